package app.model

import json.JsonField

/**
 * All three figures are Ints with a default of 0.
 */
data class ChampionsData(
    @JsonField("achievement")
    var achievement: Int = 0,
    @JsonField("avg_quarter_share")
    var avgQuarterShare: Int = 0,
    @JsonField("growth_last_quarter")
    var growthLastQuarter: Int = 0,
)
