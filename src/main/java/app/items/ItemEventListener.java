package app.items;

import javax.annotation.Nullable;

import recycler.GenericItem;

/**
 * Lifecycle hooks shared by the click, long-click, touch and simple item handlers.
 */
public interface ItemEventListener<Item extends GenericItem> {

    @Nullable
    void onAttached();

    @Nullable
    void onDetached();

}
