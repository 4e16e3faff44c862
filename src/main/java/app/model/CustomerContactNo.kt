/*
 * Holds the mobile number that Gson reads from the JSON key mobile.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class CustomerContactNo(
    @SerializedName("mobile")
    val mobile: String
)
