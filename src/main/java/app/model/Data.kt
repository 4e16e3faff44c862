package app.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * selectedQuantity and selected carry no annotation, unlike every other field, and are var, so
 * they can change after construction. productImage is the only nullable field. price is a Float,
 * so sums may round.
 */
data class ProductData (
	@b_2("specification")
	val specification: String,
	@b_2("brand")
	val brand: String,
	@b_2("created_at")
	val createdAt: String,
	@b_2("created_by")
	val createdBy: CreatedBy,
	@b_2("currency")
	val currency: String,
	@b_2("id")
	val id: String,
	@b_2("is_available")
	val isAvailable: Boolean,
	@b_2("is_deleted")
	val isDeleted: Boolean,
	@b_2("location_availability")
	val locationAvailability: List<Any>,
	@b_2("meta_data")
	val metaData: List<MetaData>,
	@b_2("price")
	val price: Float,
	@b_2("product_barcode")
	val productBarcode: String,
	@b_2("product_category")
	val productCategory: ProductCategory,
	@b_2("product_description")
	val productDescription: String,
	@b_2("product_files")
	val productFiles: List<Any>,
	@b_2("product_id")
	val productId: String,
	@b_2("product_image")
	val productImage: String?,
	@b_2("product_manual_link")
	val productManualLink: String,
	@b_2("product_name")
	val productName: String,
	@b_2("product_type")
	val productType: String,
	@b_2("product_uid")
	val productUid: String,
	@b_2("quantity")
	val quantity: Int,
	@JvmField
	var selectedQuantity: Int,
	@b_2("track_quantity")
	val trackQuantity : Boolean,
	@JvmField
	var  selected: Boolean,
)
