/*
 * New sale body: customer, products, user uid and nullable store, which default Gson omits when
 * null.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class NewSaleRequest(
    @SerializedName("customer")
    val customer: CustomerProfile,
    @SerializedName("products")
    val products:ArrayList<RequestProduct>,
    @SerializedName("user_uid")
    val userUid:String,
    @SerializedName("store")
    val store:String?
)
