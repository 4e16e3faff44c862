/*
 * Gson target for one page of products with its paging counts; elements of the data list may be
 * null.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ProductResponse(
    @SerializedName("current_page")
    val currentPage: Int,
    @SerializedName("data")
    val data: List<ProductData?>,
    @SerializedName("total_pages")
    val totalPages: Int,
    @SerializedName("total_records")
    val totalRecords: Int,
    @SerializedName("type")
    val type: String
)
