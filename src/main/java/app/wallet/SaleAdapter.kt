/*
 * A paged list adapter for the wallet's sales, built on PaginatedAdapter. It adds the hidePoints
 * flag, which the sale detail sheet also reads, and two steps that start the list over.
 */
package app.wallet

import app.model.SaleData
import app.ui.binding.ProductInfoBaseBinding
import ui.pagination.ClickableViewHolder
import ui.pagination.PaginatedAdapter

class SaleAdapter(val hidePoints: Boolean) : PaginatedAdapter<SaleData>() {
    /**
     * Binding may be null; the card view passed to ClickableViewHolder is then null too.
     */
    class SaleViewHolder(@JvmField var binding: ProductInfoBaseBinding?) :
        ClickableViewHolder(binding?.cardProductInfo)

    /**
     * Back to the first page with no load running and no footer, so the next response starts the
     * list again. Call lastQuery (or clearItems and a notify) after it.
     */
    fun reset() {
        /**
         * startPage comes from PaginatedAdapter, so the next page requested is the first page
         * again.
         */
        currentPage = startPage
        loadState = 1
        footerShown = false
    }

    /**
     * Drops the rows of the last query.
     */
    fun lastQuery() {
        clearItems()
        notifyDataSetChanged()
    }
}
