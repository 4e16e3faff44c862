package app.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Wraps one UserStats object together with a type string.
 */
data class StatsResponse(
		@b_2("type")
		val type: String,
		@b_2("user_stats")
		@get:JvmName("getUserStats")
		val data: UserStats,
)
