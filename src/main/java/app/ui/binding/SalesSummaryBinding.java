/*
 * Binds the sales summary layout, whose abstract base keeps no view fields. mapBindings fills a
 * 19-slot array with the root linear layout at 0 and eighteen ids at slots 1 to 18, and the
 * constructor only casts each slot to its expected type. Rebinding has no data to apply:
 * invalidateAll sets dirtyFlags to 1 and schedules a rebind, and executeBindings resets it to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.dranetec.club.android.R;

public final class SalesSummaryBinding extends AbstractSalesSummaryBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        // The slot numbers here must match the indexes cast in the private constructor; the
        // largest, 18, fixes the array size of 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_punch_in_date, 1);
        sViewsWithIds.put(R.id.text_designation, 2);
        sViewsWithIds.put(R.id.text_sales_officer, 3);
        sViewsWithIds.put(R.id.text_store_location, 4);
        sViewsWithIds.put(R.id.text_sku, 5);
        sViewsWithIds.put(R.id.text_day_prsp, 6);
        sViewsWithIds.put(R.id.text_day_act, 7);
        sViewsWithIds.put(R.id.text_mtd_prsp, 8);
        sViewsWithIds.put(R.id.text_mtd_act, 9);
        sViewsWithIds.put(R.id.text_percent, 10);
        sViewsWithIds.put(R.id.text_sold_products, 11);
        sViewsWithIds.put(R.id.layout_brand_sales, 12);
        sViewsWithIds.put(R.id.layout_total_store, 13);
        sViewsWithIds.put(R.id.text_total_store, 14);
        sViewsWithIds.put(R.id.layout_total_nia, 15);
        sViewsWithIds.put(R.id.text_total_nia, 16);
        sViewsWithIds.put(R.id.layout_total_nia_share, 17);
        sViewsWithIds.put(R.id.text_total_nia_share, 18);
    }
    // status bit flag
    public long dirtyFlags = -1;

    public SalesSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 19 is root slot 0 plus the 18 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private SalesSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the component and root reach the base, so none of the views cast below are kept
        // after the constructor returns.
        super(bindingComponent, root);
        // type checks of the views with ids
        FlexboxLayout layoutBrandSales = (FlexboxLayout) bindings[12];
        // The local names do not follow the ids: layoutTotalBrand and layoutTotalBrandShare read
        // slots 15 and 17, registered as layout_total_nia and layout_total_nia_share, and
        // textTotalBrand and textTotalBrandShare read slots 16 and 18 in the same way.
        LinearLayout layoutTotalBrand = (LinearLayout) bindings[15];
        LinearLayout layoutTotalBrandShare = (LinearLayout) bindings[17];
        LinearLayout layoutTotalStore = (LinearLayout) bindings[13];
        TextView textDayAct = (TextView) bindings[7];
        TextView textDayPrsp = (TextView) bindings[6];
        TextView textDesignation = (TextView) bindings[2];
        TextView textMtdAct = (TextView) bindings[9];
        TextView textMtdPrsp = (TextView) bindings[8];
        TextView textPercent = (TextView) bindings[10];
        TextView textPunchInDate = (TextView) bindings[1];
        TextView textSalesOfficer = (TextView) bindings[3];
        TextView textSku = (TextView) bindings[5];
        TextView textSoldProducts = (TextView) bindings[11];
        TextView textStoreLocation = (TextView) bindings[4];
        TextView textTotalBrand = (TextView) bindings[16];
        TextView textTotalBrandShare = (TextView) bindings[18];
        TextView textTotalStore = (TextView) bindings[14];
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding key, so it can be looked up from
        // the view.
        root.setTag(com.dranetec.club.android.R.id.dataBinding, this);

        // Starts a rebind cycle: dirtyFlags goes from -1 to 1, and requestRebind schedules
        // executeBindings.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the starting -1, means pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1;
        }
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views; clearing the flag is the whole rebind.
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing anything.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
