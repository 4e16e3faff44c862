package app.model

import json.JsonField

/**
 * verifiedDate is typed Any and has no default, so every construction must supply it; SaleDetail
 * holds the same key as a String.
 */
data class SaleData(
    @JsonField("asset_uid")
    var assetUid: String = "",

    @JsonField("asset_verified")
    @get:JvmName("getRegistrationCount")
    var assetVerified: Int = 0,

    @JsonField("created_at")
    var createdAt: String = "",

    @JsonField("customer_uid")
    var customerUid: String = "",

    @JsonField("points_earned")
    @get:JvmName("getPoints")
    var pointsEarned: Int = 0,

    @JsonField("purchase_uid")
    var purchaseUid: String = "",

    @JsonField("sale_date")
    @get:JvmName("getDate")
    var saleDate: String = "",

    @JsonField("updated_at")
    var updatedAt: String = "",

    @JsonField("user_id")
    var userId: Int = 0,

    @JsonField("user_sale_id")
    var userSaleId: Int = 0,

    @JsonField("verified_date")
    var verifiedDate: Any,
)
