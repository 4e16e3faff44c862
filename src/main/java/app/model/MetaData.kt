/*
 * Label/value pair whose id is read from the JSON key _id.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class MetaData(
    @SerializedName("_id")
    val id:String,
    @SerializedName("label")
    val label:String,
    @SerializedName("value")
    val value:String
)
