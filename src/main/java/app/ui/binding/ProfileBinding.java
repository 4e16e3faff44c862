/*
 * Holds the profile screen's views as final fields: the picture, name, email, punch-in time and
 * its title, a status bar spacer and the punch button. Each one is handed in once by the generated
 * subclass that finds it in the layout, and none is observed for changes.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

public abstract class ProfileBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final MaterialButton buttonPunchInOut;

  @NonNull
  public final ImageView imageProfilePic;

  @NonNull
  public final View statusbarSpaceView;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textPunchInTime;

  @NonNull
  public final TextView textPunchInTimeTitle;

  public ProfileBinding(Object _bindingComponent, View _root, MaterialButton buttonPunchInOut,
      ImageView imageProfilePic, View statusbarSpaceView, TextView textName,
      TextView textEmail, TextView textPunchInTime, TextView textPunchInTimeTitle) {
    super(_bindingComponent, _root, 0);
    this.buttonPunchInOut = buttonPunchInOut;
    // The spacer is typed as plain View, so any view class satisfies it.
    this.imageProfilePic = imageProfilePic;
    this.statusbarSpaceView = statusbarSpaceView;
    this.textName = textName;
    this.textEmail = textEmail;
    this.textPunchInTime = textPunchInTime;
    this.textPunchInTimeTitle = textPunchInTimeTitle;
  }
}
