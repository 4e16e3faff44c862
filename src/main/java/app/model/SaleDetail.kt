/*
 * Gson model of one sale entry, close to SaleData. It adds nested product details and a zuper
 * product uid, keeps verifiedDate as a string, and has no user or user-sale ids.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class SaleDetail(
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

    @SerializedName("product_details")
    var productDetails: ProductDetails,

    @SerializedName("purchase_uid")
    var purchaseUid: String = "",

    @SerializedName("sale_date")
    var saleDate: String = "",

    @SerializedName("updated_at")
    var updatedAt: String = "",

    @SerializedName("verified_date")
    var verifiedDate: String = "",

    @SerializedName("zuper_product_uid")
    var zuperProductUid: String = "",
)
