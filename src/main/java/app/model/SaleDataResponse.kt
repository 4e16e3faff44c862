/*
 * Gson model that pairs a customer details object with a list of sale details. Neither property
 * has a default.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class SaleDataResponse(
    @SerializedName("customer_details")
    var customerDetails: CustomerDetails,

    @SerializedName("sale_details")
    var saleDetails: List<SaleDetail>,
)
