/*
 * Abstract handler with a single no-argument onSelect; attach and detach are final empty
 * overrides.
 */
package app.items;

import javax.annotation.Nullable;

import com.mikepenz.fastadapter.IItem;

public abstract class SimpleItemHandler<Item extends IItem>
        implements ItemEventListener<Item> {

    public abstract void onSelect();

    @Override
    @Nullable
    public final void onAttached() {}

    @Override
    @Nullable
    public final void onDetached() {}

}
