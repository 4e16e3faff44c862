/*
 * Runs the home screen's network calls and exposes each result to observers as a LiveData of
 * Resource. Each public method launches a coroutine in viewModelScope, sets its LiveData to
 * LOADING, calls the ZuperApiClient api, and then posts SUCCESS, EMPTY or ERROR. A
 * NoConnectivityException becomes NO_INTERNET, and any other exception becomes ERROR carrying the
 * stack trace. The user-details load makes a second request for the time sheet, but only for
 * designations listed in Roles.roles. The methods are independent, and calling one again while it
 * is still running starts a second coroutine that writes to the same LiveData.
 */
package app.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.Resource
import app.model.Roles
import app.model.SubmittedReportsResponse
import app.model.TimeSheetStatus
import app.model.TimeSheetUpdate
import app.model.UserLocation
import app.network.StatsApiClient
import app.network.ZuperApiClient
import app.preferences.PreferencesHelper
import com.dranetec.club.android.data.retrofit.NoConnectivityException
import kotlinx.coroutines.launch
import timber.log.Timber

class HomeViewModel(
    val productRepository: StatsApiClient,
    private val zuperAppRepository: ZuperApiClient,
    val preferencesHelper: PreferencesHelper
) : ViewModel() {

    val statsState = MutableLiveData<Resource<HomeData>>()

    val userDataState = MutableLiveData<Resource<UserData>>()

    val timeSheetState = MutableLiveData<Resource<TimeSheetUpdate>>()

    val storesState = MutableLiveData<Resource<List<UserLocation>>>()

    val reportState = MutableLiveData<Resource<SubmittedReportsResponse>>()

    fun checkPunchInStatus() {
        viewModelScope.launch {
            try {
                // LOADING is posted before the request so observers can show progress; assigning
                // value directly is fine because viewModelScope runs on the main dispatcher.
                storesState.value = Resource(Resource.LOADING)
                val response = zuperAppRepository.api.getUserStores()
                val stores = response.data
                // A null data field and an empty list both map to EMPTY, so SUCCESS always carries
                // at least one store.
                if (stores.isNullOrEmpty()) {
                    storesState.value = Resource(Resource.EMPTY)
                } else {
                    storesState.value = Resource(Resource.SUCCESS, data = stores)
                }

            } catch (exception: Exception) {
                Timber.e("fetch report details failed ${exception.message}")
                // The connectivity case is split out so the UI can tell offline apart from other
                // failures; every other exception, including an HTTP error, falls into ERROR.
                when (exception) {
                    is NoConnectivityException -> {
                        storesState.value = Resource(Resource.NO_INTERNET)
                    }
                    else -> {
                        storesState.value = Resource(
                            Resource.ERROR,
                            message = exception.stackTraceToString(),
                            error = exception
                        )
                    }
                }
            }
        }
    }

    fun getUserDetails() {
        viewModelScope.launch {
            try {
                userDataState.value = Resource(Resource.LOADING)
                val response = zuperAppRepository.api.getUserDetails()
                val role = response.userDetail?.designation
                // This starts as an empty list, so a user whose role is not listed gets a non-null
                // empty time sheet, while a listed role can still receive null from the response.
                var timeSheetData: List<TimeSheetStatus>? = emptyList()
                // The time sheet is only fetched for roles listed in Roles.roles
                if(!role.isNullOrBlank() && Roles.roles.contains(role)) {
                    // The request runs only after the details call returns, and if it throws, the
                    // whole load ends in ERROR even though the user details were already fetched.
                    val timeSheetResponse = zuperAppRepository.api.getTimeSheet(preferencesHelper.getUserUid())
                    timeSheetData = timeSheetResponse.data
                }
                userDataState.value =
                    Resource(Resource.SUCCESS, data = UserData(response.userDetail, timeSheetData))
            } catch (exception: Exception) {
                Timber.e("fetch user details failed ${exception.message}")
                when (exception) {
                    is NoConnectivityException -> {
                        userDataState.value = Resource(Resource.NO_INTERNET)
                    }
                    else -> {
                        userDataState.value = Resource(
                            Resource.ERROR,
                            message = exception.stackTraceToString(),
                            error = exception
                        )
                    }
                }
            }
        }
    }

    fun updateTimeSheet(updateData: TimeSheetUpdate) {
        viewModelScope.launch {
            try {
                timeSheetState.value = Resource(Resource.LOADING)
                val response = zuperAppRepository.api.updateTimeSheet(updateData)
                // Only the exact string "success" counts as success, so a response type of
                // "Success" or "ok" becomes ERROR with that value as the message.
                if(response.type == "success") {
                    // SUCCESS returns the submitted updateData, not data from the server.
                    timeSheetState.value = Resource(Resource.SUCCESS, data = updateData)
                } else {
                    timeSheetState.value = Resource(Resource.ERROR, message = response.type)
                }
            } catch (exception: Exception) {
                Timber.e("update time sheet failed ${exception.message}")
                when (exception) {
                    is NoConnectivityException -> {
                        timeSheetState.value = Resource(Resource.NO_INTERNET)
                    }
                    else -> {
                        timeSheetState.value = Resource(
                            Resource.ERROR,
                            message = exception.stackTraceToString(),
                            error = exception
                        )
                    }
                }
            }
        }
    }

}
