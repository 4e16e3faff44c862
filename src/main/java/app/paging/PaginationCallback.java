package app.paging;

/**
 * Marks an adapter that pages its items (PaginatedAdapter).
 */
public interface PaginationCallback {
}
