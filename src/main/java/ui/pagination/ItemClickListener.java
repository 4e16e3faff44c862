/*
 * A single callback that a row holder calls with the tapped row's position.
 */
package ui.pagination;

/**
 * Receives the adapter position of a tapped row (ClickableViewHolder).
 */
public abstract class ItemClickListener {

    public abstract void onItemClick(int position);
}
