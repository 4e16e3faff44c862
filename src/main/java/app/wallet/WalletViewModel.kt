/*
 * Holds three LiveData streams for the wallet screen and fills them from the stats API client on
 * viewModelScope, so requests stop when the view model is cleared. Each loader first posts
 * LOADING. It then posts SUCCESS with the response when the response type is success and ERROR
 * otherwise, or NO_INTERNET or ERROR with the exception when the call throws. Writes use value,
 * which needs the main thread that viewModelScope runs on.
 */
package app.wallet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.Resource
import app.model.SaleDetailResponse
import app.model.SalesResponse
import app.model.StatsResponse
import app.network.StatsApiClient
import com.dranetec.club.android.data.retrofit.NoConnectivityException
import kotlinx.coroutines.launch
import timber.log.Timber

class WalletViewModel(val productRepository: StatsApiClient) : ViewModel() {
    val statsLiveData: MutableLiveData<Resource<StatsResponse>> =
        MutableLiveData()

    val salesLiveData: MutableLiveData<Resource<SalesResponse>> =
        MutableLiveData()
    /**
     * Filled by WalletPurchaseListener, not by a method here.
     */
    val saleDetailLiveData: MutableLiveData<Resource<SaleDetailResponse>> =
        MutableLiveData()

    /**
     * Loads one page of sales between the two formatted dates; registered is true, false, or null
     * for the All filter.
     */
    fun getSales(userUid: String, startDate: String, endDate: String, registered: Boolean?,
                 page: Int) {
        viewModelScope.launch {
            try {
                salesLiveData.value = Resource(Resource.LOADING, null, null, -1)
                val sales = productRepository.api.getSales(userUid, startDate, endDate, registered, page, 100)

                if(sales.type == "success")
                    salesLiveData.value = Resource(Resource.SUCCESS, sales, null, -1, 0, 0)
                else salesLiveData.value = Resource(Resource.ERROR, null, sales.type, -1, error = null)
            } catch (e: Exception) {
                Timber.d("fetch stats failed ${e.message}")
                // Connectivity failures are posted as NO_INTERNET without the exception;
                // everything else is posted as ERROR with it.
                if(e is NoConnectivityException)
                    salesLiveData.value = Resource(Resource.NO_INTERNET, null, null, -1)
                else salesLiveData.value = Resource(Resource.ERROR, null, null, -1, error = e)
            }
        }
    }

    /**
     * The user's points from 2018-01-01 to endDate (as the champions screen totals them), for the
     * header; posted like getSales.
     */
    fun getStats(userUid: String, endDate: String) {
        viewModelScope.launch {
            try {
                statsLiveData.value = Resource(Resource.LOADING, null, null, -1)
                // Unlike getSales, this goes through fetchStats on the client rather than its api.
                val stats = productRepository.fetchStats(userUid, "2018-01-01", endDate, null)
                if(stats.type == "success")
                    statsLiveData.value = Resource(Resource.SUCCESS, stats, null, -1, 0, 0)
                else statsLiveData.value = Resource(Resource.ERROR, null, stats.type, -1, error = null)
            } catch (e: Exception) {
                if(e is NoConnectivityException)
                    statsLiveData.value = Resource(Resource.NO_INTERNET, null, null, -1)
                else statsLiveData.value = Resource(Resource.ERROR, null, null, -1, error = e)
            }
        }
    }
}
