package app.items;

import android.view.MotionEvent;
import android.view.View;

import javax.annotation.Nullable;

import recycler.GenericItem;
import recycler.ItemAdapter;

/**
 * Base for touch handlers. Attach and detach are final no-ops, so subclasses implement only
 * onItemTouch.
 */
public abstract class ItemTouchHandler<Item extends GenericItem>
        implements ItemEventListener<Item> {

    public abstract boolean onItemTouch(View v, MotionEvent event,
                                        int position,
                                        ItemAdapter<Item> adapter,
                                        Item item);

    @Override
    @Nullable
    public final void onAttached() {}

    @Override
    @Nullable
    public final void onDetached() {}
}
