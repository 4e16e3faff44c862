package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dranetec.club.android.R;

/**
 * Holds the product detail card and its three text views.
 */
public abstract class ProductDetailBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final MaterialCardView cardDetail;
    public final TextView textProductDesc;
    public final TextView textProductName;
    public final TextView textProductWarranty;
    /** The same views under the names CustomerAdapter reads (item_customer: email, name, phone). */
    public final MaterialCardView cardCustomer;
    public final TextView textEmail;
    public final TextView textName;
    public final TextView textPhone;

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
        this.cardCustomer = cardDetail;
        this.textEmail = textProductName;
        this.textName = textProductDesc;
        this.textPhone = textProductWarranty;
    }

    public static ProductDetailBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_customer, root, attachToRoot);
    }
}
