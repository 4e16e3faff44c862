/*
 * Binds the points screen and the states layout included in it. mapBindings fills nine slots: the
 * root layout in 0, the included states binding in 1, and the toolbar, content, card and four text
 * views in 2 to 8. The constructor passes these to AbstractPointsBinding. Pending state lives in
 * two places, this binding's dirtyFlags and the included binding's own flags, so invalidateAll,
 * hasPendingBindings and executeBindings each act on both. Nothing is bound from variables, so a
 * rebind clears the flags and runs the included binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.dranetec.club.android.R;

public final class PointsBinding extends AbstractPointsBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray VIEWS_BY_ID;
    public long dirtyFlags = -1;

    static {
        // Declares that the root view (index 0) holds one include tagged layout_states. It is
        // inflated from R.layout.layout_states and its binding is stored in slot 1.
        INCLUDES.setIncludes(0, new String[]{"layout_states"}, new int[]{1}, new int[]{R.layout.layout_states});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_BY_ID = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 2);
        VIEWS_BY_ID.put(R.id.layout_content, 3);
        VIEWS_BY_ID.put(R.id.card_points, 4);
        VIEWS_BY_ID.put(R.id.text_total_nia_points, 5);
        VIEWS_BY_ID.put(R.id.text_avg_quarter_share, 6);
        VIEWS_BY_ID.put(R.id.text_achievement_percentage, 7);
        VIEWS_BY_ID.put(R.id.text_growth_last_quarter, 8);
    }

    public PointsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, INCLUDES, VIEWS_BY_ID));
    }

    private PointsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow AbstractPointsBinding's parameter order, not slot order: slot 4, the
        // card, comes first and slot 2, the toolbar, comes last.
        super(bindingComponent, view, (MaterialCardView) bindings[4], (NestedScrollView) bindings[3], (AbstractStatesBinding) bindings[1], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[5], (MaterialToolbar) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Only a present included binding gets this binding as its containing binding.
        ViewDataBinding viewDataBinding = this.layoutStates;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        // Lets DataBindingUtil.getBinding return this binding for the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Clears only this binding's flags under the lock, then runs the included binding's bindings.
     * layoutStates must be non-null here.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.layoutStates);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // This line is reached only when this binding's own flags are zero, and the included
        // binding is read outside the lock.
        return this.layoutStates.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Uses 2 where bindings without an include use 1. Any nonzero value still makes hasPendingBindings
            // return true.
            this.dirtyFlags = 2;
        }
        // The included binding is marked before requestRebind runs on this one.
        this.layoutStates.invalidateAll();
        requestRebind();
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
