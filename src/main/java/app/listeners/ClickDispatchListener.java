package app.listeners;

import android.view.View;

/**
 * Forwards a secondary-action or item click for the row position fixed at creation.
 */
public final class ClickDispatchListener implements View.OnClickListener {
    // Selects which target this listener serves
    public final int type;
    public final Object target;
    public final int position;

    public ClickDispatchListener(Object target, int position, int type) {
        this.type = type;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 expects a ProductAdapter, 1 a CustomerItemListener, and anything else a
        // SelectedProductAdapter. A mismatch throws ClassCastException.
        switch (type) {
            case 0:
                ((ProductAdapter) this.target).getItemClickListener().onDecrease(this.position);
                return;
            case 1:
                ((CustomerAdapter.CustomerItemListener) this.target).onCustomerClicked(this.position);
                return;
            default:
                ((SelectedProductAdapter) this.target).listener.onDecrement(this.position);
                return;
        }
    }
}
