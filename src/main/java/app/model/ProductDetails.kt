package app.model

import json.JsonField

data class ProductDetails(
    @JsonField("brand")
    val brand: String,
    @JsonField("created_at")
    val createdAt: String,
    @JsonField("created_by")
    val createdBy: CreatedByX,
    @JsonField("currency")
    val currency: String,
    @JsonField("is_available")
    val isAvailable: Boolean,
    @JsonField("is_deleted")
    val isDeleted: Boolean,
    @JsonField("location_availability")
    val locationAvailability: List<Any?>,
    @JsonField("meta_data")
    val metaData: List<MetaData>,
    @JsonField("min_quantity")
    val minQuantity: Int,
    @JsonField("price")
    val price: Float,
    @JsonField("product_barcode")
    val productBarcode: String,
    @JsonField("product_category")
    val productCategory: ProductCategory,
    @JsonField("product_description")
    val productDescription: String,
    @JsonField("product_files")
    val productFiles: List<Any?>,
    @JsonField("product_id")
    val productId: String,
    @JsonField("product_image")
    val productImage: String,
    @JsonField("product_manual_link")
    val productManualLink: String,
    @JsonField("product_name")
    val productName: String,
    @JsonField("product_type")
    val productType: String,
    @JsonField("product_uid")
    val productUid: String,
    @JsonField("purchase_price")
    val purchasePrice: Any,
    @JsonField("quantity")
    val quantity: Int,
    @JsonField("specification")
    val specification: String,
    @JsonField("track_quantity")
    val trackQuantity: Boolean
)
