/*
 * Routes a view click to one of four actions, chosen by the integer type given with the target at
 * construction: 0 flips the training-mode flag on a LoginActivity, 1 refetches products on a
 * ProductSearchSheet, 2 shares a sales report from a SubmitReportSuccessActivity, and any other
 * value reloads sales on a WalletActivity. The target is held as Object and cast inside the chosen
 * branch, so a type paired with the wrong target throws ClassCastException on click.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.dranetec.club.android.ui.login.LoginActivity;
import com.dranetec.club.android.ui.allalin.SubmitReportSuccessActivity;
import com.dranetec.club.android.ui.wallet.WalletActivity;

import java.io.File;
import java.util.Objects;

import app.listeners.ProductSearchSheet;
import app.ui.DateUtils;

public final class ActionClickListener implements View.OnClickListener {

    private final int type;
    private final Object target;

    public ActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                // toggles training mode
                LoginActivity activity = (LoginActivity) target;
                // The negated flag is written under is_training_mode, and apply() updates the
                // in-memory preferences at once while saving to disk later.
                boolean trainingMode = !(activity.getSession().isTrainingMode());
                activity.getSession().sharedPreferences.edit().putBoolean("is_training_mode", trainingMode).apply();
                activity.updateModeLabel();
                break;
            }
            case 1: {
                ProductSearchSheet sheet = (ProductSearchSheet) target;
                sheet.getViewModel().fetchProducts(null);
                break;
            }
            case 2: {
                SubmitReportSuccessActivity reportActivity = (SubmitReportSuccessActivity) target;
                if (reportActivity.achievementShown) {

                    // The attachment is images/image.png under the cache directory. achievementShown
                    // is the only check made before sharing it.
                    File imagesDir = new File(reportActivity.getCacheDir(), "images");
                    File imageFile = new File(imagesDir, "image.png");

                    // The authority must match a provider declared for the app that exposes this
                    // cache path, or getUriForFile throws IllegalArgumentException.
                    Uri contentUri = FileProvider.getUriForFile(reportActivity.getApplicationContext(), "com.dranetec.club.android.provider", imageFile);

                    Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
                    whatsappIntent.setType("text/plain");
                    whatsappIntent.setPackage("com.whatsapp");

                    String date = reportActivity.reportData == null ? null : reportActivity.reportData.getDate();
                    // A null reportData or date ends the click here with NullPointerException,
                    // before any intent is started.
                    Objects.requireNonNull(date);
                    DateUtils.Companion dateFormatter = DateUtils.instance;
                    // The message has three lines: the parsed date in display form, the user role
                    // followed by the sales officer, then the store location.
                    whatsappIntent.putExtra(Intent.EXTRA_TEXT, "Sales Report for " +
                            dateFormatter.formatDisplay(dateFormatter.parseDate(date)) +
                            "\n" + reportActivity.getUserSession().getUserRole() + ": " +
                            (reportActivity.reportData == null ? null : reportActivity.reportData.getSalesOfficer()) +
                            "\nStore Location: " +
                            (reportActivity.reportData == null ? null : reportActivity.reportData.getStore()));
                    whatsappIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                    // This later type call replaces text/plain, so the intent goes out as
                    // image/jpeg carrying both the text extra and the image stream.
                    whatsappIntent.setType("image/jpeg");
                    whatsappIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    // When no activity in the set package can take the intent, the exception is
                    // caught and a long toast is shown instead.
                    try {
                        reportActivity.startActivity(whatsappIntent);
                    } catch (ActivityNotFoundException ane) {
                        Toast.makeText(reportActivity.getApplicationContext(), "Whatsapp is not installed", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(reportActivity.getApplicationContext(), "Not able to generate report!", Toast.LENGTH_LONG).show();
                }
                break;
            }
            default: {
                WalletActivity walletActivity = (WalletActivity) target;
                // A String switch throws NullPointerException on a null filter, and an unmatched
                // value loads nothing; for example "Unregistered" calls getSales with the user id
                // as text, the month bounds, false and pageStart, while "All" passes null in that
                // slot.
                switch (walletActivity.statusFilter) {
                    case "All":
                        walletActivity.getViewModel().getSales(String.valueOf(walletActivity.getSession().getUserId()), walletActivity.monthStart, walletActivity.monthEnd, null, walletActivity.pageStart);
                        break;
                    case "Unregistered":
                        walletActivity.getViewModel().getSales(String.valueOf(walletActivity.getSession().getUserId()), walletActivity.monthStart, walletActivity.monthEnd, false, walletActivity.pageStart);
                        break;
                    case "Registered":
                        walletActivity.getViewModel().getSales(String.valueOf(walletActivity.getSession().getUserId()), walletActivity.monthStart, walletActivity.monthEnd, true, walletActivity.pageStart);
                        break;
                }
                break;
            }
        }
    }
}
