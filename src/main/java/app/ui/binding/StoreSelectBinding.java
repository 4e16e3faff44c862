/*
 * Holds the store selection screen's views as final fields: an animation view, the store spinner
 * and its container, a continue label and the root linear layout. The generated subclass passes
 * each one in once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;

public abstract class StoreSelectBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * This is a TextView, not a button class, so only TextView and View methods are available
   * through it.
   */
  @NonNull
  public final TextView buttonContinue;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout layoutStoreSpinner;

  @NonNull
  public final Spinner spinnerStore;

  public StoreSelectBinding(Object _bindingComponent, View _root,
      LottieAnimationView animationView, TextView buttonContinue, LinearLayout rootLayout,
      RelativeLayout layoutStoreSpinner, Spinner spinnerStore) {
    super(_bindingComponent, _root, 0);
    this.animationView = animationView;
    this.buttonContinue = buttonContinue;
    this.rootLayout = rootLayout;
    this.layoutStoreSpinner = layoutStoreSpinner;
    this.spinnerStore = spinnerStore;
  }
}
