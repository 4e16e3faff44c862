/*
 * Gson model holding three integer metrics (achievement, average quarter share and last-quarter
 * growth), each defaulting to zero when its key is absent.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ChampionsData(
    @SerializedName("achievement")
    var achievement: Int = 0,
    @SerializedName("avg_quarter_share")
    var avgQuarterShare: Int = 0,
    @SerializedName("growth_last_quarter")
    var growthLastQuarter: Int = 0,
)
