package app.items;

import android.view.View;

import javax.annotation.Nullable;

import recycler.GenericItem;
import recycler.ItemAdapter;

/**
 * Base for long-click handlers. Attach and detach are final no-ops, so subclasses implement only
 * onItemLongClick.
 */
public abstract class ItemLongClickHandler<Item extends GenericItem>
        implements ItemEventListener<Item> {

    public abstract boolean onItemLongClick(View view, int position,
                                            ItemAdapter<Item> adapter,
                                            Item item);

    @Override
    @Nullable
    public final void onAttached() {}

    @Override
    @Nullable
    public final void onDetached() {}
}
