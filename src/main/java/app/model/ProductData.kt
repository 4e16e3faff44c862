/*
 * Describes a product as read from JSON, with the price as a Float, stock in quantity and a
 * trackQuantity flag, plus nested category, creator and metadata objects.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ProductData (
	@SerializedName("specification")
	val specification: String,
	@SerializedName("brand")
	val brand: String,
	@SerializedName("created_at")
	val createdAt: String,
	@SerializedName("created_by")
	val createdBy: CreatedBy,
	@SerializedName("currency")
	val currency: String,
	@SerializedName("id")
	val id: String,
	@SerializedName("is_available")
	val isAvailable: Boolean,
	@SerializedName("is_deleted")
	val isDeleted: Boolean,
	@SerializedName("location_availability")
	val locationAvailability: List<Any>,
	@SerializedName("meta_data")
	val metaData: List<MetaData>,
	@SerializedName("price")
	val price: Float,
	@SerializedName("product_barcode")
	val productBarcode: String,
	@SerializedName("product_category")
	val productCategory: ProductCategory,
	@SerializedName("product_description")
	val productDescription: String,
	@SerializedName("product_files")
	val productFiles: List<Any>,
	@SerializedName("product_id")
	val productId: String,
	@SerializedName("product_image")
	val productImage: String?,
	@SerializedName("product_manual_link")
	val productManualLink: String,
	@SerializedName("product_name")
	val productName: String,
	@SerializedName("product_type")
	val productType: String,
	@SerializedName("product_uid")
	val productUid: String,
	@SerializedName("quantity")
	val quantity: Int,
	@JvmField
	var selectedQuantity: Int,
	@SerializedName("track_quantity")
	val trackQuantity : Boolean,
	@JvmField
	var  selected: Boolean,
)
