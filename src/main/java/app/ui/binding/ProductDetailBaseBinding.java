package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the product detail card and its three text views.
 */
public abstract class ProductDetailBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final MaterialCardView cardDetail;
    public final TextView textProductDesc;
    public final TextView textProductName;
    public final TextView textProductWarranty;

    /**
     * The name comes before the description here, the reverse of ProductInfoBaseBinding.
     * Subclasses must pass them in this order.
     */
    public ProductDetailBaseBinding(Object obj, View view, MaterialCardView cardDetail, TextView textProductName, TextView textProductDesc, TextView textProductWarranty) {
        super(obj, view, 0);
        this.cardDetail = cardDetail;
        this.textProductName = textProductName;
        this.textProductDesc = textProductDesc;
        this.textProductWarranty = textProductWarranty;
    }
}
