package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranetec.club.android.R;

/**
 * Version binding. The root is slot 0 and the version text is slot 1.
 */
public final class VersionBinding extends AbstractVersionBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_version, 1);
    }
    // status bit flag
    public long dirtyFlags = -1;

    public VersionBinding(androidx.databinding.c_2 bindingComponent, View root) {
        // 2 covers slots 0 and 1.
        this(bindingComponent, root, y0(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private VersionBinding(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
              , (LinearLayout) bindings[0]
              , (TextView) bindings[1]
            );
        // layoutRoot holds slot 0, so this clears the root container's tag.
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
