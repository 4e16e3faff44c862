/*
 * Wraps a single SaleDataResponse under the data key, together with a type string.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class SaleDetailResponse  (
    @SerializedName("data")
    val `data`: SaleDataResponse,
    @SerializedName("type")
    val type: String
)
