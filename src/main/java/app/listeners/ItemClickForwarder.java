package app.listeners;

import android.view.View;

/**
 * Passes the row position, fixed at creation, to the selection item listener on click.
 */
public final class ItemClickForwarder implements View.OnClickListener {
    public final SelectionAdapter.SelectionItemListener itemClickListener;
    public final int position;

    public ItemClickForwarder(SelectionAdapter.SelectionItemListener selectionItemListener, int position) {
        this.itemClickListener = selectionItemListener;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.itemClickListener.onItemClick(this.position);
    }
}
