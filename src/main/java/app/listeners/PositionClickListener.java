package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Forwards a primary-action click for the row position fixed when this listener was created.
 */
public final class PositionClickListener implements View.OnClickListener {
    // Selects which adapter this listener serves
    public final int type;
    public final RecyclerView.Adapter<?> adapter;
    public final int position;

    public PositionClickListener(RecyclerView.Adapter<?> adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 expects a ProductAdapter and any other value a SelectedProductAdapter. A mismatch
        // throws ClassCastException on click.
        switch (type) {
            case 0:
                ((ProductAdapter) this.adapter).getItemClickListener().onIncrease(this.position);
                return;
            default:
                ((SelectedProductAdapter) this.adapter).listener.onIncrement(this.position);
                return;
        }
    }
}
