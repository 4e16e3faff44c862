/*
 * Gson model pairing a brand name with an integer target value.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class GoalBrand(
    @SerializedName("brand_name")
    val brandName:String,
    @SerializedName("brand_target")
    val brandTarget:Int
)
