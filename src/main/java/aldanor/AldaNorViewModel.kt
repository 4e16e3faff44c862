/*
 * Loads the goals for a user and month through the stats API client and publishes each stage of
 * the request as a Resource in a LiveData for observers. fetchGoals runs in viewModelScope, so the
 * request is cancelled when the view model is cleared. Because that scope uses the main
 * dispatcher, setValue is called on the main thread. Each call first emits a loading state and
 * then an outcome: empty, success, no internet, or an error carrying a message to show.
 */
package aldanor

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dranetec.club.android.data.retrofit.NoConnectivityException
import java.io.IOException
import model.ErrorResponse
import app.model.AldaNorResponse
import app.model.Resource
import app.network.StatsApiClient
import org.json.JSONException
import org.json.JSONObject
import com.google.gson.Gson
import kotlinx.coroutines.launch
import retrofit2.HttpException
import timber.log.Timber

class AldaNorViewModel(val productRepository: StatsApiClient) : ViewModel() {
    /**
     * Observers see LOADING first and then the outcome of a fetch. Overlapping fetchGoals calls
     * each emit their own states, so whichever request finishes last sets the final value.
     */
    val goals: MutableLiveData<Resource<AldaNorResponse>> = MutableLiveData<Resource<AldaNorResponse>>()
    fun fetchGoals(userUid: String?, month: String?) {
        viewModelScope.launch {
            try {
                // Loading is emitted before the suspending request so the UI can show progress
                // while it runs.
                goals.setValue(
                    Resource<AldaNorResponse>(Resource.LOADING, null, null, -1)
                )
                val body: AldaNorResponse = productRepository.api.getGoals(userUid, month)
                // Only the exact type "success" counts as success. Any other type string is passed
                // on as the error message below.
                if (body.type == "success") {
                    // A successful reply with null or no entries is reported as EMPTY rather than
                    // SUCCESS, so a SUCCESS state always carries a non-empty body.
                    if (body.data == null || body.data.isEmpty()) {
                        goals.setValue(
                            Resource<AldaNorResponse>(Resource.EMPTY, null, null, -1)
                        )
                    } else {
                        goals.setValue(
                            Resource<AldaNorResponse>(
                                Resource.SUCCESS,
                                body,
                                null,
                                -1,
                                0,
                                0
                            )
                        )
                    }
                } else {
                    goals.setValue(
                        Resource<AldaNorResponse>(
                            Resource.ERROR,
                            null,
                            body.type,
                            -1,
                            error = null
                        )
                    )
                }
            } catch (e2: Exception) {
                Timber.d("fetch goals failed " + e2.message)
                // Connectivity failures are checked first and mapped to NO_INTERNET, kept apart
                // from server errors.
                if (e2 is NoConnectivityException) {
                    goals.setValue(
                        Resource<AldaNorResponse>(Resource.NO_INTERNET, null, null, -1)
                    )
                } else if (e2 is HttpException) {
                    // For HTTP errors the error body is read as JSON and mapped to ErrorResponse.
                    // Its message is shown, or the fallback text when that message is null.
                    try {
                        goals.setValue(
                            Resource<AldaNorResponse>(
                                Resource.ERROR,
                                null,
                                Gson().fromJson(
                                    JSONObject(
                                        if (e2.response() != null && e2.response()!!
                                                .errorBody() != null
                                        ) e2.response()!!.errorBody()!!
                                            .string() else null
                                    ).toString(), ErrorResponse::class.java
                                ).message ?: "Something went wrong",
                                -1,
                                error = e2
                            )
                        )
                    } catch (e: IOException) {
                        // Reading the error body can throw IOException. In that case the generic
                        // message is emitted instead.
                        Timber.e(e)
                        goals.setValue(
                            Resource<AldaNorResponse>(
                                Resource.ERROR,
                                null,
                                "Something went wrong",
                                -1,
                                error = java.lang.Exception()
                            )
                        )
                    } catch (e: JSONException) {
                        // A malformed JSON error body ends in the same generic error.
                        Timber.e(e)
                        goals.setValue(
                            Resource<AldaNorResponse>(
                                Resource.ERROR,
                                null,
                                "Something went wrong",
                                -1,
                                error = java.lang.Exception()
                            )
                        )
                    }
                } else {
                    // Any other exception becomes a generic error, and the original exception is
                    // not attached.
                    goals.setValue(
                        Resource<AldaNorResponse>(
                            Resource.ERROR,
                            null,
                            "Something went wrong",
                            -1,
                            error = java.lang.Exception()
                        )
                    )
                }
            }
        }
    }
}
