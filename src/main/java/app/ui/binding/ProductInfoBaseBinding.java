package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ProductInfoBaseBinding extends ViewDataBinding {
    public final MaterialCardView cardProductInfo;
    public final TextView pointsView;
    public final TextView dateView;
    public final TextView statusView;

    /**
     * The points line comes before the date. item_sale lists them the other
     * way round, and both are TextViews, so a mix-up compiles.
     */
    public ProductInfoBaseBinding(Object obj, View view, MaterialCardView cardProductInfo, TextView pointsView, TextView dateView, TextView statusView) {
        super(obj, view, 0);
        this.cardProductInfo = cardProductInfo;
        this.pointsView = pointsView;
        this.dateView = dateView;
        this.statusView = statusView;
    }
}
