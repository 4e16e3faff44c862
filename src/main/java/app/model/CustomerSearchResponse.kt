/*
 * Wraps one page of customer search results: the CustomerData list plus the current page, the page
 * count, the total record count and a type string.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class CustomerSearchResponse(
    @SerializedName("current_page")
    val currentPage: Int,
    @SerializedName("data")
    val `data`: List<CustomerData>,
    @SerializedName("total_pages")
    val totalPages: Int,
    @SerializedName("total_records")
    val totalRecords: Int,
    @SerializedName("type")
    val type: String
)
