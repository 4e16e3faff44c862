/*
 * Counts the sales for one product, which is identified by its id and name.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class SalesByProduct (
    @SerializedName("count")
    val count: Int,
    @SerializedName("product_id")
    val productId: String,
    @SerializedName("product_name")
    val productName: String
)
