package app.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * totalSales is an Int, but pointsEarned is a String; dayTarget, verifiedAssets and
 * nonVerifiedAssets may be null.
 */
data class UserStats(
    @b_2("points_earned")
    val pointsEarned:String,
    @b_2("total_sales")
    val totalSales:Int,
    @b_2("day_target")
    val dayTarget:Int?,
    @b_2("verified_assets")
    val verifiedAssets:String?,
    @b_2("non_verifies_assets")
    val nonVerifiedAssets:String?
)
