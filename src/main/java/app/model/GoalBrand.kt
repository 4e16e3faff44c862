package app.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Pairs a brand name with its target; brandTarget is a whole number.
 */
data class GoalBrand(
    @b_2("brand_name")
    val brandName:String,
    @b_2("brand_target")
    val brandTarget:Int
)
