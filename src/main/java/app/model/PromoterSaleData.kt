/*
 * Promoter sales figures for the day and the month, with per-brand and per-product breakdowns,
 * filled by Gson from a JSON data object.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike the Int day target, monthTarget is a String; totalStore and totalNia are nullable, so
 * absent keys read as null.
 */
data class PromoterSaleData(
    @SerializedName("achievement_percentage")
    val achievementPercentage: Int,
    @SerializedName("brands")
    val brands: List<Brand>,
    @SerializedName("day_achievement")
    val dayAchievement: Int,
    @SerializedName("day_target")
    val dayTarget: Int,
    @SerializedName("month_achievement")
    val monthAchievement: Int,
    @SerializedName("month_target")
    val monthTarget: String,
    @SerializedName("sales_by_product")
    val salesByProduct: List<SalesByProduct>,
    @SerializedName("total_sku_sold")
    val totalSkuSold: Int,
    @SerializedName("total_store")
    val totalStore: Int?,
    @SerializedName("total_nia")
    val totalNia: Int?
)
