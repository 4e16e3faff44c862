/*
 * Renders the report layout of the success screen into a bitmap after layout has run, and writes
 * it as a PNG file. On each global layout callback it first compares the report height with the
 * screen height, then draws the report view onto a new bitmap. It stores that bitmap in the
 * activity's shareBitmap field and writes it to images/image.png in the app cache directory. The
 * activity's shareBitmap and achievementShown fields are the state it shares with the activity.
 */
package app.allalin;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;

import com.dranetec.club.android.ui.allalin.SubmitReportSuccessActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class ReportImageCaptureListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SubmitReportSuccessActivity activity;

    public ReportImageCaptureListener(SubmitReportSuccessActivity submitReportSuccessActivity) {
        this.activity = submitReportSuccessActivity;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        SubmitReportSuccessActivity submitReportSuccessActivity = this.activity;
        Intrinsics.checkNotNullParameter(submitReportSuccessActivity, "this$0");
        DisplayMetrics displayMetrics = new DisplayMetrics();
        submitReportSuccessActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // A report shorter than the screen shows the filler view. It is never
        // hidden again here.
        if (submitReportSuccessActivity.getBinding().layoutReport.getHeight() < displayMetrics.heightPixels) {
            submitReportSuccessActivity.getBinding().fillerView.setVisibility(View.VISIBLE);
        }
        View view = submitReportSuccessActivity.getBinding().layoutReport;
        Intrinsics.checkNotNullExpressionValue(view, "binding.layoutReport");
        // Render the report layout into a bitmap, white where it has no background
        Bitmap reportBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(reportBitmap);
        Drawable background = view.getBackground();
        if (background != null) {
            background.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        submitReportSuccessActivity.shareBitmap = reportBitmap;
        try {
            File file = new File(submitReportSuccessActivity.getCacheDir(), "images");
            // The result of mkdirs is ignored; if the folder cannot be made, opening the stream
            // throws FileNotFoundException, which is caught below.
            file.mkdirs();
            // The stream truncates any existing file, so only the latest capture is kept at this
            // fixed path.
            FileOutputStream fileOutputStream = new FileOutputStream(file.toString() + "/image.png");
            Bitmap bitmap = submitReportSuccessActivity.shareBitmap;
            if (bitmap != null) {
                // PNG is lossless, so the quality argument of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            }
            fileOutputStream.close();
            // The flag is set only after the file has been written and closed; an IO failure
            // leaves it unchanged and only prints the stack trace.
            submitReportSuccessActivity.achievementShown = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
