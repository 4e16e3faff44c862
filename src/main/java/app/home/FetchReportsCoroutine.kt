/*
 * Loads submitted reports for one date, user and store, publishing progress to the view model's
 * reportState. It sets LOADING first, then SUCCESS with the response, or ERROR or NO_INTERNET.
 */
package app.home

import app.model.Resource
import com.dranetec.club.android.data.retrofit.NoConnectivityException
import timber.log.Timber

class FetchReportsCoroutine(
    private val viewModel: HomeViewModel,
    private val date: String,
    private val userUid: String,
    private val storeId: String
) {
    suspend operator fun invoke() {
        try {
            viewModel.reportState.value = Resource(Resource.LOADING, null, null, -1)
            val response = viewModel.productRepository.api.getSubmittedReports(
                date,
                userUid,
                storeId
            )
            // A response whose type is not "success" is published as ERROR, with that type passed
            // as the message.
            if (response.type == "success") {
                viewModel.reportState.value = Resource(Resource.SUCCESS, response, null, -1, 0, 0)
            } else {
                viewModel.reportState.value = Resource(Resource.ERROR, null, response.type, -1, error = null)
            }
        } catch (e: Exception) {
            Timber.d("fetch submitted report failed ${e.message}")
            // Connectivity failures get their own state so the UI can tell them apart from other
            // errors.
            if (e is NoConnectivityException) {
                viewModel.reportState.value = Resource(Resource.NO_INTERNET, null, null, -1)
            } else {
                viewModel.reportState.value =
                    Resource(Resource.ERROR, null, e.stackTraceToString(), -1, error =  e)
            }
        }
    }
}
