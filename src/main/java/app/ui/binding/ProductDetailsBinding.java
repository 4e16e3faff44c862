/*
 * Binds the product details layout. mapBindings fills an 18-slot array with the NestedScrollView
 * root at 0 and the seventeen ids at slots 1 to 17, as set in sViewsWithIds. Fifteen of those
 * slots go to the base as fields, while slots 1 and 5 are only cast. With no variables or
 * observable fields, invalidateAll, hasPendingBindings and executeBindings only set, test and
 * clear dirtyFlags, each under this binding's own lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.dranetec.club.android.R;

public final class ProductDetailsBinding extends AbstractProductDetailsBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Each put links a layout id to the array slot mapBindings fills for it. These slot
        // numbers are the indexes read in the private constructor, so renumbering one means
        // editing both places.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_product_small, 1);
        sViewsWithIds.put(R.id.image_product, 2);
        sViewsWithIds.put(R.id.text_product_name, 3);
        sViewsWithIds.put(R.id.text_product_desc, 4);
        sViewsWithIds.put(R.id.layout_product_details, 5);
        sViewsWithIds.put(R.id.text_sale_date, 6);
        sViewsWithIds.put(R.id.layout_points, 7);
        sViewsWithIds.put(R.id.text_points, 8);
        sViewsWithIds.put(R.id.text_warranty, 9);
        sViewsWithIds.put(R.id.text_customer_name, 10);
        sViewsWithIds.put(R.id.layout_email, 11);
        sViewsWithIds.put(R.id.text_customer_email, 12);
        sViewsWithIds.put(R.id.layout_mobile_number, 13);
        sViewsWithIds.put(R.id.text_customer_number, 14);
        sViewsWithIds.put(R.id.text_sms, 15);
        sViewsWithIds.put(R.id.text_whatsapp, 16);
        sViewsWithIds.put(R.id.text_call, 17);
    }
    // status bit flag
    public long dirtyFlags = -1;

    public ProductDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 18 is the root slot plus the 17 ids, one more than the largest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private ProductDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base order, not slot order: 2, 11, 13, 7, 17, 12, 10, 14, 8, 4, 3,
        // 6, 15, 9, 16. The call, SMS and WhatsApp icons come from the views registered as
        // text_call, text_sms and text_whatsapp, so those ids must be ImageViews in the layout.
        super(bindingComponent, root
              , (ImageView) bindings[2]
              , (LinearLayout) bindings[11]
              , (LinearLayout) bindings[13]
              , (LinearLayout) bindings[7]
              , (ImageView) bindings[17]
              , (TextView) bindings[12]
              , (TextView) bindings[10]
              , (TextView) bindings[14]
              , (TextView) bindings[8]
              , (TextView) bindings[4]
              , (TextView) bindings[3]
              , (TextView) bindings[6]
              , (ImageView) bindings[15]
              , (TextView) bindings[9]
              , (ImageView) bindings[16]
            );
        // type checks of the remaining views with ids
        LinearLayout layoutProductDetails = (LinearLayout) bindings[5];
        // A view of any other type at slot 1 or 5 throws ClassCastException here during
        // construction.
        LinearLayout layoutProductSmall = (LinearLayout) bindings[1];
        ((NestedScrollView) bindings[0]).setTag(null);
        root.setTag(com.dranetec.club.android.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // A single pending bit. hasPendingBindings stays true until executeBindings clears it.
                dirtyFlags = 0x1;
        }
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }
}
