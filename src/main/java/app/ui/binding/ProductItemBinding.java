/*
 * Binds one product row. mapBindings collects the root card in slot 0 and eight child views in
 * slots 1 to 8, and the constructor passes them to ProductItemBaseBinding. At construction the
 * binding is tagged on the root and marked dirty. Since no variables are bound, a rebind only
 * clears dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dranetec.club.android.R;

public final class ProductItemBinding extends ProductItemBaseBinding {
    public static final SparseIntArray VIEWS_BY_ID = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // Slots follow layout order: the image, name and description, then the quantity control
        // with its subtract, count and add views, and finally the checked image.
        VIEWS_BY_ID.put(R.id.image_product, 1);
        VIEWS_BY_ID.put(R.id.text_product_name, 2);
        VIEWS_BY_ID.put(R.id.text_product_desc, 3);
        VIEWS_BY_ID.put(R.id.layout_quantity_control, 4);
        VIEWS_BY_ID.put(R.id.image_sub, 5);
        VIEWS_BY_ID.put(R.id.text_quantity, 6);
        VIEWS_BY_ID.put(R.id.image_add, 7);
        VIEWS_BY_ID.put(R.id.image_checked, 8);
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

    public ProductItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, VIEWS_BY_ID));
    }

    private ProductItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The argument order traces as follows: imageAdd gets slot 7, imageChecked slot 8,
        // imageProduct slot 1 and imageSub slot 5. The quantity layout gets slot 4, the
        // description slot 3, the name slot 2 and the quantity text slot 6.
        super(bindingComponent, view, (MaterialCardView) bindings[0], (ImageView) bindings[7], (ImageView) bindings[8], (ImageView) bindings[1], (ImageView) bindings[5], (LinearLayout) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[6]);
        // cardProduct is slot 0, the root, so this clears the root's tag.
        this.cardProduct.setTag(null);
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
