/*
 * Binds the version layout: mapBindings fills two slots, the root linear layout at 0 and
 * text_version at 1, and both go to the base as layoutRoot and textVersion. With no variables or
 * observed fields, rebinding only clears dirtyFlags, which starts at -1, becomes 1 after
 * invalidateAll and 0 after executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranetec.club.android.R;

public final class VersionBinding extends AbstractVersionBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_version, 1);
    }
    // status bit flag
    public long dirtyFlags = -1;

    public VersionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots, one more than the largest id slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private VersionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
              , (LinearLayout) bindings[0]
              , (TextView) bindings[1]
            );
        this.layoutRoot.setTag(null);
        // Stores this binding on the root under the dataBinding key.
        root.setTag(com.dranetec.club.android.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that executeBindings uses, so the cleared value is visible
            // here.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
        // No observed fields exist, so no change triggers a rebind.
        return false;
    }
}
