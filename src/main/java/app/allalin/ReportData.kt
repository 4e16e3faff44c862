/*
 * Pairs a promoter sale report with the user's store list; both nullable.
 */
package app.allalin

import app.model.PromoterSaleData
import app.model.UserLocation

data class ReportData(@JvmField val report: PromoterSaleData?, @JvmField val userStores: List<UserLocation>?)
