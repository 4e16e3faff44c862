package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Holds the progress bar, four text views and their container. Each field is assigned once.
 */
public abstract class ProgressSummaryBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  public ProgressSummaryBinding(Object _bindingComponent, View _root, LinearLayout container,
      ProgressBar progressBar, TextView textFirst, TextView textSecond, TextView textThird,
      TextView textFourth) {
    // Zero observable fields are tracked; the six views are stored as passed.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.progressBar = progressBar;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
  }
}
