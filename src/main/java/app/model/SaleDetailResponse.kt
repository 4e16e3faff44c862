package app.model

import q7.b_2

/**
 * Wraps a single SaleDataResponse, unlike SalesResponse, which holds a list.
 */
data class SaleDetailResponse  (
    @b_2("data")
    val `data`: SaleDataResponse,
    @b_2("type")
    val type: String
)
