package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.dranetec.club.android.R;

/**
 * Binding for a single OK button. Slot 0 is the LinearLayout root and slot 1 is the button.
 */
public final class OkButtonBinding extends AbstractOkButtonBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_ok, 1);
    }
    // status bit flag
    public long dirtyFlags = -1;

    public OkButtonBinding(androidx.databinding.c_2 bindingComponent, View root) {
        // 2 covers slots 0 and 1.
        this(bindingComponent, root, y0(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private OkButtonBinding(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
              , (MaterialButton) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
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
                // Any nonzero value makes t0 report pending until q0 resets it to 0.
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
