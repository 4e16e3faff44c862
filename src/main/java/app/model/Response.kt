package app.model

import json.JsonField

/**
 * data stays null unless set; type and message default to empty.
 */
data class Response<T>(
    @JsonField("data")
    var data: T? = null,
    @JsonField("type")
    var type: String = "",
    @JsonField("message")
    var message: String = "",
)
