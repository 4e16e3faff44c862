/*
 * Runs three network calls for a new sale (product search, customer lookup by phone and sale
 * registration), each publishing its progress to its own LiveData as a Resource that goes from
 * LOADING to SUCCESS, EMPTY, ERROR or NO_INTERNET. Product searches come either through
 * searchQuery, which is debounced and deduplicated before it reaches fetchProducts, or from direct
 * calls to fetchProducts. Searches and lookups cancel their previous job; sale registrations do
 * not.
 */
package app.listeners

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.CustomerSearchResponse
import app.model.NewSaleRequest
import app.model.NewSaleResponse
import app.model.ProductResponse
import app.model.Resource
import app.network.StatsApiClient
import com.dranetec.club.android.data.retrofit.NoConnectivityException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import timber.log.Timber

class NewSaleViewModel(
    val productRepository: StatsApiClient,
) : ViewModel() {
    /**
     * Keeps only the latest query sent, and a new collector gets that latest value first.
     */
    val searchQuery = ConflatedBroadcastChannel<String>()

    val saleResult: MutableLiveData<Resource<NewSaleResponse>> = MutableLiveData()


    init {
        // Typing "a" then "ab" within 300 ms fetches only "ab"; sending "ab" again afterwards
        // fetches nothing, since it equals the last value passed on.
        viewModelScope.launch {
            searchQuery.asFlow()
                .debounce(300)
                // filter out unchanged value like app launch
                .distinctUntilChanged()
                .collect { fetchProducts(it) }
        }
    }

    val productsResult: MutableLiveData<Resource<ProductResponse>> = MutableLiveData()
    val customerResult: MutableLiveData<Resource<CustomerSearchResponse>> = MutableLiveData()
    /**
     * Handles of the running search and lookup, kept so the next call can cancel them.
     */
    private var productsJob: Job? = null
    private var customerJob: Job? = null

    /**
     * Each call starts its own coroutine and cancels the one still in flight, so an older
     * search's answer never replaces a newer one's.
     */
    fun fetchProducts(keyword: String?) {
        Timber.d("Searching using keyword: $keyword")
        productsJob?.cancel()
        productsJob = viewModelScope.launch {
            try {
                productsResult.postValue(Resource(Resource.LOADING, null, null, -1))
                val result = productRepository.api
                    .getProducts(
                        keyword
                    )
                // A response whose type is not "success" becomes ERROR with that type string as
                // its message; a successful response with no data becomes EMPTY.
                if (result.type == "success") {
                    if (result.data.isNotEmpty()) {
                        productsResult.postValue(Resource(Resource.SUCCESS, result, null, -1, 0, 0))
                    } else {
                        productsResult.postValue(Resource(Resource.EMPTY, null, null, -1))
                    }
                } else {
                    productsResult.postValue(Resource(Resource.ERROR, null, result.type, -1, error = null))
                }
            } catch (e: Exception) {
                Timber.d("fetch products failed ${e.message}")
                // A job cancelled by a newer call ends here with CancellationException and posts
                // nothing, so the newer job's states are not overwritten by the stale one.
                if (e is NoConnectivityException) {
                    productsResult.postValue(Resource(Resource.NO_INTERNET, null, null, -1))
                } else if (e !is CancellationException) {
                    productsResult.postValue(Resource(Resource.ERROR, null, null, -1, error = e))
                }
            }


        }
    }

    /**
     * Looks up customers by phone with the same cancel-previous rule and the same mapping of
     * results as fetchProducts.
     */
    fun fetchCustomer(phone: String) {
        customerJob?.cancel()
        customerJob = viewModelScope.launch {
            try {
                customerResult.postValue(Resource(Resource.LOADING, null, null, -1))
                val result = productRepository.api
                    .getCustomer(
                        phone
                    )
                if (result.type == "success") {
                    if (result.data.isNotEmpty()) {
                        customerResult.postValue(Resource(Resource.SUCCESS, result, null, -1, 0, 0))
                    } else {
                        customerResult.postValue(Resource(Resource.EMPTY, null, null, -1))
                    }
                } else {
                    customerResult.postValue(Resource(Resource.ERROR, null, result.type, -1, error = null))
                }
            } catch (e: Exception) {
                Timber.d("fetch customer failed ${e.message}")
                if (e is NoConnectivityException) {
                    customerResult.postValue(Resource(Resource.NO_INTERNET, null, null, -1))
                } else if (e !is CancellationException) {
                    customerResult.postValue(Resource(Resource.ERROR, null, null, -1, error = e))
                }
            }


        }
    }

    /**
     * Each call runs on its own and a second call does not cancel the first. Any response of type
     * "success" is SUCCESS whatever its data holds.
     */
    fun registerNewSale(sale: NewSaleRequest) {
        viewModelScope.launch {
            try {
                saleResult.postValue(Resource(Resource.LOADING, null, null, -1))
                val result = productRepository.api
                    .newSale(
                        sale
                    )
                if (result.type == "success") {

                    saleResult.postValue(Resource(Resource.SUCCESS, result, null, -1, 0, 0))

                } else {
                    saleResult.postValue(Resource(Resource.ERROR, null, result.type, -1, error = null))
                }
            } catch (e: Exception) {
                Timber.d("register new sale failed ${e.message}")
                if (e is NoConnectivityException) {
                    saleResult.postValue(Resource(Resource.NO_INTERNET, null, null, -1))
                } else {
                    saleResult.postValue(Resource(Resource.ERROR, null, null, -1, error = e))
                }
            }


        }
    }
}
