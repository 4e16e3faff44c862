/*
 * Binds the recent sales screen and its included states layout. mapBindings fills ten slots: the
 * root in 0, the states binding in 1, and eight views in 2 to 9. Of those eight, the constructor
 * passes seven to RecentSalesBaseBinding and only casts the text_redeem_points view in slot 8.
 * Pending work is tracked both in dirtyFlags and in the included binding, so invalidating,
 * checking and executing each cover both. This binding's flags are handled under its own lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.dranetec.club.android.R;

public final class RecentSalesBinding extends RecentSalesBaseBinding {
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(10);
    public static final SparseIntArray VIEWS_BY_ID;
    public long dirtyFlags = -1;

    static {
        // Index 0 is the view that holds the include. Its layout_states child is built from
        // R.layout.layout_states and becomes slot 1.
        INCLUDES.setIncludes(0, new String[]{"layout_states"}, new int[]{1}, new int[]{R.layout.layout_states});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_BY_ID = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 2);
        VIEWS_BY_ID.put(R.id.text_total_nia_points, 3);
        VIEWS_BY_ID.put(R.id.spinner_filter, 4);
        VIEWS_BY_ID.put(R.id.spinner_month, 5);
        VIEWS_BY_ID.put(R.id.recycler_recent_sales, 6);
        VIEWS_BY_ID.put(R.id.text_no_sale_found, 7);
        VIEWS_BY_ID.put(R.id.text_redeem_points, 8);
        VIEWS_BY_ID.put(R.id.layout_loading_sales, 9);
    }

    public RecentSalesBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, INCLUDES, VIEWS_BY_ID));
    }

    private RecentSalesBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed in parameter order rather than numeric order. For example, slot 9, the
        // loading layout, is the first view argument and slot 2, the toolbar, is the last.
        super(bindingComponent, view, (LinearLayout) bindings[9], (RecyclerView) bindings[6], (Spinner) bindings[4], (Spinner) bindings[5], (AbstractStatesBinding) bindings[1], (TextView) bindings[7], (TextView) bindings[3], (MaterialToolbar) bindings[2]);
        // The redeem points view has no field of its own but is still type-checked.
        TextView textRedeemPoints = (TextView) bindings[8];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Only a present included binding gets this binding as its containing binding.
        ViewDataBinding viewDataBinding = this.layoutStates;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        // Makes this binding retrievable from the root view with DataBindingUtil.getBinding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Clears own flags, then runs the included binding's bindings. layoutStates must be non-null here.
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
        // This is consulted only when this binding's own flags are zero, and the included
        // binding's state is read without this binding's lock.
        return this.layoutStates.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks pending work, because the flags are only ever compared with
            // zero.
            this.dirtyFlags = 2;
        }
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
