package app.model

import json.JsonField

/**
 * Elements of data are nullable, so consumers must skip or handle null entries.
 */
data class ProductResponse(
    @JsonField("current_page")
    val currentPage: Int,
    @JsonField("data")
    val data: List<ProductData?>,
    @JsonField("total_pages")
    val totalPages: Int,
    @JsonField("total_records")
    val totalRecords: Int,
    @JsonField("type")
    val type: String
)
