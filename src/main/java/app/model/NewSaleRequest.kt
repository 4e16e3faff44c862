package app.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * store is nullable; products is a mutable ArrayList rather than a List.
 */
data class NewSaleRequest(
    @b_2("customer")
    val customer: CustomerProfile,
    @b_2("products")
    val products:ArrayList<RequestProduct>,
    @b_2("user_uid")
    val userUid:String,
    @b_2("store")
    val store:String?
)
