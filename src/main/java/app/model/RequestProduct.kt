package app.model

import json.JsonField

/**
 * The Kotlin property selectedQuantity maps to the JSON key "quantity"; productImage and
 * specification may be null.
 */
data class RequestProduct(
    @JsonField("brand") val brand: String,
    @JsonField("product_id") val productId: String,
    @JsonField("product_image") val productImage: String?,
    @JsonField("product_name") val productName: String,
    @JsonField("product_uid") val productUid: String,
    @JsonField("specification") val specification: String?,
    @JsonField("category_name") val categoryName: String,
    @JsonField("meta_data") val metaData: List<MetaData>,
    @JsonField("quantity") val selectedQuantity: Int,
    @JsonField("price") val price: Float,
)
