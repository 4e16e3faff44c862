/*
 * Binds a product info card. mapBindings places the root card in slot 0 and three text views in
 * slots 1 to 3. The constructor passes them to ProductInfoBaseBinding in that class's parameter
 * order. A rebind only resets dirtyFlags, because no variables or observable fields are bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dranetec.club.android.R;

public final class ProductInfoBinding extends ProductInfoBaseBinding {
    public static final SparseIntArray VIEWS_BY_ID = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // Per these ids, pointsView receives the text_product_desc view (slot 2), dateView the
        // text_product_name view (slot 1), and statusView the text_product_warranty view (slot 3).
        VIEWS_BY_ID.put(R.id.text_product_name, 1);
        VIEWS_BY_ID.put(R.id.text_product_desc, 2);
        VIEWS_BY_ID.put(R.id.text_product_warranty, 3);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public ProductInfoBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEWS_BY_ID));
    }

    private ProductInfoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2, the points, comes before slot 1, the date, to match the parent constructor.
        super(bindingComponent, view, (MaterialCardView) bindings[0], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        // The root card is slot 0, so clearing the cardProductInfo tag clears the root's tag.
        this.cardProductInfo.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Accepts any variable id and reports success without storing the value.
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
