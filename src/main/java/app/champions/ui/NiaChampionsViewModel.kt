package app.champions.ui

import androidx.lifecycle.MutableLiveData as p_2
import androidx.lifecycle.ViewModel as v_2
import app.model.ChampionsData
import app.model.Resource
import app.model.Response as Response2
import app.model.StatsResponse
import app.network.StatsApiClient

class NiaChampionsViewModel(
    productRepository: StatsApiClient
) : v_2() {
    val repository = productRepository
    /**
     * Each fetch job posts its loading, success and error states to its own holder.
     */
    val pointsState = p_2<Resource<StatsResponse>>()
    val championsState = p_2<Resource<Response2<ChampionsData?>>>()

    suspend fun fetchChampionsStats() = getChampionsStatsJob(this)

    suspend fun fetchNiaPoints(accountId: String, fromDate: String, toDate: String) =
        fetchNiaPointsJob(this, accountId, fromDate, toDate)
}
