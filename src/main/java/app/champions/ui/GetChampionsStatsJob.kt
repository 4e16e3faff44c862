package app.champions.ui

import app.model.Resource
import com.dranetec.club.android.data.retrofit.NoConnectivityException
import ib.a_2

suspend fun getChampionsStatsJob(
    viewModel: NiaChampionsViewModel
) {
    try {
        // Status codes: 5 request started, 1 success, 4 error, 2 no connectivity.
        viewModel.championsState.i(
            Resource(5, null, null, -1)
        )
        // Any response that returns without throwing is success; no type field is checked here.
        val response = viewModel.repository.api.getChampionsStats()
        viewModel.championsState.i(
            Resource(1, response, null, -1, 0, 0)
        )
    } catch (e: Exception) {
        a_2.a.a("fetch nia champions stats failed ${e.message}")
        // No connectivity becomes status 2 without the exception; other failures become status 4
        // carrying it.
        if (e is NoConnectivityException) {
            viewModel.championsState.i(
                Resource(2, null, null, -1)
            )
        } else
            viewModel.championsState.i(
                Resource(4, null, null, -1, ex = e)
            )
    }
}
