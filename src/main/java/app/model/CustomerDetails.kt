/*
 * Carries a customer's email, first name and contact block, and unlike CustomerData it declares
 * the contact block non-null.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class CustomerDetails(
    @SerializedName("customer_email")
    val customerEmail: String,
    @SerializedName("customer_first_name")
    val customerFirstName: String,
    @SerializedName("customer_contact_no")
    val customerContactNo: CustomerContactNo
)
