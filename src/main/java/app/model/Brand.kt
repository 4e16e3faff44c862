/*
 * Gson model of one brand entry: a name, an optional integer value and an integer competitor flag
 * that defaults to zero.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class Brand(
    @SerializedName("brand_name")
    var brandName: String = "",
    @SerializedName("value")
    var value: Int? = null,
    @SerializedName("is_competitor")
    @get:JvmName("getIsCompetitor")
    var isCompetitor: Int = 0,
)
