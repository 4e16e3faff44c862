/*
 * Maps each login state to the login screen. Loading shows the progress dialog, and a network
 * failure or an error dismisses it and shows a snackbar. A success dismisses the dialog and writes
 * the session before leaving the screen. Codes come from StatusUtils.toCode, and any other code
 * does nothing.
 */
package state;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.dranetec.club.android.ui.home.HomeActivity;
import com.dranetec.club.android.ui.login.LoginActivity;
import com.google.android.material.snackbar.Snackbar;

import app.model.LoginResponse;
import app.model.Resource;
import app.preferences.PreferencesHelper;
import app.status.StatusUtils;

/**
 * Shows the login states on the login screen. A success stores the token and the user, then opens
 * the home screen in place of this one.
 */
public final class LoginObserver implements Observer<Resource<LoginResponse>> {
    public final LoginActivity activity;

    public LoginObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<LoginResponse> resource) {
        if (resource == null) {
            return;
        }
        switch (StatusUtils.toCode(resource.status)) {
            case 0: {
                activity.getProgressDialog().dismiss();
                LoginResponse response = resource.data;
                PreferencesHelper session = activity.getSession();
                // The token is what AuthInterceptor sends with every later request.
                session.setAccessToken(response.getAuthToken());
                // The user id and the user uid are both set from the same uid value.
                session.setUserId(response.getUser().getUserUid());
                session.setUserUid(response.getUser().getUserUid());
                // The stored user name is the account's email, not a display name.
                session.setUserName(response.getUser().getEmail());
                session.setUserRole(response.getUser().getRole());
                activity.startActivity(new Intent(activity.getApplicationContext(), HomeActivity.class));
                // The login screen is finished after home is started, so Back from the home screen
                // doesn't return to it.
                activity.finish();
                break;
            }
            case 1:
                activity.getProgressDialog().dismiss();
                Snackbar.make(activity.getBinding().getRoot(), "No Internet Connection!", Snackbar.LENGTH_SHORT).show();
                break;
            case 3: {
                activity.getProgressDialog().dismiss();
                String message = resource.message;
                Snackbar.make(activity.getBinding().getRoot(), message == null || message.length() == 0 ? "Something went wrong!" : message, Snackbar.LENGTH_SHORT).show();
                break;
            }
            case 4:
                // The dialog's message is not set here, so it shows whatever text it already
                // holds.
                activity.getProgressDialog().show();
                break;
            default:
                break;
        }
    }
}
