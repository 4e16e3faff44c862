/*
 * Describes the outcome of a load as an integer status plus optional data, message, error and
 * paging counts, usually built through the companion factories.
 */
package app.model

data class Resource<out T>(
    @JvmField val status: Int,
    @JvmField val data: T? = null,
    @JvmField val message: String? = null,
    val pageNo: Int=-1,
    val totalPages : Int=0,
    val totalRecords : Int=0,
    val error: Exception? = null,
) {
    /**
     * Statuses are plain Int constants, so callers compare status against them. EMPTY has no
     * factory here and must be built with the constructor.
     */
    companion object {
        const val SUCCESS = 1
        const val NO_INTERNET = 2
        const val EMPTY = 3
        const val ERROR = 4
        const val LOADING = 5

        /**
         * None of the factories set paging, so pageNo stays -1 and both totals stay 0.
         */
        fun <T> success(data: T?): Resource<T> = Resource(SUCCESS, data)
        fun <T> loading(data: T? = null): Resource<T> = Resource(LOADING, data)
        /**
         * An error result always carries null data, and it keeps the message and the exception
         * side by side.
         */
        fun <T> error(message: String? = null, exception: Exception? = null): Resource<T> =
            Resource(ERROR, null, message, error = exception)
        /**
         * Only the NO_INTERNET status is set. Data, message and error are all null.
         */
        fun <T> noConnection(): Resource<T> = Resource(NO_INTERNET)
    }
}
