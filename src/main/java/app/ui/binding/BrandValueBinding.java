/*
 * Binds one brand row. mapBindings finds the name and value views by id and puts them in slots 1
 * and 2, with the root layout in slot 0, and the constructor hands them to BrandValueBaseBinding.
 * dirtyFlags starts at -1, so a new binding reports pending work. invalidateAll sets it to 1 and
 * requests a rebind, and executeBindings only resets it to 0 because no variables are bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranetec.club.android.R;

public final class BrandValueBinding extends BrandValueBaseBinding {
    public static final SparseIntArray VIEWS_BY_ID = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        VIEWS_BY_ID.put(R.id.text_brand_name, 1);
        VIEWS_BY_ID.put(R.id.text_brand_value, 2);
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

    public BrandValueBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, VIEWS_BY_ID));
    }

    private BrandValueBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[1], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding recover this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Returns true for any variableId and stores nothing, so every variable appears accepted.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
