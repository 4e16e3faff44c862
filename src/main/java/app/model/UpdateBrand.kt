package app.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * value is a String, not a number; isCompetitor is an Int, not a Boolean.
 */
data class UpdateBrand(
    @b_2("brand")
    var brand:String,
    @b_2("value")
    var value:String,
    var isCompetitor:Int
)
