package app.model

import json.JsonField

/**
 * Pairs one PromoterSaleData payload under key data with its type string.
 */
data class AllaLinSalesResponse(
    @JsonField("data")
    val `data`: PromoterSaleData,
    @JsonField("type")
    val type: String
)
