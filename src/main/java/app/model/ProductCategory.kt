package app.model

import q7.b_2

/**
 * Pairs a category name with its uid.
 */
data class ProductCategory(
    @b_2("category_name")
    val categoryName:String,
    @b_2("category_uid")
    val categoryUid:String
)
