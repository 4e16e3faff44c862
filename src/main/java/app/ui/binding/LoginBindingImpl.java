/*
 * Binds the login layout, which has no variables or expressions. mapBindings walks the root into
 * eight slots. The private constructor casts slots 1 to 7 into the parent's fields, tags the root
 * with this binding and marks it dirty so that one bind pass is scheduled. That pass only clears
 * the flags, after which hasPendingBindings reports false until invalidateAll runs again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.dranetec.club.android.R;

public final class LoginBindingImpl extends LoginBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 7 are for the seven named views; slot 0 is the root RelativeLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_login, 1);
    sViewsWithIds.put(R.id.image_logo, 2);
    sViewsWithIds.put(R.id.text_testing_mode, 3);
    sViewsWithIds.put(R.id.edittext_email, 4);
    sViewsWithIds.put(R.id.edittext_password, 5);
    sViewsWithIds.put(R.id.button_login, 6);
    sViewsWithIds.put(R.id.text_switch, 7);
  }

  // non-zero while a rebind is pending
  public long dirtyFlags = -1L;

  public LoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: the root plus the seven ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // Cast order follows the parent's parameter list and starts with slot 6 for the button; a view
    // of another type under that id throws ClassCastException.
    super(bindingComponent, root, ((MaterialButton) bindings[6])
        , ((TextInputEditText) bindings[4])
        , ((TextInputEditText) bindings[5])
        , ((ImageView) bindings[2])
        , ((LinearLayout) bindings[1])
        , ((TextView) bindings[7])
        , ((TextView) bindings[3])
        );
    ((RelativeLayout) bindings[0]).setTag(null);
    // This keyed tag lets the binding be looked up from the root view; it is distinct from the
    // plain tag cleared above.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
