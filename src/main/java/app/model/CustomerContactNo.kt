package app.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Holds only the mobile number, which is never null here.
 */
data class CustomerContactNo(
    @b_2("mobile")
    val mobile: String
)
