/*
 * Submits the sales update and, only if that succeeds, stamps and sends the time sheet update,
 * saving the punch-out time locally on success. Each outcome is published through submitLiveData,
 * using server messages or parsed HTTP error bodies as error text where available.
 */
package app.allalin

import androidx.lifecycle.viewModelScope
import app.model.Resource
import app.model.TimeSheetUpdate
import app.model.UpdateAllaLinSales
import app.ui.DateUtils
import com.dranetec.club.android.data.retrofit.NoConnectivityException
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import timber.log.Timber
import java.util.Date

fun AllaLinViewModel.submitReport(updateSales: UpdateAllaLinSales, timeSheetUpdate: TimeSheetUpdate) {

    viewModelScope.launch {
        try {
            submitLiveData.value = Resource.loading(null)

            val response = productRepository.api.updateAllaLinSales(updateSales)

            // The response type is compared case-insensitively, so "Success" or "SUCCESS" also
            // count.
            if (response.type.lowercase() == "success") {
                // The checked time is set to now just before sending, and the same value is stored
                // as punch_out_time below.
                timeSheetUpdate.checkedTime = DateUtils.instance.formatDateTime(Date())

                val timeSheetResponse = zuperAppRepository.api.updateTimeSheet(timeSheetUpdate)

                if (timeSheetResponse.type.lowercase() == "success") {
                    preferencesHelper.sharedPreferences.edit().putString("punch_out_time", timeSheetUpdate.checkedTime).apply()
                    // Success publishes the reportData carried in the submitted updateSales, not
                    // data from either response.
                    submitLiveData.value = Resource.success(updateSales.reportData)
                } else {
                    submitLiveData.value = Resource.error(timeSheetResponse.message, null)
                }
            } else {
                submitLiveData.value = Resource.error(response.message, null)
            }
        } catch (ex: Exception) {
            Timber.e("submit report and update time sheet failed ${ex.message}")

            if (ex is NoConnectivityException) {
                submitLiveData.value = Resource.noConnection()
            } else if (ex is HttpException) {
                // A missing response or error body yields an empty string.
                val errorMessage = ex.response()?.errorBody()?.string().orEmpty()

                // an error body that is not JSON falls back to the generic error
                val errorJson = try {
                    JSONObject(errorMessage)
                } catch (jsonEx: JSONException) {
                    null
                }

                // A JSON body without a message key also gets the generic error; for example,
                // {"error":"x"} publishes error(null, ex).
                if (errorJson != null && errorJson.has("message")) {
                    submitLiveData.value = Resource.error(errorJson.getString("message"), ex)
                } else {
                    submitLiveData.value = Resource.error(null, ex)
                }
            } else {
                submitLiveData.value = Resource.error(null, ex)
            }
        }
    }
}
