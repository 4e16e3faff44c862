package app.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * currentPage, totalPages and totalRecords describe paging over the returned customer list.
 */
data class CustomerSearchResponse(
    @b_2("current_page")
    val currentPage: Int,
    @b_2("data")
    val `data`: List<CustomerData>,
    @b_2("total_pages")
    val totalPages: Int,
    @b_2("total_records")
    val totalRecords: Int,
    @b_2("type")
    val type: String
)
