package app.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Pairs a product's id and name with an Int count.
 */
data class SalesByProduct (
    @b_2("count")
    val count: Int,
    @b_2("product_id")
    val productId: String,
    @b_2("product_name")
    val productName: String
)
