/*
 * Binds the registration layout, which has no variables or expressions. mapBindings walks the root
 * into thirteen slots. The private constructor casts slots 1 to 12 into the parent's fields in
 * parameter order, tags the root with this binding and marks it dirty. The scheduled pass only
 * clears the flags, so hasPendingBindings is false from then until invalidateAll is called again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.dranetec.club.android.R;

public final class RegisterBindingImpl extends RegisterBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Some ids differ from the field they feed: image_search fills buttonSearch and
    // layout_select_product fills cardSelectProduct, so the views under those ids must be a
    // MaterialButton and a MaterialCardView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.layout_customer_details, 2);
    sViewsWithIds.put(R.id.editext_phone, 3);
    sViewsWithIds.put(R.id.image_search, 4);
    sViewsWithIds.put(R.id.layout_customer_name, 5);
    sViewsWithIds.put(R.id.editext_name, 6);
    sViewsWithIds.put(R.id.layout_email, 7);
    sViewsWithIds.put(R.id.editext_mail, 8);
    sViewsWithIds.put(R.id.text_change, 9);
    sViewsWithIds.put(R.id.layout_select_product, 10);
    sViewsWithIds.put(R.id.recycler_selected_products, 11);
    sViewsWithIds.put(R.id.button_register, 12);
  }

  // non-zero while a rebind is pending
  public long dirtyFlags = -1L;

  public RegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Thirteen slots: the root at 0 plus the twelve ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private RegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // Argument order follows the parent's parameter list. It starts with slot 12 for the register
    // button, then slots 8, 6 and 3 for the mail, name and phone inputs.
    super(bindingComponent, root, ((MaterialButton) bindings[12])
        , ((TextInputEditText) bindings[8])
        , ((TextInputEditText) bindings[6])
        , ((TextInputEditText) bindings[3])
        , ((MaterialButton) bindings[4])
        , ((LinearLayout) bindings[2])
        , ((LinearLayout) bindings[5])
        , ((LinearLayout) bindings[7])
        , ((MaterialCardView) bindings[10])
        , ((RecyclerView) bindings[11])
        , ((TextView) bindings[9])
        , ((MaterialToolbar) bindings[1])
        );
    ((RelativeLayout) bindings[0]).setTag(null);
    // This keyed tag is used to find the binding from the root view and is kept apart from the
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
