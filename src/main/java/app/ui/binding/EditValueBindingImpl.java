/*
 * Binds a layout with a brand label and a text input, with no variables or expressions.
 * mapBindings fills three slots from the root. The private constructor casts slot 2 to the input
 * and slot 1 to the label, tags the root with this binding and marks it dirty. executeBindings
 * only resets the flags, so hasPendingBindings turns false after the first pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.dranetec.club.android.R;

public final class EditValueBindingImpl extends EditValueBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 1 holds the label and slot 2 the input; the constructor below casts by these numbers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_brand_name, 1);
    sViewsWithIds.put(R.id.edit_value, 2);
  }

  // non-zero while a rebind is pending
  public long dirtyFlags = -1L;

  public EditValueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private EditValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // The parent's parameters put the input first, so slot 2 is passed before slot 1.
    super(bindingComponent, root, ((TextInputEditText) bindings[2])
        , ((TextView) bindings[1])
        );
    ((LinearLayout) bindings[0]).setTag(null);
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
