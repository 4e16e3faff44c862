package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dranetec.club.android.R;

/**
 * Search screen binding. It owns the included states binding in slot 2 and consults it in t0 and
 * v0.
 */
public final class SearchBinding extends AbstractSearchBinding  {

    public static final ViewDataBinding.c_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
       // 6 matches the slot count passed to y0 below. The entry's 2 is the slot later cast to
       // AbstractStatesBinding.
       sIncludes = new ViewDataBinding.c_2(6);
        sIncludes.a(1, new String[]{"layout_states"}
            , new int[]{2}, new int[]{R.layout.layout_states});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editext_search, 3);
        sViewsWithIds.put(R.id.image_close, 4);
        sViewsWithIds.put(R.id.recycler_products, 5);
    }
    // status bit flag
    public long dirtyFlags = -1;

    public SearchBinding(androidx.databinding.c_2 bindingComponent, View root) {
        this(bindingComponent, root, y0(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SearchBinding(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
              , (EditText) bindings[3]
              , (ImageView) bindings[4]
              , (LinearLayout) bindings[0]
              , (RecyclerView) bindings[5]
              , (AbstractStatesBinding) bindings[2]
            );
        this.layoutContainer.setTag(null);
        ((FrameLayout) bindings[1]).setTag(null);
        // the included states layout is contained in this binding
        ViewDataBinding statesBinding = this.layoutStates;
        // A null include is tolerated here and this binding is not recorded on it.
        if (statesBinding != null) {
            statesBinding.P = this;
        }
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
        // This runs after leaving the synchronized block, so this binding's lock is never held
        // while the include's t0 runs.
        if (this.layoutStates.t0()) {
            return true;
        }
        return false;
    }

    @Override
    public final void v0() {
        synchronized (this) {
                // Uses 0x2 where the other bindings use 0x1. t0 only tests for nonzero.
                dirtyFlags = 0x2L;
        }
        // The included binding is marked before z0 runs for this one.
        this.layoutStates.v0();
        z0();
    }


    @Override
    public final void q0() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        this.layoutStates.r0();
    }
}
