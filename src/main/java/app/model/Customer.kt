package app.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only the last name may be omitted; customerUid accepts null.
 */
data class CustomerProfile(
		@b_2("customer_email")
		val customerEmail: String,
		@b_2("customer_first_name")
		val customerFirstName: String,
		@b_2("customer_last_name")
		val customerLastName: String = "",
		@b_2("customer_mobile_no")
		val customerMobileNo: String,
		@b_2("customer_uid")
		val customerUid: String?,
)
