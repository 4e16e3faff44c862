/*
 * Adapter callbacks for the sale's product list, all forwarded to the activity. Quantities are
 * edited in place in activity.selectedProducts and the adapter is told to redraw; totals and
 * removals are left to the activity's own methods.
 */
package app.listeners

import com.dranetec.club.android.ui.newsale.NewSaleActivity

class NewSaleItemListener(val activity: NewSaleActivity) :ProductAdapter.ItemListener {
    override fun onIncrement(position: Int) {
        activity.selectedProducts[position].selectedQuantity  =  activity.selectedProducts[position].selectedQuantity +1
        activity.selectedProductAdapter.notifyDataSetChanged()
    }

    override fun onDecrement(position: Int) {
        // A quantity of 1 is never decremented to 0; that product is removed from the list
        // instead.
        if (activity.selectedProducts[position].selectedQuantity>1){
            activity.selectedProducts[position].selectedQuantity  =  activity.selectedProducts[position].selectedQuantity -1
            activity.selectedProductAdapter.notifyDataSetChanged()
        }
        else{
            activity. removeProduct(position)
        }

    }

    override fun onUpdateTotals() {
        activity.updateTotals()
    }

    override fun onRemove(position: Int) {
        activity.removeProduct(position)
    }

}
