/*
 * Abstract long-click callback for adapter items. Subclasses supply onItemLongClick, and the
 * attach and detach hooks are final no-ops.
 */
package app.items;

import android.view.View;

import javax.annotation.Nullable;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.FastAdapter;

public abstract class ItemLongClickHandler<Item extends IItem>
        implements ItemEventListener<Item> {

    public abstract boolean onItemLongClick(View view, int position,
                                            FastAdapter<Item> adapter,
                                            Item item);

    /**
     * Final with an empty body, so subclasses cannot react to attach or detach.
     */
    @Override
    @Nullable
    public final void onAttached() {}

    @Override
    @Nullable
    public final void onDetached() {}
}
