/*
 * Loads the detail of a tapped sale. It records the sale's asset uid as the activity's search
 * query, then fetches the purchase's detail in the view model's scope and posts loading, success,
 * error or no-internet states to saleDetailLiveData.
 */
package app.wallet

import androidx.lifecycle.viewModelScope
import app.model.Resource
import com.dranetec.club.android.data.retrofit.NoConnectivityException
import com.dranetec.club.android.ui.wallet.WalletActivity
import kotlinx.coroutines.launch
import timber.log.Timber

class WalletPurchaseListener(val activity: WalletActivity) : ui.pagination.ItemClickListener() {
    override fun onItemClick(index: Int) {
        activity.run {
            searchQuery = sales[index].assetUid
            // Read before launching, so the request uses the tapped sale even if sales is cleared
            // meanwhile; index must be within sales.
            val purchaseUid = sales[index].purchaseUid
            viewModel.run {
                viewModelScope.launch {
                    try {
                        saleDetailLiveData.value = Resource(Resource.LOADING, null, null, -1)
                        val saleDetail = productRepository.api.getSaleDetail(purchaseUid)

                        // Any type but success is posted as ERROR carrying that type and no
                        // exception.
                        if(saleDetail.type == "success")
                            saleDetailLiveData.value = Resource(Resource.SUCCESS, saleDetail, null, -1, 0, 0)
                        else saleDetailLiveData.value = Resource(Resource.ERROR, null, saleDetail.type, -1, error = null)
                    } catch (e: Exception) {
                        Timber.d("fetch sale detail failed ${e.message}")
                        if(e is NoConnectivityException)
                            saleDetailLiveData.value = Resource(Resource.NO_INTERNET, null, null, -1)
                        else saleDetailLiveData.value = Resource(Resource.ERROR, null, null, -1, error = e)
                    }
                }
            }
        }
    }
}
