/*
 * Generic Gson envelope pairing an optional payload of any type with type and message strings that
 * default to empty.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ApiResponse<T>(
    @SerializedName("data")
    var data: T? = null,
    @SerializedName("type")
    var type: String = "",
    @SerializedName("message")
    var message: String = "",
)
