package app.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Unlike CustomerData, customerContactNo here is required and never null.
 */
data class CustomerDetails(
    @b_2("customer_email")
    val customerEmail: String,
    @b_2("customer_first_name")
    val customerFirstName: String,
    @b_2("customer_contact_no")
    val customerContactNo: CustomerContactNo
)
