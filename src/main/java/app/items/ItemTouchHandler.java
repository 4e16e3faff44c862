/*
 * Abstract touch callback for adapter items. Subclasses supply onItemTouch and get the raw
 * MotionEvent, while the attach and detach hooks are final no-ops.
 */
package app.items;

import android.view.MotionEvent;
import android.view.View;

import javax.annotation.Nullable;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.FastAdapter;

public abstract class ItemTouchHandler<Item extends IItem>
        implements ItemEventListener<Item> {

    /**
     * Receives the MotionEvent along with the item, its adapter position and the adapter.
     */
    public abstract boolean onItemTouch(View v, MotionEvent event,
                                        int position,
                                        FastAdapter<Item> adapter,
                                        Item item);

    /**
     * Final and empty, so a subclass cannot override it.
     */
    @Override
    @Nullable
    public final void onAttached() {}

    @Override
    @Nullable
    public final void onDetached() {}
}
