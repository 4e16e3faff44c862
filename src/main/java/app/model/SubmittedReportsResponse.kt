/*
 * Reads the data key into reports, a nullable list of untyped entries.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class SubmittedReportsResponse(
		@SerializedName("data")
		val reports: List<Any>?,
		@SerializedName("type")
		val type: String,
)
