/*
 * Binds a report screen built from 25 tagged views plus the root layout, with no included layouts.
 * mapBindings places the root in slot 0 and the views in slots 1 to 25. The constructor passes 21
 * of them to ReportBaseBinding, only casts four more, and tags itself on the root. There are no
 * variables or observable fields, so invalidateAll marks the binding dirty and schedules a rebind,
 * and that rebind only clears dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.dranetec.club.android.R;

public final class ReportBinding extends ReportBaseBinding {
    public static final SparseIntArray VIEWS_BY_ID = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // Ids are listed in layout order. Report details take slots 1 to 12 and the brand sales
        // flexbox takes 13. Three total rows and their texts take 14 to 19, followed by a spacer,
        // the share images and the home button.
        VIEWS_BY_ID.put(R.id.layout_report, 1);
        VIEWS_BY_ID.put(R.id.text_punch_in_date, 2);
        VIEWS_BY_ID.put(R.id.text_designation, 3);
        VIEWS_BY_ID.put(R.id.text_sales_officer, 4);
        VIEWS_BY_ID.put(R.id.text_store_location, 5);
        VIEWS_BY_ID.put(R.id.text_sku, 6);
        VIEWS_BY_ID.put(R.id.text_day_prsp, 7);
        VIEWS_BY_ID.put(R.id.text_day_act, 8);
        VIEWS_BY_ID.put(R.id.text_mtd_prsp, 9);
        VIEWS_BY_ID.put(R.id.text_mtd_act, 10);
        VIEWS_BY_ID.put(R.id.text_percent, 11);
        VIEWS_BY_ID.put(R.id.text_sold_products, 12);
        VIEWS_BY_ID.put(R.id.layout_brand_sales, 13);
        VIEWS_BY_ID.put(R.id.layout_total_store, 14);
        VIEWS_BY_ID.put(R.id.text_total_store, 15);
        VIEWS_BY_ID.put(R.id.layout_total_nia, 16);
        VIEWS_BY_ID.put(R.id.text_total_nia, 17);
        VIEWS_BY_ID.put(R.id.layout_total_nia_share, 18);
        VIEWS_BY_ID.put(R.id.text_total_nia_share, 19);
        VIEWS_BY_ID.put(R.id.view_space, 20);
        VIEWS_BY_ID.put(R.id.image_report, 21);
        VIEWS_BY_ID.put(R.id.image_whatsapp, 22);
        VIEWS_BY_ID.put(R.id.image_mail, 23);
        VIEWS_BY_ID.put(R.id.image_others, 24);
        VIEWS_BY_ID.put(R.id.button_home, 25);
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

    public ReportBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 26, null, VIEWS_BY_ID));
    }

    private ReportBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Argument order does not follow slots. The first argument is slot 25, button_home,
        // followed by the mail, others and whatsapp images (slots 23, 24, 22), and the last is
        // slot 20, view_space. Any edit to VIEWS_BY_ID must be traced through each position here.
        super(bindingComponent, view, (TextView) bindings[25], (ImageView) bindings[23], (ImageView) bindings[24], (ImageView) bindings[22], (FlexboxLayout) bindings[13], (LinearLayout) bindings[1], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[12], (TextView) bindings[5], (TextView) bindings[17], (TextView) bindings[19], (TextView) bindings[15], (View) bindings[20]);
        // Views without a field of their own are still type-checked.
        ImageView imageReport = (ImageView) bindings[21];
        // Each cast throws a ClassCastException at construction if the layout's view has a
        // different type.
        LinearLayout layoutTotalNia = (LinearLayout) bindings[16];
        LinearLayout layoutTotalNiaShare = (LinearLayout) bindings[18];
        LinearLayout layoutTotalStore = (LinearLayout) bindings[14];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Reports any variable as set without storing it.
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
