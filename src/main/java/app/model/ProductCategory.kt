package app.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Pairs a category name with its uid.
 */
data class ProductCategory(
    @b_2("category_name")
    val name:String,
    @b_2("category_uid")
    val categoryUid:String
)
