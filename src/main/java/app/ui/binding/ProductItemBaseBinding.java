/*
 * Holds the views of one product row: its card, image, name and description, and a quantity
 * control made of subtract and add images, a count text and a checked image. A subclass supplies
 * these views, and the static inflate method builds the row from R.layout.item_product.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dranetec.club.android.R;

public abstract class ProductItemBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final MaterialCardView cardProduct;
    public final ImageView imageAdd;
    public final ImageView imageChecked;
    public final ImageView imageProduct;
    public final ImageView imageSub;
    public final LinearLayout layoutQuantityControl;
    public final TextView textProductDesc;
    public final TextView textProductName;
    public final TextView textQuantity;

    /**
     * Parameters run in alphabetical order of field name, not layout order. This is why
     * ProductItemBinding passes slots 7, 8, 1, 5 and so on.
     */
    public ProductItemBaseBinding(Object obj, View view, MaterialCardView cardProduct, ImageView imageAdd, ImageView imageChecked, ImageView imageProduct, ImageView imageSub, LinearLayout layoutQuantityControl, TextView textProductDesc, TextView textProductName, TextView textQuantity) {
        super(obj, view, 0);
        this.cardProduct = cardProduct;
        this.imageAdd = imageAdd;
        this.imageChecked = imageChecked;
        this.imageProduct = imageProduct;
        this.imageSub = imageSub;
        this.layoutQuantityControl = layoutQuantityControl;
        this.textProductDesc = textProductDesc;
        this.textProductName = textProductName;
        this.textQuantity = textQuantity;
    }

    public static ProductItemBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast to ProductItemBaseBinding is inferred from the return type, so it throws if the
        // layout's binding class does not extend this one.
        return DataBindingUtil.inflate(inflater, R.layout.item_product, root, attachToRoot);
    }
}
