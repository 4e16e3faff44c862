/*
 * Holds the total, today and month stats shown together on home.
 */
package app.home

import app.model.StatsResponse

data class HomeData(
    @JvmField
    val total: StatsResponse,
    @JvmField
    val today: StatsResponse,
    @JvmField
    val month: StatsResponse,
)
