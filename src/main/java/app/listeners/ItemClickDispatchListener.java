/*
 * Forwards a click to a product item listener chosen by type. Type 0 toggles the item at the
 * stored position. Any other value asks for totals to be updated and ignores the position. The
 * listener is cast without a check, so it must match its type.
 */
package app.listeners;

import android.view.View;

public final class ItemClickDispatchListener implements View.OnClickListener {
    // Selects which item listener this listener serves
    public final int type;
    public final Object itemClickListener;
    public final int position;

    public ItemClickDispatchListener(Object itemClickListener, int position, int type) {
        this.type = type;
        this.itemClickListener = itemClickListener;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                ((ProductAdapter.ProductItemListener) this.itemClickListener).onToggle(this.position);
                return;
            default:
                ((ProductAdapter.ItemListener) this.itemClickListener).onUpdateTotals();
                return;
        }
    }
}
