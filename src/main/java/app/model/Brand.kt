package app.model

import json.JsonField

/**
 * isCompetitor is held as an Int, not a Boolean; value may be null.
 */
data class Brand(
    @JsonField("brand_name")
    var brandName: String = "",
    @JsonField("value")
    var value: Int? = null,
    @JsonField("is_competitor")
    @get:JvmName("getIsCompetitor")
    var isCompetitor: Int = 0,
)
