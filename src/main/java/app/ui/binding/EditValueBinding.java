/*
 * Holds an editable value field and the brand name label beside it as final fields, assigned once
 * by the generated subclass that finds them in the layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;

public abstract class EditValueBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextInputEditText editValue;

  @NonNull
  public final TextView textBrandName;

  public EditValueBinding(Object _bindingComponent, View _root,
      TextInputEditText editValue, TextView textBrandName) {
    super(_bindingComponent, _root, 0);
    this.editValue = editValue;
    this.textBrandName = textBrandName;
  }
}
