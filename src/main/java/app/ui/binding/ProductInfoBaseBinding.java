package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ProductInfoBaseBinding extends ViewDataBinding {
    public final MaterialCardView cardProductInfo;
    public final TextView textProductDesc;
    public final TextView textProductName;
    public final TextView textProductWarranty;
    /** A sale row's lines under the names PaginatedAdapter reads: date, points, registration. */
    public final TextView dateView;
    public final TextView pointsView;
    public final TextView statusView;

    /**
     * The description comes before the name here. ProductDetailBaseBinding takes them the other
     * way round, and both are TextViews, so a mix-up compiles.
     */
    public ProductInfoBaseBinding(Object obj, View view, MaterialCardView cardProductInfo, TextView textProductDesc, TextView textProductName, TextView textProductWarranty) {
        super(obj, view, 0);
        this.cardProductInfo = cardProductInfo;
        this.textProductDesc = textProductDesc;
        this.textProductName = textProductName;
        this.textProductWarranty = textProductWarranty;
        this.dateView = textProductName;
        this.pointsView = textProductDesc;
        this.statusView = textProductWarranty;
    }
}
