/*
 * Gson model mapping category_name to name, plus the category uid.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ProductCategory(
    @SerializedName("category_name")
    val name:String,
    @SerializedName("category_uid")
    val categoryUid:String
)
