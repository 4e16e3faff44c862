package app.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * brands may be null; monthAchievement and monthTarget are whole-number Ints.
 */
data class Goal(
    @b_2("brands")
    val brands: List<GoalBrand>?,
    @b_2("month_achievement")
    val monthAchievement: Int,
    @b_2("month_target")
    val monthTarget: Int,
    @b_2("store_name")
    val storeName: String
)
