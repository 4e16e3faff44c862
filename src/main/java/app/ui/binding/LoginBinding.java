/*
 * Holds the login screen's views as final fields: the email and password inputs, the login button,
 * the logo, their container, two labels and the root view itself. The generated subclass supplies
 * each one after finding it in the inflated layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class LoginBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final MaterialButton buttonLogin;

  @NonNull
  public final TextInputEditText edittextEmail;

  @NonNull
  public final TextInputEditText edittextPassword;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final LinearLayout layoutLogin;

  @NonNull
  public final TextView textSwitch;

  @NonNull
  public final TextView textTestingMode;

  /** The root view, as DispatchClickListener reads it. */
  @NonNull
  public final View root;

  public LoginBinding(Object _bindingComponent, View _root, MaterialButton buttonLogin,
      TextInputEditText edittextEmail, TextInputEditText edittextPassword, ImageView imageLogo,
      LinearLayout layoutLogin, TextView textSwitch, TextView textTestingMode) {
    // Zero local observable fields are reserved; the layout observes nothing.
    super(_bindingComponent, _root, 0);
    this.buttonLogin = buttonLogin;
    this.edittextEmail = edittextEmail;
    this.edittextPassword = edittextPassword;
    this.imageLogo = imageLogo;
    this.layoutLogin = layoutLogin;
    this.textSwitch = textSwitch;
    this.textTestingMode = textTestingMode;
    // This is the same view that is passed to the super constructor as the root.
    this.root = _root;
  }
}
