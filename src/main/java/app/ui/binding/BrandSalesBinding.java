/*
 * Holds the two text views of a brand sales row as final fields, set once by the generated
 * subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class BrandSalesBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView textBrandName;

  @NonNull
  public final TextView textBrandSaleAmount;

  public BrandSalesBinding(Object _bindingComponent, View _root, TextView textBrandName,
      TextView textBrandSaleAmount) {
    // Zero local observable fields are reserved, so nothing in this layout is watched for changes.
    super(_bindingComponent, _root, 0);
    this.textBrandName = textBrandName;
    this.textBrandSaleAmount = textBrandSaleAmount;
  }
}
