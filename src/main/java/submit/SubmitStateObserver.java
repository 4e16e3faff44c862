/*
 * Maps the report submission states to the sales screen. Loading shows the progress dialog, and
 * failures dismiss it and show a snackbar. A success ends the shift locally and opens the summary.
 * Codes come from StatusUtils.toCode, and codes without a case change nothing.
 */
package submit;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.dranetec.club.android.ui.allalin.AllaLinSalesActivity;
import com.dranetec.club.android.ui.allalin.SubmitReportSuccessActivity;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import app.model.ReportData;
import app.model.Resource;
import app.status.StatusUtils;

/**
 * Shows the report submission states. A success means the report and the punch-out were both
 * sent: the punched-in state is cleared and the report summary replaces this screen.
 */
public final class SubmitStateObserver implements Observer<Resource<ReportData>> {
    public final AllaLinSalesActivity activity;

    public SubmitStateObserver(AllaLinSalesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<ReportData> resource) {
        if (resource == null) {
            return;
        }
        switch (StatusUtils.toCode(resource.status)) {
            case 0: {
                activity.getProgressDialog().dismiss();
                activity.getUserSession().setCheckedIn(false);
                // The check-in time is cleared to an empty string, so the next punch-in starts
                // without an old time.
                activity.getUserSession().setCheckInTime("");
                Intent intent = new Intent(activity.getApplicationContext(), SubmitReportSuccessActivity.class);
                // The report is passed as JSON text under report_data, so the summary screen has
                // to parse that key back into ReportData.
                intent.putExtra("report_data", new Gson().toJson(resource.data));
                activity.startActivity(intent);
                // This screen closes, so Back from the summary doesn't return to the filled form.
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
                activity.getProgressDialog().show();
                break;
            default:
                break;
        }
    }
}
