package app.champions.ui

import app.model.Resource
import com.dranetec.club.android.data.retrofit.NoConnectivityException
import timber.log.Timber

suspend fun getChampionsStatsJob(
    viewModel: NiaChampionsViewModel
) {
    try {
        // Status codes: 5 request started, 1 success, 4 error, 2 no connectivity.
        viewModel.championsState.setValue(
            Resource(5, null, null, -1)
        )
        // Any response that returns without throwing is success; no type field is checked here.
        val response = viewModel.repository.api.getChampionsStats()
        viewModel.championsState.setValue(
            Resource(1, response, null, -1, 0, 0)
        )
    } catch (e: Exception) {
        Timber.d("fetch nia champions stats failed ${e.message}")
        // No connectivity becomes status 2 without the exception; other failures become status 4
        // carrying it.
        if (e is NoConnectivityException) {
            viewModel.championsState.setValue(
                Resource(2, null, null, -1)
            )
        } else
            viewModel.championsState.setValue(
                Resource(4, null, null, -1, error = e)
            )
    }
}
