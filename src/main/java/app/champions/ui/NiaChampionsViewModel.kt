/*
 * Holds the stats client and two LiveData streams that top-level job functions write to; its
 * suspend methods only pass this instance to those jobs, whose setValue calls must run on the main
 * thread.
 */
package app.champions.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.ChampionsData
import app.model.Resource
import app.model.ApiResponse
import app.model.StatsResponse
import app.network.StatsApiClient

class NiaChampionsViewModel(
    productRepository: StatsApiClient
) : ViewModel() {
    val repository = productRepository
    val pointsState = MutableLiveData<Resource<StatsResponse>>()
    val championsState = MutableLiveData<Resource<ApiResponse<ChampionsData?>>>()

    suspend fun fetchChampionsStats() = getChampionsStatsJob(this)

    suspend fun fetchNiaPoints(accountId: String, fromDate: String, toDate: String) =
        fetchNiaPointsJob(this, accountId, fromDate, toDate)
}
