/*
 * Mutable brand and value strings plus an unannotated isCompetitor integer.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class UpdateBrand(
    @SerializedName("brand")
    var brand:String,
    @SerializedName("value")
    var value:String,
    var isCompetitor:Int
)
