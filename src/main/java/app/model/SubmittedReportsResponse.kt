package app.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * reports is untyped and may be null, so check before iterating.
 */
data class SubmittedReportsResponse(
		@b_2("data")
		@get:JvmName("getData")
		val reports: List<Any>?,
		@b_2("type")
		val type: String,
)
