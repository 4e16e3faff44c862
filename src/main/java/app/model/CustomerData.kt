package app.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * accountManager is typed Any, and customFields and customerTags are List<Any>, so callers must
 * cast their contents. customerContactNo may be null, unlike in CustomerDetails.
 */
data class CustomerData (
    @b_2("account_manager")
    val accountManager: Any,
    @b_2("created_at")
    val createdAt: String,
    @b_2("custom_fields")
    val customFields: List<Any>,
    @b_2("customer_company_name")
    val customerCompanyName: String,
    @b_2("customer_contact_no")
    val customerContactNo: CustomerContactNo?,
    @b_2("customer_email")
    val customerEmail: String,
    @b_2("customer_first_name")
    val customerFirstName: String,
    @b_2("customer_last_name")
    val customerLastName: String,
    @b_2("customer_tags")
    val customerTags: List<Any>,
    @b_2("customer_uid")
    val customerUid: String,
    @b_2("has_sla")
    val hasSla: Boolean,
    @b_2("id")
    val id: String,
    @b_2("is_active")
    val isActive: Boolean,
    @b_2("no_of_jobs")
    val noOfJobs: Int
)
