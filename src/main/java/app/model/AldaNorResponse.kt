/*
 * Gson response model: a type string plus an optional Goal list.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class AldaNorResponse(

    @SerializedName("data")
    val data:List<Goal>?,
    @SerializedName("type")
    val type:String
)
