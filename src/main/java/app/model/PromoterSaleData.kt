package app.model

import json.JsonField

/**
 * monthTarget is a String while monthAchievement is an Int, so comparing them needs parsing first;
 * totalStore and totalNia are nullable.
 */
data class PromoterSaleData(
    @JsonField("achievement_percentage")
    val achievementPercentage: Int,
    @JsonField("brands")
    val brands: List<Brand>,
    @JsonField("day_achievement")
    val dayAchievement: Int,
    @JsonField("day_target")
    val dayTarget: Int,
    @JsonField("month_achievement")
    val monthAchievement: Int,
    @JsonField("month_target")
    val monthTarget: String,
    @JsonField("sales_by_product")
    val salesByProduct: List<SalesByProduct>,
    @JsonField("total_sku_sold")
    val totalSkuSold: Int,
    @JsonField("total_store")
    val totalStore: Int?,
    @JsonField("total_nia")
    val totalNia: Int?
)
