/*
 * Binds a sales entry screen and the states layout included in it. mapBindings fills 24 slots: the
 * root in 0, the included states binding in 1, and 22 views in 2 to 23. The constructor passes 18
 * views plus the included binding to AllaLinSalesBinding and casts four more. Pending state spans
 * this binding's dirtyFlags and the included binding, so invalidateAll, hasPendingBindings and
 * executeBindings each reach both. The included binding is attached as a contained binding only
 * when it is present.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.dranetec.club.android.R;

public final class SalesEntryBinding extends AllaLinSalesBinding {
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(24);
    public static final SparseIntArray VIEWS_BY_ID;
    public long dirtyFlags = -1;

    static {
        // The include sits directly under the root view (index 0), and its binding is stored in
        // slot 1.
        INCLUDES.setIncludes(0, new String[]{"layout_states"}, new int[]{1}, new int[]{R.layout.layout_states});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_BY_ID = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 2);
        VIEWS_BY_ID.put(R.id.layout_content, 3);
        VIEWS_BY_ID.put(R.id.text_punch_in_date, 4);
        // Slots 2 to 23 follow layout order, running from the toolbar and content through the
        // entry fields and totals down to the submit button.
        VIEWS_BY_ID.put(R.id.spinner_store, 5);
        VIEWS_BY_ID.put(R.id.text_designation, 6);
        VIEWS_BY_ID.put(R.id.text_sales_officer, 7);
        VIEWS_BY_ID.put(R.id.text_sku, 8);
        VIEWS_BY_ID.put(R.id.text_day_prsp, 9);
        VIEWS_BY_ID.put(R.id.text_day_act, 10);
        VIEWS_BY_ID.put(R.id.text_mtd_prsp, 11);
        VIEWS_BY_ID.put(R.id.text_mtd_act, 12);
        VIEWS_BY_ID.put(R.id.text_percent, 13);
        VIEWS_BY_ID.put(R.id.text_sold_products, 14);
        VIEWS_BY_ID.put(R.id.layout_competitors, 15);
        VIEWS_BY_ID.put(R.id.flexbox_total, 16);
        VIEWS_BY_ID.put(R.id.layout_total_store, 17);
        VIEWS_BY_ID.put(R.id.text_total_store, 18);
        VIEWS_BY_ID.put(R.id.layout_total_nia, 19);
        VIEWS_BY_ID.put(R.id.text_total_nia, 20);
        VIEWS_BY_ID.put(R.id.layout_total_nia_share, 21);
        VIEWS_BY_ID.put(R.id.text_total_nia_share, 22);
        VIEWS_BY_ID.put(R.id.button_submit, 23);
    }

    public SalesEntryBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 24, INCLUDES, VIEWS_BY_ID));
    }

    private SalesEntryBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The first argument is slot 23, the submit button, and the last is slot 2, the toolbar.
        // The include in slot 1 is the fifth argument, right after the store spinner in slot 5.
        super(bindingComponent, view, (MaterialButton) bindings[23], (LinearLayout) bindings[15], (NestedScrollView) bindings[3], (Spinner) bindings[5], (AbstractStatesBinding) bindings[1], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[13], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[14], (TextView) bindings[20], (TextView) bindings[22], (TextView) bindings[18], (MaterialToolbar) bindings[2]);
        // Views without a field of their own are still type-checked.
        FlexboxLayout flexboxTotal = (FlexboxLayout) bindings[16];
        // A view of a different type in the layout fails here with a ClassCastException when the
        // binding is constructed.
        LinearLayout layoutTotalNia = (LinearLayout) bindings[19];
        LinearLayout layoutTotalNiaShare = (LinearLayout) bindings[21];
        LinearLayout layoutTotalStore = (LinearLayout) bindings[17];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Only a present included binding gets this binding as its containing binding.
        ViewDataBinding viewDataBinding = this.layoutStates;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        // Registers this binding on the root view for DataBindingUtil.getBinding.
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
        // This is reached only when this binding's own flags are zero, so an include with pending
        // work still makes this return true.
        return this.layoutStates.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // A nonzero value marks pending work, and the value itself is only ever compared with
            // zero.
            this.dirtyFlags = 2;
        }
        // Marks the included binding dirty first, so both bindings report pending work before the
        // rebind request is made.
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
