/*
 * Publishes the champions stats request into championsState: LOADING before the call, then SUCCESS
 * with whatever the API returns, NO_INTERNET for a connectivity failure, and ERROR with the
 * exception for anything else.
 */
package app.champions.ui

import app.model.Resource
import com.dranetec.club.android.data.retrofit.NoConnectivityException
import timber.log.Timber

suspend fun getChampionsStatsJob(
    viewModel: NiaChampionsViewModel
) {
    try {
        viewModel.championsState.setValue(
            Resource(Resource.LOADING, null, null, -1)
        )
        // Unlike fetchNiaPointsJob, the response is not inspected, so any value that returns
        // without throwing is published as success.
        val response = viewModel.repository.api.getChampionsStats()
        viewModel.championsState.setValue(
            Resource(Resource.SUCCESS, response, null, -1, 0, 0)
        )
    } catch (e: Exception) {
        Timber.d("fetch nia champions stats failed ${e.message}")
        if (e is NoConnectivityException) {
            viewModel.championsState.setValue(
                Resource(Resource.NO_INTERNET, null, null, -1)
            )
        } else
            viewModel.championsState.setValue(
                Resource(Resource.ERROR, null, null, -1, error = e)
            )
    }
}
