package app.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * data is nullable, so callers must handle a missing goal list.
 */
data class AldaNorResponse(

    @b_2("data")
    val data:List<Goal>?,
    @b_2("type")
    val type:String
)
