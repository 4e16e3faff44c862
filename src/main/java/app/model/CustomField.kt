package app.model

import json.JsonField

/**
 * label defaults to empty, while value may stay null.
 */
data class CustomField(
    @JsonField("label")
    var label: String = "",

    @JsonField("value")
    var value: String? = null,
)
