/*
 * Immutable product line for a request, serialized by Gson with snake_case keys. It carries ids,
 * name, brand, category, an optional image and specification, a metadata list, quantity and price.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class RequestProduct(
    @SerializedName("brand") val brand: String,
    @SerializedName("product_id") val productId: String,
    @SerializedName("product_image") val productImage: String?,
    @SerializedName("product_name") val productName: String,
    @SerializedName("product_uid") val productUid: String,
    @SerializedName("specification") val specification: String?,
    @SerializedName("category_name") val categoryName: String,
    @SerializedName("meta_data") val metaData: List<MetaData>,
    @SerializedName("quantity") val selectedQuantity: Int,
    @SerializedName("price") val price: Float,
)
