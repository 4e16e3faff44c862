/*
 * User stats: points and asset figures are strings, day target and asset figures nullable;
 * nonVerifiedAssets reads key non_verifies_assets.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class UserStats(
    @SerializedName("points_earned")
    val pointsEarned:String,
    @SerializedName("total_sales")
    val totalSales:Int,
    @SerializedName("day_target")
    val dayTarget:Int?,
    @SerializedName("verified_assets")
    val verifiedAssets:String?,
    @SerializedName("non_verifies_assets")
    val nonVerifiedAssets:String?
)
