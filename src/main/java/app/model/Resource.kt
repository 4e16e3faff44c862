package app.model

/**
 * pageNo defaults to -1, while totalPages and totalRecords default to 0; data may be null.
 */
data class Resource<out T>(
    val status: Int,
    val data: T?,
    val message: String? = null,
    val pageNo: Int=-1,
    val totalPages : Int=0,
    val totalRecords : Int=0,
    val error: Exception? = null,
)
