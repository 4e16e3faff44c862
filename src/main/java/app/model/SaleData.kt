/*
 * Gson model of one sale record. It holds asset, customer and purchase uids, creation, sale,
 * update and verification dates, points earned, and integer user and sale ids. Dates other than
 * verifiedDate arrive as strings and are not parsed here.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class SaleData(
    @SerializedName("asset_uid")
    var assetUid: String = "",

    @SerializedName("asset_verified")
    var assetVerified: Int = 0,

    @SerializedName("created_at")
    var createdAt: String = "",

    @SerializedName("customer_uid")
    var customerUid: String = "",

    @SerializedName("points_earned")
    var pointsEarned: Int = 0,

    @SerializedName("purchase_uid")
    var purchaseUid: String = "",

    @SerializedName("sale_date")
    var saleDate: String = "",

    @SerializedName("updated_at")
    var updatedAt: String = "",

    @SerializedName("user_id")
    var userId: Int = 0,

    @SerializedName("user_sale_id")
    var userSaleId: Int = 0,

    @SerializedName("verified_date")
    var verifiedDate: Any,
)
