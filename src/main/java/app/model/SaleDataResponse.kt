package app.model

import json.JsonField

/**
 * Neither field has a default, so both must be supplied to construct this.
 */
data class SaleDataResponse(
    @JsonField("customer_details")
    var customerDetails: CustomerDetails,

    @JsonField("sale_details")
    var saleDetails: List<SaleDetail>,
)
