package app.wallet

import app.model.SaleData
import app.ui.binding.ProductInfoBaseBinding
import ui.pagination.ClickableViewHolder
import ui.pagination.PaginatedAdapter

class FilterState(val enabled: Boolean) : PaginatedAdapter<SaleData>() {
    /**
     * Binding may be null; the card view passed to ClickableViewHolder is then null too.
     */
    class FilterStateHolder(var binding: ProductInfoBaseBinding?) :
        ClickableViewHolder(binding?.cardProductInfo)
}
