/*
 * Binds a brand prospects card. It finds six tagged child views by id, passes them to
 * ProgressSummaryBinding, and tracks pending work in a single dirtyFlags word. The constructor
 * tags the root with this binding and then marks everything dirty, which schedules a rebind. No
 * variables or observable fields feed it, so a rebind only clears the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dranetec.club.android.R;

public final class BrandProspectsBinding extends ProgressSummaryBinding {
    public static final SparseIntArray VIEWS_BY_ID = new SparseIntArray();
    /**
     * -1 sets every bit, so hasPendingBindings reports pending work from construction until executeBindings clears it.
     */
    public long dirtyFlags = -1;

    static {
        // Each id maps to its slot in the array that mapBindings returns. Slot 0 is the root card,
        // so these run from 1 to 6 and the count passed to mapBindings is 7.
        VIEWS_BY_ID.put(R.id.text_store_name, 1);
        VIEWS_BY_ID.put(R.id.text_total_prospect, 2);
        VIEWS_BY_ID.put(R.id.text_achievement, 3);
        VIEWS_BY_ID.put(R.id.progress_achievement, 4);
        VIEWS_BY_ID.put(R.id.title_prospect_brand, 5);
        VIEWS_BY_ID.put(R.id.layout_brand_prospects, 6);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public BrandProspectsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, VIEWS_BY_ID));
    }

    private BrandProspectsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order differs from parameter order: the layout in slot 6 comes first and the title
        // in slot 5 comes last. Any change to VIEWS_BY_ID must be matched here.
        super(bindingComponent, view, (LinearLayout) bindings[6], (ProgressBar) bindings[4], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[5]);
        ((MaterialCardView) bindings[0]).setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding can return it for
        // that view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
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
