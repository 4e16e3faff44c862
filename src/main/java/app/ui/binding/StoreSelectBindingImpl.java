/*
 * Binds the store selection layout, which has no variables or expressions. mapBindings fills five
 * slots from the root. The constructor casts them into the parent's fields, including the root
 * itself as rootLayout, then tags the root with this binding and marks it dirty. The one scheduled
 * pass only clears the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.dranetec.club.android.R;

public final class StoreSelectBindingImpl extends StoreSelectBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // These are slots 1 to 4; the root in slot 0 is passed on as rootLayout rather than left
    // unnamed.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.animation_view, 1);
    sViewsWithIds.put(R.id.layout_store_spinner, 2);
    sViewsWithIds.put(R.id.spinner_store, 3);
    sViewsWithIds.put(R.id.button_continue, 4);
  }

  // non-zero while a rebind is pending
  public long dirtyFlags = -1L;

  public StoreSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root plus the four ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private StoreSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, ((LottieAnimationView) bindings[1])
        , ((TextView) bindings[4])
        , ((LinearLayout) bindings[0])
        , ((RelativeLayout) bindings[2])
        , ((Spinner) bindings[3])
        );
    // rootLayout is the root view from slot 0, so this clears the root's plain tag before the
    // keyed tag below is set.
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * Assigns a single dirty bit and schedules executeBindings.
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
