/*
 * Forwards a click to the item listener's onRemove, using the row position captured when this
 * listener was built rather than one read at click time.
 */
package app.listeners;

import android.view.View;

public final class ItemClickForwarder implements View.OnClickListener {
    public final ProductAdapter.ItemListener itemClickListener;
    public final int position;

    public ItemClickForwarder(ProductAdapter.ItemListener selectionItemListener, int position) {
        this.itemClickListener = selectionItemListener;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.itemClickListener.onRemove(this.position);
    }
}
