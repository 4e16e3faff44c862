/*
 * Holds the two API clients, the preferences helper and the LiveData that the getReport and
 * submitReport extension functions publish into.
 */
package app.allalin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.Resource
import app.model.ReportData as SubmitReportData
import app.network.StatsApiClient
import app.network.ZuperApiClient
import app.preferences.PreferencesHelper

class AllaLinViewModel(
    val productRepository: StatsApiClient,
    val zuperAppRepository: ZuperApiClient,
    val preferencesHelper: PreferencesHelper
) : ViewModel() {


    val reportLiveData = MutableLiveData<Resource<ReportData>>()
    
    /**
     * SubmitReportData is an alias for app.model.ReportData, a different type from this package's
     * ReportData used by reportLiveData.
     */
    val submitLiveData = MutableLiveData<Resource<SubmitReportData>>()

    init {
        // created but never exposed
        MutableLiveData<Any>()
    }
}
