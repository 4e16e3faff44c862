/*
 * Routes a view click to one of four actions chosen by an integer kind fixed at construction,
 * casting the stored target to the class that kind expects. Kind 0 dismisses the home screen's
 * loading state. Kind 1 counts logo taps on the login screen and flips a stored training-mode flag
 * on every third one. Kind 2 shares a cached PNG through a send intent whose subject is built from
 * the report data, and every other kind dismisses a dialog. Kind and target must agree, since each
 * branch casts without checking.
 */
package app.home;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.FileProvider;

import com.dranetec.club.android.ui.home.HomeActivity;
import com.dranetec.club.android.ui.login.LoginActivity;
import com.dranetec.club.android.ui.allalin.SubmitReportSuccessActivity;

import java.io.File;
import java.util.Objects;

import app.preferences.PreferencesHelper;
import app.ui.DateUtils;

/**
 * {@link View.OnClickListener} implementation.
 */
public final class ActionClickListener implements
        View.OnClickListener {

    /**
     * The kind of the {@link ActionClickListener}.
     */
    public final int kind;

    /**
     * The click target {@link Object} instance.
     */
    public final Object target;

    /**
     * Creates a new {@link ActionClickListener}.
     *
     * @param target The click target {@link Object} instance.
     * @param kind   The kind of the {@link ActionClickListener}.
     */
    public ActionClickListener(
            @NonNull final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Called when the view is clicked.
     *
     * @param view The clicked {@link View} instance.
     */
    @Override
    public final void onClick(@NonNull final View view) {
        // The kind selects both the action and the class the target is cast to, so pairing a kind
        // with the wrong target fails with ClassCastException when the click happens, not at
        // construction.
        switch (this.kind) {
            case 0:
                final HomeActivity activity =
                    (HomeActivity) this.target;
                activity.dismissLoading();
                break;
            case 1:
                final LoginActivity loginActivity =
                    (LoginActivity) this.target;
                // Every third tap toggles the training mode.
                ++loginActivity.logoTapCount;
                // The counter is a field of the LoginActivity, so it keeps counting across clicks;
                // resetting it to 0 here means taps 3, 6 and 9 each flip the mode, e.g. off
                // becomes on at tap 3 and off again at tap 6.
                if (loginActivity.logoTapCount == 3) {
                    loginActivity.logoTapCount = 0;
                    final PreferencesHelper session =
                        loginActivity.getSession();
                    // The new value is the negation of the currently stored flag; apply() updates
                    // the in-memory preferences at once and writes to disk in the background, so a
                    // read right after already sees the new value.
                    final boolean trainingMode =
                        !loginActivity.getSession().isTrainingMode();
                    session.sharedPreferences.edit()
                        .putBoolean("is_training_mode", trainingMode)
                        .apply();
                    loginActivity.updateModeLabel();
                }
                break;
            case 2:
                final SubmitReportSuccessActivity successActivity =
                    (SubmitReportSuccessActivity) this.target;
                // Sharing depends on the achievement having been shown; otherwise only a failure
                // toast appears.
                if (successActivity.achievementShown) {
                    // The file cacheDir/images/image.png must lie under a path the FileProvider
                    // for this authority exposes, otherwise getUriForFile throws
                    // IllegalArgumentException.
                    final File imagesDir = new File(
                        successActivity.getCacheDir(), "images");
                    final File imageFile =
                        new File(imagesDir, "image.png");
                    final Uri uri = FileProvider.getUriForFile(
                        successActivity.getApplicationContext(),
                        "com.dranetec.club.android.provider",
                        imageFile);
                    final Intent share =
                        new Intent(Intent.ACTION_SEND);
                    share.setData(Uri.parse("mailto:"));
                    share.setType("image/png");
                    share.putExtra(Intent.EXTRA_EMAIL, new String[0]);
                    final String reportDate =
                        successActivity.reportData == null ? null :
                            successActivity.reportData.getDate();
                    // A missing report or date throws NullPointerException here, outside the try
                    // block below, so this case is not turned into a toast.
                    Objects.requireNonNull(reportDate);
                    // The subject has three lines: "Sales Report for " with the parsed and
                    // display-formatted date, then the user name, ": " and the sales officer, then
                    // the store location; a null officer or store is appended as the text null.
                    share.putExtra(
                        Intent.EXTRA_SUBJECT,
                        "Sales Report for " + DateUtils.instance
                            .formatDisplay(
                                DateUtils.instance.parseDate(
                                    reportDate)) +
                            '\n' + successActivity.getUserSession()
                            .getUserName() + ": " +
                            (successActivity.reportData == null ?
                                null :
                                successActivity.reportData
                                    .getSalesOfficer()) +
                            "\nStore Location: " +
                            (successActivity.reportData == null ?
                                null :
                                successActivity.reportData
                                    .getStore()));
                    share.putExtra(Intent.EXTRA_STREAM, uri);
                    // Lets the receiving app read the content URI, which it could not open
                    // otherwise.
                    share.addFlags(
                        Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        // resolveActivity returns null when no installed app handles the intent,
                        // and any exception while starting is caught and shown as the same
                        // not-found toast.
                        if (share.resolveActivity(
                                successActivity.getPackageManager()) !=
                            null) {
                            successActivity.startActivity(share);
                        } else {
                            Toast.makeText(
                                successActivity.getApplicationContext(),
                                "Suitable application not found!",
                                Toast.LENGTH_LONG).show();
                        }
                    } catch (final Exception exception) {
                        exception.printStackTrace();
                        Toast.makeText(
                            successActivity.getApplicationContext(),
                            "Suitable application not found!",
                            Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(
                        successActivity.getApplicationContext(),
                        "Not able to generate report!",
                        Toast.LENGTH_LONG).show();
                }
                break;
            default:
                // Any kind other than 0, 1 and 2 treats the target as an androidx AlertDialog.
                final AppCompatDialog dialog =
                    (AlertDialog) this.target;
                dialog.dismiss();
                break;
        }
    }
}
