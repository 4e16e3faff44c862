/*
 * Attach and detach callbacks, generic over an IItem subtype.
 */
package app.items;

import javax.annotation.Nullable;

import com.mikepenz.fastadapter.IItem;

public interface ItemEventListener<Item extends IItem> {

    @Nullable
    void onAttached();

    @Nullable
    void onDetached();

}
