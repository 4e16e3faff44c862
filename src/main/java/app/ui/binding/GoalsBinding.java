/*
 * Holds the goals screen's list, its toolbar and the binding of its included states layout as
 * final fields, set once by the generated subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class GoalsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerGoals;

  @NonNull
  public final AbstractStatesBinding layoutStates;

  @NonNull
  public final MaterialToolbar toolbar;

  public GoalsBinding(Object _bindingComponent, View _root, RecyclerView recyclerGoals,
      AbstractStatesBinding layoutStates, MaterialToolbar toolbar) {
    // Reserves one local observable field in ViewDataBinding, where the bindings without an
    // include reserve zero.
    super(_bindingComponent, _root, 1);
    this.recyclerGoals = recyclerGoals;
    this.layoutStates = layoutStates;
    this.toolbar = toolbar;
  }
}
