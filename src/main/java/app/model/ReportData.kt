package app.model

import json.JsonField

/**
 * Unlike PromoterSaleData, monthTarget is an Int, brands holds UpdateBrand, and totalStoreSale and
 * totalOwnSale are non-null. date stays an unparsed String.
 */
data class ReportData(
    @JsonField("achievement_percentage")
    val achievementPercentage: Int,
    @JsonField("brands")
    val brands: List<UpdateBrand>,
    @JsonField("date")
    val date: String,
    @JsonField("day_achievement")
    val dayAchievement: Int,
    @JsonField("day_target")
    val dayTarget: Int,
    @JsonField("month_achievement")
    val monthAchievement: Int,
    @JsonField("month_target")
    val monthTarget: Int,
    @JsonField("sales_by_product")
    val salesByProduct: List<SalesByProduct>,
    @JsonField("sales_officer")
    val salesOfficer: String,
    @JsonField("store")
    val store: String,
    @JsonField("total_nia_sale")
    val totalOwnSale: Int,
    @JsonField("total_nia_share")
    val totalNiaShare: Int,
    @JsonField("total_sku_sold")
    val totalSkuSold: Int,
    @JsonField("total_store_sale")
    val totalStoreSale: Int,
    @JsonField("user_uid")
    val userUid: String
)
