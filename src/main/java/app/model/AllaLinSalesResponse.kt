/*
 * Gson envelope that pairs a promoter sales payload with its type string.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class AllaLinSalesResponse(
    @SerializedName("data")
    val `data`: PromoterSaleData,
    @SerializedName("type")
    val type: String
)
