/*
 * Loads three stats ranges for one user concurrently: total, today and month. It publishes them
 * together as a HomeData through the view model's statsState. LOADING is set before the requests
 * start, and a single SUCCESS follows only when all three succeed. If any request throws,
 * coroutineScope cancels the others and rethrows. That failure becomes NO_INTERNET or ERROR.
 */
package app.home

import app.model.Resource
import com.dranetec.club.android.data.retrofit.NoConnectivityException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import timber.log.Timber

class FetchStatsCoroutine(
    private val viewModel: HomeViewModel,
    private val userId: String,
    private val totalStartDate: String,
    private val endDate: String,
    private val monthStartDate: String
) {
    suspend operator fun invoke() {
        // Set outside the try so the loading state is published even if building the scope fails.
        viewModel.statsState.value = Resource(Resource.LOADING, null, null, -1)
        try {
            coroutineScope {
                val total = async {
                    viewModel.productRepository.fetchStats(
                        userId,
                        totalStartDate,
                        endDate
                    , viewModel.preferencesHelper.getStoreId())
                }
                // endDate serves as both start and end, so this range covers a single day.
                val today = async {
                    viewModel.productRepository.fetchStats(
                        userId,
                        endDate,
                        endDate,
                        viewModel.preferencesHelper.getStoreId()
                    )
                }
                val month = async {
                    viewModel.productRepository.fetchStats(
                        userId,
                        monthStartDate,
                        endDate,
                        viewModel.preferencesHelper.getStoreId()
                    )
                }
                // awaitAll returns results in argument order, so indices 0, 1 and 2 are total,
                // today and month.
                val allResults = awaitAll(total, today, month)

                // Only the success write is switched to the main dispatcher; error writes happen
                // on the caller's context.
                withContext(Dispatchers.Main) {
                    viewModel.statsState.value = Resource(
                        Resource.SUCCESS,
                        HomeData(
                            allResults[0],
                            allResults[1],
                            allResults[2]
                        ),
                        null,
                        -1,
                        0,
                        0
                    )
                }
            }

        } catch (e: Exception) {
            Timber.d("fetch stats failed ${e.message}")
            if (e is NoConnectivityException) {
                viewModel.statsState.value = Resource(Resource.NO_INTERNET, null, null, -1)
            } else {
                viewModel.statsState.value =
                    Resource(Resource.ERROR, null, e.stackTraceToString(), -1, error =  e)
            }
        }
    }
}
