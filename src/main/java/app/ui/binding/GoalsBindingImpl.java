/*
 * Binds the goals layout: a root that hosts an included states layout, a toolbar and a list.
 * mapBindings fills four slots using both the include table and the id table. The constructor
 * casts them into the parent's fields and registers the included binding as a child.
 * invalidateAll, hasPendingBindings and executeBindings each cover both this binding and the
 * child, so the child is refreshed with its host.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.dranetec.club.android.R;

public final class GoalsBindingImpl extends GoalsBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The root (slot 0) hosts the include; its binding fills slot 1 and is cast below to
    // AbstractStatesBinding.
    sIncludes.setIncludes(0, 
      new String[] {"layout_states"},
      new int[] {1},
      new int[] {R.layout.layout_states});
    // The ids take slots 2 and 3 because the include already takes slot 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.recycler_goals, 3);
  }

  // non-zero while a rebind is pending
  public long dirtyFlags = -1L;

  public GoalsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: root 0, include 1, toolbar 2, list 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private GoalsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    super(bindingComponent, root, ((RecyclerView) bindings[3])
        , ((AbstractStatesBinding) bindings[1])
        , ((MaterialToolbar) bindings[2])
        );
    ((RelativeLayout) bindings[0]).setTag(null);
    // the included layout reports its changes to this binding
    ViewDataBinding binding = this.layoutStates;
    if (binding != null) {
      setContainedBinding(binding);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * Assigns 0x2 rather than OR-ing it in, then invalidates the child before requesting a rebind.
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
   * Returns true if this binding or the included one has work pending; only the read of dirtyFlags
   * is locked.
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
   * Resets this binding's flags, then runs the child's pending bindings.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    executeBindingsOn(layoutStates);
  }
}
