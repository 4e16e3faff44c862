package app.allalin

import app.model.PromoterSaleData
import app.model.UserLocation

/**
 * Either part may be null when its response carries no data.
 */
data class ReportData(val report: PromoterSaleData?, val userStore: List<UserLocation>?)
