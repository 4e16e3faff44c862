/*
 * Holds one product record as Gson reads it from JSON, with each property bound to a snake_case
 * key by its SerializedName annotation and nested objects for the creator, the category and the
 * metadata entries.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Properties are non-null in Kotlin, but Gson sets fields reflectively, so a key that is absent or
 * null in the JSON leaves that field null whatever its declared type. purchasePrice is typed Any,
 * so its runtime type follows the incoming JSON, such as a Double for a number or a String for
 * text. The file and availability lists also hold untyped elements.
 */
data class ProductDetails(
    @SerializedName("brand")
    val brand: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("created_by")
    val createdBy: CreatedByX,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("is_available")
    val isAvailable: Boolean,
    @SerializedName("is_deleted")
    val isDeleted: Boolean,
    @SerializedName("location_availability")
    val locationAvailability: List<Any?>,
    @SerializedName("meta_data")
    val metaData: List<MetaData>,
    @SerializedName("min_quantity")
    val minQuantity: Int,
    @SerializedName("price")
    val price: Float,
    @SerializedName("product_barcode")
    val productBarcode: String,
    @SerializedName("product_category")
    val productCategory: ProductCategory,
    @SerializedName("product_description")
    val productDescription: String,
    @SerializedName("product_files")
    val productFiles: List<Any?>,
    @SerializedName("product_id")
    val productId: String,
    @SerializedName("product_image")
    val productImage: String,
    @SerializedName("product_manual_link")
    val productManualLink: String,
    @SerializedName("product_name")
    val productName: String,
    @SerializedName("product_type")
    val productType: String,
    @SerializedName("product_uid")
    val productUid: String,
    @SerializedName("purchase_price")
    val purchasePrice: Any,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("specification")
    val specification: String,
    @SerializedName("track_quantity")
    val trackQuantity: Boolean
)
