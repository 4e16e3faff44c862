/*
 * A sales report for one user, store and date, giving day and month targets against achievement,
 * sale and share totals, and brand and product breakdowns, read by Gson from snake_case keys.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike PromoterSaleData, monthTarget is an Int here and the brands list holds UpdateBrand
 * elements; every total is a non-null Int.
 */
data class ReportData(
    @SerializedName("achievement_percentage")
    val achievementPercentage: Int,
    @SerializedName("brands")
    val brands: List<UpdateBrand>,
    @SerializedName("date")
    val date: String,
    @SerializedName("day_achievement")
    val dayAchievement: Int,
    @SerializedName("day_target")
    val dayTarget: Int,
    @SerializedName("month_achievement")
    val monthAchievement: Int,
    @SerializedName("month_target")
    val monthTarget: Int,
    @SerializedName("sales_by_product")
    val salesByProduct: List<SalesByProduct>,
    @SerializedName("sales_officer")
    val salesOfficer: String,
    @SerializedName("store")
    val store: String,
    @SerializedName("total_nia_sale")
    val totalNiaSale: Int,
    @SerializedName("total_nia_share")
    val totalNiaShare: Int,
    @SerializedName("total_sku_sold")
    val totalSkuSold: Int,
    @SerializedName("total_store_sale")
    val totalStoreSale: Int,
    @SerializedName("user_uid")
    val userUid: String
)
