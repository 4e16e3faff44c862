/*
 * Holds one list row and, on tap, passes the row's adapter position to the click listener that the
 * adapter sets while binding; long presses are always reported as not consumed.
 */
package ui.pagination;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ClickableViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    public View itemView;
    public ItemClickListener clickListener;
    public PaginatedAdapter adapter;

    public ClickableViewHolder(View view) {
        super(view);
        itemView = view;
    }


    @Override
    public final boolean onLongClick(View view) {
        return false;
    }

    @Override
    public void onClick(View view) {
        if (clickListener != null) {
            clickListener.onItemClick(getAdapterPosition());
        }
    }

}
