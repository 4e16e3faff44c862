package app.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Carries totalPages alongside the SaleData list so callers can page through results.
 */
data class SalesResponse(
    @b_2("data")
    val `data`: List<SaleData>,
    @b_2("type")
    val type: String,
    @b_2("total_pages")
    val totalPages: Int
)
