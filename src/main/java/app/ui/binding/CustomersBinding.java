package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dranetec.club.android.R;

/**
 * Customers list binding. Slot 0 is the root LinearLayout, and slots 1 and 2 are the close image
 * and the list.
 */
public final class CustomersBinding extends AbstractCustomersBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_close, 1);
        sViewsWithIds.put(R.id.recycler_customers, 2);
    }
    // status bit flag
    public long dirtyFlags = -1;

    public CustomersBinding(androidx.databinding.c_2 bindingComponent, View root) {
        // 3 covers slots 0 to 2.
        this(bindingComponent, root, y0(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CustomersBinding(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
              , (ImageView) bindings[1]
              , (LinearLayout) bindings[0]
              , (RecyclerView) bindings[2]
            );
        // layoutRoot holds slot 0, so this clears the root container's tag through that field.
        this.layoutRoot.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding.
        root.setTag(com.dranetec.club.android.R.id.dataBinding, this);

        v0();
    }

    @Override
    public final boolean t0() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void v0() {
        synchronized (this) {
                dirtyFlags = 0x1;
        }
        z0();
    }


    @Override
    public final void q0() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
