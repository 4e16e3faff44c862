/*
 * Holds the fifteen views of a product-details screen as public final fields: the product image,
 * the name, description, sale date, points and warranty texts, the customer name, email and number
 * with their container layouts, and the call, SMS and WhatsApp icons. Each field is assigned once
 * from its constructor argument and never changes. The base is told there are 0 local fields to
 * observe.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractProductDetailsBinding extends ViewDataBinding {

    public final ImageView imageProduct;
    public final LinearLayout layoutEmail;
    public final LinearLayout layoutMobileNumber;
    public final LinearLayout layoutPoints;
    public final ImageView iconCall;
    public final TextView textCustomerEmail;
    public final TextView textCustomerName;
    public final TextView textCustomerNumber;
    public final TextView textPoints;
    public final TextView textProductDesc;
    public final TextView textProductName;
    public final TextView textSaleDate;
    public final ImageView iconSms;
    public final TextView textWarranty;
    public final ImageView iconWhatsapp;

    /**
     * Arguments come in a fixed order that is not the field declaration order. For example,
     * iconCall is the fifth argument and iconSms the thirteenth, so a subclass must pass each view
     * in exactly this position. Two same-typed arguments passed in swapped order still compile but
     * bind the wrong views.
     */
    public AbstractProductDetailsBinding(Object bindingComponent, View root,
                                  ImageView imageProduct, LinearLayout layoutEmail,
                                  LinearLayout layoutMobileNumber,
                                  LinearLayout layoutPoints, ImageView iconCall,
                                  TextView textCustomerEmail, TextView textCustomerName,
                                  TextView textCustomerNumber,
                                  TextView textPoints,
                                  TextView textProductDesc, TextView textProductName,
                                  TextView textSaleDate, ImageView iconSms, TextView textWarranty,
                                  ImageView iconWhatsapp) {
        super(bindingComponent, root, 0);
        this.imageProduct = imageProduct;
        this.layoutEmail = layoutEmail;
        this.layoutMobileNumber = layoutMobileNumber;
        this.layoutPoints = layoutPoints;
        this.iconCall = iconCall;
        this.textCustomerEmail = textCustomerEmail;
        this.textCustomerName = textCustomerName;
        this.textCustomerNumber = textCustomerNumber;
        this.textPoints = textPoints;
        this.textProductDesc = textProductDesc;
        this.textProductName = textProductName;
        this.textSaleDate = textSaleDate;
        this.iconSms = iconSms;
        this.textWarranty = textWarranty;
        this.iconWhatsapp = iconWhatsapp;
    }

}
