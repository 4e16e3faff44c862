package app.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Holds exactly one ReportData, which is non-null.
 */
data class UpdateAllaLinSales(
    @b_2("report_data")
    val reportData:ReportData
)
