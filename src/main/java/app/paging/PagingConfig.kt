package app.paging

/**
 * What PaginatedAdapter asks its owner while paging.
 */
interface PagingConfig {
    /**
     * The number of pages the list has; no page past it is requested.
     */
    val pageCount: Int

    /**
     * Called each time the adapter considers loading the next page.
     */
    fun onNextPageCheck()
}
