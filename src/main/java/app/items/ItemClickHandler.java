package app.items;

import android.view.View;

import javax.annotation.Nullable;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.FastAdapter;

/**
 * Base for item click handlers. Attach and detach are final no-ops, so subclasses only implement
 * onItemClick.
 */
public abstract class ItemClickHandler <Item extends IItem>
        implements ItemEventListener<Item> {

    /**
     * A function that is invoked when an item is clicked.
     *
     * @param v The view that was clicked.
     * @param position The position in the adapter of the clicked item.
     * @param adapter The adapter containing the item.
     * @param item The item that was clicked.
     */
    public abstract void onItemClick(View v, int position, FastAdapter<Item> adapter, Item item);

    @Override
    @Nullable
    public final void onAttached() {}

    @Override
    @Nullable
    public final void onDetached() {}
}
