/*
 * Holds a store's monthly target and achievement as whole numbers, with a per-brand list that may
 * be null rather than empty.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class Goal(
    @SerializedName("brands")
    val brands: List<GoalBrand>?,
    @SerializedName("month_achievement")
    val monthAchievement: Int,
    @SerializedName("month_target")
    val monthTarget: Int,
    @SerializedName("store_name")
    val storeName: String
)
