/*
 * Wraps a single ReportData under the JSON key report_data.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class UpdateAllaLinSales(
    @SerializedName("report_data")
    val reportData:ReportData
)
