/*
 * Wraps a list of SaleData with a type string and the total page count.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class SalesResponse(
    @SerializedName("data")
    val `data`: List<SaleData>,
    @SerializedName("type")
    val type: String,
    @SerializedName("total_pages")
    val totalPages: Int
)
