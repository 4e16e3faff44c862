/*
 * Binds the dashboard layout, whose root hosts an included states layout and twenty-five views
 * listed by id. mapBindings fills a 27-slot array from the root, the include table and the id
 * table. The private constructor casts each slot into the parent's fields and registers the
 * included binding as a child. invalidateAll, hasPendingBindings and executeBindings each act on
 * this binding's flags and on the child, so the child is refreshed together with its host.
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
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.dranetec.club.android.R;

public final class DashboardBindingImpl extends DashboardBinding {
  /**
   * Sized for the same 27 slots that are passed to mapBindings below.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(27);

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The include under the root fills slot 1 with a AbstractStatesBinding.
    sIncludes.setIncludes(0, 
      new String[] {"layout_states"},
      new int[] {1},
      new int[] {R.layout.layout_states});
    // Id-to-slot map for slots 2 through 26; slot 0 is the root and slot 1 belongs to the include.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.image_ham_menu, 3);
    sViewsWithIds.put(R.id.image_refresh, 4);
    sViewsWithIds.put(R.id.text_testing_mode, 5);
    sViewsWithIds.put(R.id.text_nia_points_title, 6);
    sViewsWithIds.put(R.id.text_user_name, 7);
    sViewsWithIds.put(R.id.text_total_nia_points, 8);
    sViewsWithIds.put(R.id.text_punch_in_location, 9);
    sViewsWithIds.put(R.id.card_day_prospect, 10);
    sViewsWithIds.put(R.id.text_day_prospect, 11);
    sViewsWithIds.put(R.id.layout_today_row_1, 12);
    sViewsWithIds.put(R.id.card_today_new_sales, 13);
    sViewsWithIds.put(R.id.text_today_new_sales, 14);
    sViewsWithIds.put(R.id.card_today_points_earned, 15);
    sViewsWithIds.put(R.id.text_today_points, 16);
    sViewsWithIds.put(R.id.layout_month_row_1, 17);
    sViewsWithIds.put(R.id.card_month_new_sales, 18);
    sViewsWithIds.put(R.id.text_month_sales, 19);
    sViewsWithIds.put(R.id.card_month_points_earned, 20);
    sViewsWithIds.put(R.id.text_month_points, 21);
    sViewsWithIds.put(R.id.card_registered, 22);
    sViewsWithIds.put(R.id.text_registered, 23);
    sViewsWithIds.put(R.id.card_unregistered, 24);
    sViewsWithIds.put(R.id.text_unregistered, 25);
    sViewsWithIds.put(R.id.fab_new_sale, 26);
  }

  // non-zero while a rebind is pending
  public long dirtyFlags = -1L;

  public DashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 27 = root slot 0, include slot 1 and the 25 id slots 2 to 26.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }

  private DashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order (slot 10 comes
    // first), and each cast throws ClassCastException if the view under that id has another type.
    super(bindingComponent, root, ((MaterialCardView) bindings[10])
        , ((MaterialCardView) bindings[18])
        , ((MaterialCardView) bindings[20])
        , ((MaterialCardView) bindings[22])
        , ((MaterialCardView) bindings[13])
        , ((MaterialCardView) bindings[15])
        , ((MaterialCardView) bindings[24])
        , ((ExtendedFloatingActionButton) bindings[26])
        , ((ImageView) bindings[3])
        , ((ImageView) bindings[4])
        , ((LinearLayout) bindings[17])
        , ((LinearLayout) bindings[12])
        , ((AbstractStatesBinding) bindings[1])
        , ((TextView) bindings[11])
        , ((TextView) bindings[21])
        , ((TextView) bindings[19])
        , ((TextView) bindings[6])
        , ((TextView) bindings[9])
        , ((TextView) bindings[23])
        , ((TextView) bindings[5])
        , ((TextView) bindings[14])
        , ((TextView) bindings[16])
        , ((TextView) bindings[8])
        , ((TextView) bindings[25])
        , ((TextView) bindings[7])
        , ((LinearLayout) bindings[2])
        );
    ((RelativeLayout) bindings[0]).setTag(null);
    // the included layout reports its changes to this binding
    ViewDataBinding binding = this.layoutStates;
    if (binding != null) {
      setContainedBinding(binding);
    }
    // This keyed tag is separate from the plain tag cleared above, so the binding can still be
    // found from the root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * Sets dirtyFlags to 0x2 by assignment, which drops any other bits, then invalidates the
   * included binding before scheduling a rebind, so a single pass refreshes both.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    layoutStates.invalidateAll();
    requestRebind();
  }

  /**
   * Reports pending work if this binding's flags are non-zero or, failing that, if the included
   * binding has any; the lock covers only the read of dirtyFlags.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (layoutStates.hasPendingBindings()) {
        return true;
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

  /**
   * Clears its own flags first, then runs the included binding's pending bindings; this binding
   * has no expressions of its own to evaluate.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    executeBindingsOn(layoutStates);
  }
}
