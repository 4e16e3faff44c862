/*
 * Binds the states layout that other layouts include. mapBindings fills five slots, the
 * RelativeLayout root at 0 and the loading, retry, error text and offline views at slots 1 to 4,
 * and the constructor passes them to the base as fields. SearchBinding calls invalidateAll,
 * hasPendingBindings and executeBindingsOn on its included states binding. With no variables or
 * observed fields, the work is only setting and clearing dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranetec.club.android.R;

public final class StatesBinding extends AbstractStatesBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        // text_error_msg maps to slot 3, which becomes textErrorMessage. Offline is registered
        // last, at slot 4, even though it is the second constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_loading, 1);
        sViewsWithIds.put(R.id.layout_retry, 2);
        sViewsWithIds.put(R.id.text_error_msg, 3);
        sViewsWithIds.put(R.id.layout_offline, 4);
    }
    // status bit flag
    public long dirtyFlags = -1;

    public StatesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root and four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private StatesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
              , (LinearLayout) bindings[1]
              , (LinearLayout) bindings[4]
              , (LinearLayout) bindings[2]
              , (RelativeLayout) bindings[0]
              , (TextView) bindings[3]
            );
        // Clears the tag on the root RelativeLayout once mapBindings has located it.
        this.rootLayout.setTag(null);
        root.setTag(com.dranetec.club.android.R.id.dataBinding, this);

        // dirtyFlags goes from -1 to 1 and a rebind is requested.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // When SearchBinding invalidates, this runs before that parent requests its own
                // rebind.
                dirtyFlags = 0x1;
        }
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
