package app.model

import json.JsonField

/**
 * productDetails has no default and must be supplied; verifiedDate here is a String defaulting to
 * empty, unlike Any in SaleData.
 */
data class SaleDetail(
    @JsonField("asset_uid")
    var assetUid: String = "",

    @JsonField("asset_verified")
    var assetVerified: Int = 0,

    @JsonField("created_at")
    var createdAt: String = "",

    @JsonField("customer_uid")
    var customerUid: String = "",

    @JsonField("points_earned")
    var pointsEarned: Int = 0,

    @JsonField("product_details")
    var productDetails: ProductDetails,

    @JsonField("purchase_uid")
    var purchaseUid: String = "",

    @JsonField("sale_date")
    var saleDate: String = "",

    @JsonField("updated_at")
    var updatedAt: String = "",

    @JsonField("verified_date")
    var verifiedDate: String = "",

    @JsonField("zuper_product_uid")
    var zuperProductUid: String = "",
)
