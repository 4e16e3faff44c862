/*
 * Holds the registration screen's views as final fields: the phone, name and mail inputs, the
 * search and register buttons, the customer detail containers, the product card with its list of
 * selected products, a change label, the toolbar and the root view. The generated subclass passes
 * each one in once after finding it in the layout, and none is observed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class RegisterBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final MaterialButton buttonRegister;

  @NonNull
  public final TextInputEditText editMail;

  @NonNull
  public final TextInputEditText editName;

  @NonNull
  public final TextInputEditText editPhone;

  @NonNull
  public final MaterialButton buttonSearch;

  @NonNull
  public final LinearLayout layoutCustomerDetails;

  @NonNull
  public final LinearLayout layoutCustomerName;

  @NonNull
  public final LinearLayout layoutEmail;

  @NonNull
  public final MaterialCardView cardSelectProduct;

  @NonNull
  public final RecyclerView recyclerSelectedProducts;

  @NonNull
  public final TextView textChange;

  @NonNull
  public final MaterialToolbar toolbar;

  /** The root view under the name ResourceObserver reads. */
  public final View root;

  /**
   * This parameter order fixes the argument order in the subclass constructor, which differs from
   * the slot order there.
   */
  public RegisterBinding(Object _bindingComponent, View _root, MaterialButton buttonRegister,
      TextInputEditText editMail, TextInputEditText editName, TextInputEditText editPhone,
      MaterialButton buttonSearch, LinearLayout layoutCustomerDetails,
      LinearLayout layoutCustomerName, LinearLayout layoutEmail,
      MaterialCardView cardSelectProduct, RecyclerView recyclerSelectedProducts,
      TextView textChange, MaterialToolbar toolbar) {
    // Zero local observable fields are reserved; the layout watches nothing.
    super(_bindingComponent, _root, 0);
    // The root field is set first here and holds the same view that is given to the super
    // constructor.
    this.root = _root;
    this.buttonRegister = buttonRegister;
    this.editMail = editMail;
    this.editName = editName;
    this.editPhone = editPhone;
    this.buttonSearch = buttonSearch;
    this.layoutCustomerDetails = layoutCustomerDetails;
    this.layoutCustomerName = layoutCustomerName;
    this.layoutEmail = layoutEmail;
    this.cardSelectProduct = cardSelectProduct;
    this.recyclerSelectedProducts = recyclerSelectedProducts;
    this.textChange = textChange;
    this.toolbar = toolbar;
  }
}
