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
 * Holds the customer contact card and its three text views.
 */
public abstract class ProductDetailBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final MaterialCardView cardDetail;
    public final TextView textName;
    public final TextView textEmail;
    public final TextView textPhone;

    /**
     * The email comes before the name here, the reverse of item_customer.
     * Subclasses must pass them in this order.
     */
    public ProductDetailBaseBinding(Object obj, View view, MaterialCardView cardDetail, TextView textEmail, TextView textName, TextView textPhone) {
        super(obj, view, 0);
        this.cardDetail = cardDetail;
        this.textEmail = textEmail;
        this.textName = textName;
        this.textPhone = textPhone;
    }

    public static ProductDetailBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_customer, root, attachToRoot);
    }
}
