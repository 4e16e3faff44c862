/*
 * Gson model of one labelled custom field: the label defaults to empty, while the value stays null
 * when absent.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class CustomField(
    @SerializedName("label")
    var label: String = "",

    @SerializedName("value")
    var value: String? = null,
)
