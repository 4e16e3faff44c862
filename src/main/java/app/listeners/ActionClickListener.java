/*
 * Handles clicks for three screens, chosen by the type given at construction: type 0 dismisses a
 * customer search sheet, type 1 shares a cached image from a report success screen, and any other
 * value sends a sale success screen home. The target is cast to the class its type expects without
 * a check, so a mismatched pair throws ClassCastException on click.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dranetec.club.android.ui.allalin.SubmitReportSuccessActivity;
import com.dranetec.club.android.ui.salesuccess.SaleSuccessActivity;

import java.io.File;

public final class ActionClickListener implements View.OnClickListener {
    // Selects which screen this listener serves
    public final int type;
    /**
     * The screen or sheet to act on; its runtime class must match type.
     */
    public final Object target;

    public ActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                BottomSheetDialogFragment sheet = (CustomerSearchSheet) this.target;
                sheet.dismiss();
                return;
            }
            case 1: {
                SubmitReportSuccessActivity activity = (SubmitReportSuccessActivity) this.target;
                File imagesDir = new File(activity.getCacheDir(), "images");
                File imageFile = new File(imagesDir, "image.png");
                // getUriForFile turns the cached images/image.png into a content URI under the
                // given provider authority, so other apps can read it.
                Uri uri = FileProvider.getUriForFile(activity.getApplicationContext(), "com.dranetec.club.android.provider", imageFile);
                // The chooser opens only when achievementShown is set; otherwise a long toast
                // reports the failure.
                if (activity.achievementShown) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    // Grant read access to the shared file
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(uri, activity.getContentResolver().getType(uri));
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    activity.startActivity(Intent.createChooser(intent, "Choose an app"));
                } else {
                    Toast.makeText(activity.getApplicationContext(), "Not able to generate report!", Toast.LENGTH_LONG).show();
                }
                return;
            }
            default:
                ((SaleSuccessActivity) this.target).goHome();
                return;
        }
    }
}
