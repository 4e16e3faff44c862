/*
 * Binds the profile layout, which has no variables or expressions. mapBindings fills nine slots
 * from the root. The constructor casts slots 2 to 8 into the parent's fields, checks the type of
 * slot 1, tags the root and marks it dirty. executeBindings only resets the flags, so
 * hasPendingBindings turns false after the first pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.dranetec.club.android.R;

public final class ProfileBindingImpl extends ProfileBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The view text_customer_name in slot 4 is passed as the parent's textName field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_header, 1);
    sViewsWithIds.put(R.id.statusbar_space_view, 2);
    sViewsWithIds.put(R.id.image_profile_pic, 3);
    sViewsWithIds.put(R.id.text_customer_name, 4);
    sViewsWithIds.put(R.id.text_email, 5);
    sViewsWithIds.put(R.id.text_punch_in_time_title, 6);
    sViewsWithIds.put(R.id.text_punch_in_time, 7);
    sViewsWithIds.put(R.id.button_punch_in_out, 8);
  }

  // non-zero while a rebind is pending
  public long dirtyFlags = -1L;

  public ProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: root 0, header 1 and the seven field views 2 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private ProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, so slot 8 goes first; a view of the wrong
    // type throws ClassCastException.
    super(bindingComponent, root, ((MaterialButton) bindings[8])
        , ((ImageView) bindings[3])
        , ((View) bindings[2])
        , ((TextView) bindings[4])
        , ((TextView) bindings[5])
        , ((TextView) bindings[7])
        , ((TextView) bindings[6])
        );
    // the header layout has no field; its view is only type-checked
    ConstraintLayout layoutHeader = (ConstraintLayout) bindings[1];
    ((LinearLayout) bindings[0]).setTag(null);
    // This keyed tag lets the binding be found from the root; it is separate from the plain tag
    // cleared just above.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * Assigns one dirty bit and schedules a rebind; the first call comes from the constructor.
   */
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
