/*
 * Runs a login request on the view model's coroutine scope and publishes its progress through
 * LiveData. Observers see loading first, then success, an error carrying the response type, or a
 * state mapped from the thrown exception.
 */
package app.ui.listeners

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.LoginRequest
import app.model.LoginResponse
import app.model.Resource
import app.network.StatsApiClient
import com.dranetec.club.android.data.retrofit.InvalidCredentialsException
import com.dranetec.club.android.data.retrofit.NoConnectivityException
import kotlinx.coroutines.launch
import timber.log.Timber

class LoginViewModel(private val productRepository: StatsApiClient) : ViewModel() {

    /**
     * viewModelScope runs on the main dispatcher, so value can be assigned directly.
     */
    val state = MutableLiveData<Resource<LoginResponse>>()

    fun login(request: LoginRequest) {
        viewModelScope.launch {
            try {
                state.value = Resource.loading()
                val response = productRepository.api.login(request)
                // Only a type of exactly "success" counts; any other type becomes the error
                // message.
                if (response.type == "success") {
                    state.value = Resource.success(response)
                } else
                    state.value = Resource.error(response.type)
            } catch (e: Exception) {
                Timber.e("perform login failed ${e.message}")
                // Connectivity and credential failures get their own states; other exceptions pass
                // through as-is.
                when (e) {
                    is NoConnectivityException -> state.value = Resource.noConnection()
                    is InvalidCredentialsException -> state.value = Resource.error("Invalid username or password", e)
                    else -> {
                        state.value = Resource.error(exception = e)
                    }
                }
            }
        }
    }
}
