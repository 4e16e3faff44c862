package app.home

import app.model.StatsResponse

/**
 * Holds total, today and month statistics, filled in that order.
 */
data class HomeData(
    val total: StatsResponse,
    val today: StatsResponse,
    val month: StatsResponse,
)
