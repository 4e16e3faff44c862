package model

/**
 * The JSON error body of a failed request; message is null when the body has none.
 */
data class ErrorResponse(
    val message: String?
)
