/*
 * Publishes one stats request's progress into the view model's pointsState: LOADING first, then
 * SUCCESS with the response, ERROR with the response type as message, NO_INTERNET for connectivity
 * failures, or ERROR carrying the thrown exception.
 */
package app.champions.ui

import app.model.Resource
import com.dranetec.club.android.data.retrofit.NoConnectivityException
import timber.log.Timber

suspend fun fetchNiaPointsJob(
    viewModel: NiaChampionsViewModel,
    userUid: String,
    fromDate: String,
    toDate: String
) {
    try {
        viewModel.pointsState.setValue(
            Resource(Resource.LOADING, null, null, -1)
        )
        val response = viewModel.repository.fetchStats(userUid, fromDate, toDate, null)
        // Only a type of exactly "success" counts as success; any other value, such as "failed",
        // is reported as an ERROR whose message is that type string.
        if (response.type == "success") {
            viewModel.pointsState.setValue(
                Resource(Resource.SUCCESS, response, null, -1, 0, 0)
            )
        } else
            viewModel.pointsState.setValue(
                Resource(Resource.ERROR, null, response.type, -1, error = null)
            )
    } catch (e: Exception) {
        Timber.d("fetch stats failed ${e.message}")
        if (e is NoConnectivityException) {
            viewModel.pointsState.setValue(
                Resource(Resource.NO_INTERNET, null, null, -1)
            )
        } else
            viewModel.pointsState.setValue(
                Resource(Resource.ERROR, null, null, -1, error = e)
            )
    }
}
