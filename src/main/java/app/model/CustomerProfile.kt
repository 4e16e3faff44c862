/*
 * Holds a customer's profile under its JSON keys, with the mobile number as a flat string rather
 * than a CustomerContactNo. customerUid is nullable, and the last name defaults to empty only when
 * Kotlin callers omit that argument.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class CustomerProfile(
		@SerializedName("customer_email")
		val customerEmail: String,
		@SerializedName("customer_first_name")
		val customerFirstName: String,
		@SerializedName("customer_last_name")
		val customerLastName: String = "",
		@SerializedName("customer_mobile_no")
		val customerMobileNo: String,
		@SerializedName("customer_uid")
		val customerUid: String?,
)
