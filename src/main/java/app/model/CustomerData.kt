/*
 * Describes one customer record as Gson maps it from JSON, with each property bound to its
 * snake_case key through SerializedName.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Fields typed Any or List<Any> accept whatever JSON appears there, and Gson turns JSON objects
 * inside them into maps and JSON numbers into Double. customerContactNo is the one nullable field,
 * so a missing or null contact block is allowed here.
 */
data class CustomerData (
    @SerializedName("account_manager")
    val accountManager: Any,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("custom_fields")
    val customFields: List<Any>,
    @SerializedName("customer_company_name")
    val customerCompanyName: String,
    @SerializedName("customer_contact_no")
    val customerContactNo: CustomerContactNo?,
    @SerializedName("customer_email")
    val customerEmail: String,
    @SerializedName("customer_first_name")
    val customerFirstName: String,
    @SerializedName("customer_last_name")
    val customerLastName: String,
    @SerializedName("customer_tags")
    val customerTags: List<Any>,
    @SerializedName("customer_uid")
    val customerUid: String,
    @SerializedName("has_sla")
    val hasSla: Boolean,
    @SerializedName("id")
    val id: String,
    @SerializedName("is_active")
    val isActive: Boolean,
    @SerializedName("no_of_jobs")
    val noOfJobs: Int
)
