/*
 * Loads a sales report and the user's stores in parallel, combines them into one ReportData, and
 * publishes loading, success or failure states through reportLiveData.
 */
package app.allalin

import androidx.lifecycle.viewModelScope
import app.model.Resource
import com.dranetec.club.android.data.retrofit.NoConnectivityException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

fun AllaLinViewModel.getReport(reportDate: String, userUid: String, storeId: String) {
    viewModelScope.launch {
        try {
            reportLiveData.value = Resource.loading(null)
            // coroutineScope makes a failure in either async call cancel the other and rethrow
            // here, so the catch below sees it.
            coroutineScope {

                val reportDataDeferred = async { productRepository.api.getAllaLinSales(reportDate, userUid, storeId) }
                val userStoresDeferred = async { zuperAppRepository.api.getUserStores() }

                val reportResponse = reportDataDeferred.await()
                val storesResponse = userStoresDeferred.await()

                // Only the data payloads of the two responses are kept; ReportData accepts null
                // for either.
                val reportData =
                    ReportData(reportResponse.data, storesResponse.data)

                withContext(Dispatchers.Main) {

                    reportLiveData.value = Resource.success(reportData)
                }
            }
        } catch (ex: Exception) {
            Timber.e("fetch report details failed ${ex.message}")

            // A connectivity failure gets its own state; any other exception carries its full
            // stack trace as the error message.
            if (ex is NoConnectivityException) {
                reportLiveData.value = Resource.noConnection()
            } else {
                reportLiveData.value = Resource.error(ex.stackTraceToString(), ex)
            }
        }
    }
}
