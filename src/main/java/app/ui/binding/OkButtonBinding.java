/*
 * Binds a layout that holds one MaterialButton. mapBindings returns two slots, the root linear
 * layout at 0 and button_ok at 1, and only the button is kept as a field. Pending state is the
 * dirtyFlags value alone: invalidateAll sets it to 1, and executeBindings clears it without
 * writing any view values.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.dranetec.club.android.R;

public final class OkButtonBinding extends AbstractOkButtonBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_ok, 1);
    }
    // status bit flag
    public long dirtyFlags = -1;

    public OkButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and the button id mapped to 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private OkButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the view with id button_ok is not a MaterialButton, this cast throws
        // ClassCastException during construction.
        super(bindingComponent, root
              , (MaterialButton) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the dataBinding key, so it can be looked up
        // from the view.
        root.setTag(com.dranetec.club.android.R.id.dataBinding, this);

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
                // Any nonzero value makes hasPendingBindings report pending until executeBindings resets it to 0.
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
        // Reports any variable id as handled without storing the value.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
