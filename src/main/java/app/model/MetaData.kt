package app.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * id, label and value are all required strings.
 */
data class MetaData(
    @b_2("_id")
    val id:String,
    @b_2("label")
    val label:String,
    @b_2("value")
    val value:String
)
