/*
 * Holds a progress summary card's views as final fields: the store name, total prospect and
 * achievement texts, the achievement progress bar, a brand prospects container and its title.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class ProgressSummaryBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout layoutBrandProspects;

  @NonNull
  public final ProgressBar progressAchievement;

  @NonNull
  public final TextView textAchievement;

  @NonNull
  public final TextView textStoreName;

  @NonNull
  public final TextView textTotalProspect;

  @NonNull
  public final TextView titleProspectBrand;

  public ProgressSummaryBinding(Object _bindingComponent, View _root, LinearLayout layoutBrandProspects,
      ProgressBar progressAchievement, TextView textAchievement, TextView textStoreName, TextView textTotalProspect,
      TextView titleProspectBrand) {
    // Zero local observable fields are reserved, so nothing is watched for changes.
    super(_bindingComponent, _root, 0);
    this.layoutBrandProspects = layoutBrandProspects;
    this.progressAchievement = progressAchievement;
    this.textAchievement = textAchievement;
    this.textStoreName = textStoreName;
    this.textTotalProspect = textTotalProspect;
    this.titleProspectBrand = titleProspectBrand;
  }
}
