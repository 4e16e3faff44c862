/*
 * Pairs a type string with the UserStats object read from user_stats.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class StatsResponse(
		@SerializedName("type")
		val type: String,
		@SerializedName("user_stats")
		val userStats: UserStats,
)
