/*
 * Routes a click to one of three actions by the type given at construction: 0 checks the login
 * form and submits it, 1 dismisses a ProductSearchSheet, and any other value finishes a
 * SubmitReportSuccessActivity. The target is cast per branch, so a type paired with the wrong
 * target throws ClassCastException.
 */
package app.ui.listeners;

import android.view.View;

import com.dranetec.club.android.ui.login.LoginActivity;
import com.dranetec.club.android.ui.allalin.SubmitReportSuccessActivity;

import com.google.android.material.snackbar.Snackbar;

import app.model.LoginRequest;
import app.listeners.ProductSearchSheet;

public final class DispatchClickListener implements View.OnClickListener {

    private final int type;
    private final Object target;

    public DispatchClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                LoginActivity activity = (LoginActivity) target;
                // Email is checked before password, so with both empty only the email snackbar
                // appears; any text of one or more characters passes, whitespace included.
                if (String.valueOf(activity.getBinding().edittextEmail.getText()).length() > 0) {
                    if (String.valueOf(activity.getBinding().edittextPassword.getText()).length() > 0) {
                        // The request is filled by reading the same two fields from the binding
                        // again, after both have passed the length checks.
                        LoginRequest request = new LoginRequest();
                        request.setEmail(String.valueOf(activity.getBinding().edittextEmail.getText()));
                        request.setPassword(String.valueOf(activity.getBinding().edittextPassword.getText()));
                        LoginViewModel viewModel = (LoginViewModel) activity.getViewModel();
                        // launches the login call in the view model's scope
                        viewModel.login(request);
                    } else {
                        View root = activity.getBinding().root;
                        Snackbar.make(root, "Password field is empty!", Snackbar.LENGTH_SHORT).show();
                    }
                } else {
                    View root = activity.getBinding().root;
                    Snackbar.make(root, "Email field is empty!", Snackbar.LENGTH_SHORT).show();
                }
                break;
            }
            case 1: {
                ProductSearchSheet sheet = (ProductSearchSheet) target;
                sheet.dismiss();
                break;
            }
            default: {
                // Any type other than 0 or 1 lands here, so the target must then be the report
                // activity.
                SubmitReportSuccessActivity reportActivity = (SubmitReportSuccessActivity) target;
                reportActivity.finish();
                break;
            }
        }
    }
}
