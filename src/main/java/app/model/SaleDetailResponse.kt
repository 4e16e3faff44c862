package app.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Wraps a single SaleDataResponse, unlike SalesResponse, which holds a list.
 */
data class SaleDetailResponse  (
    @b_2("data")
    val `data`: SaleDataResponse,
    @b_2("type")
    val type: String
)
