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
 * Search screen binding. It owns the included states binding in slot 2 and consults it in hasPendingBindings and
 * invalidateAll.
 */
public final class SearchBinding extends AbstractSearchBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
       // 6 matches the slot count passed to mapBindings below. The entry's 2 is the slot later cast to
       // AbstractStatesBinding.
       sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"layout_states"}
            , new int[]{2}, new int[]{R.layout.layout_states});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editext_search, 3);
        sViewsWithIds.put(R.id.image_close, 4);
        sViewsWithIds.put(R.id.recycler_products, 5);
    }
    // status bit flag
    public long dirtyFlags = -1;

    public SearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            setContainedBinding(statesBinding);
        }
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
        // This runs after leaving the synchronized block, so this binding's lock is never held
        // while the include's hasPendingBindings runs.
        if (this.layoutStates.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Uses 0x2 where the other bindings use 0x1. hasPendingBindings only tests for nonzero.
                dirtyFlags = 0x2L;
        }
        // The included binding is marked before requestRebind runs for this one.
        this.layoutStates.invalidateAll();
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.layoutStates);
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
