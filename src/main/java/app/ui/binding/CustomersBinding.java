/*
 * Binds the customers layout: mapBindings fills a three-slot array with the root linear layout at
 * 0, the close image at 1 and the recycler at 2. The constructor passes them on in close, root,
 * recycler order. With no variables or observed fields, the binding's state is only dirtyFlags: -1
 * at creation, 1 after invalidateAll and 0 after executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dranetec.club.android.R;

public final class CustomersBinding extends AbstractCustomersBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_close, 1);
        sViewsWithIds.put(R.id.recycler_customers, 2);
    }
    // status bit flag
    public long dirtyFlags = -1;

    public CustomersBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size of 3 is slot 0 for the root plus the two ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CustomersBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
              , (ImageView) bindings[1]
              , (LinearLayout) bindings[0]
              , (RecyclerView) bindings[2]
            );
        // Clears the view tag on the root layout once mapBindings has located it.
        this.layoutRoot.setTag(null);
        root.setTag(com.dranetec.club.android.R.id.dataBinding, this);

        // Marks the binding dirty and asks the base to schedule executeBindings, which here only
        // resets the flag.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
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
        return false;
    }
}
