/*
 * Handles a dialog button press by submitting the AllaLin sales report. The activity, the report
 * data and the time sheet update are captured when the listener is built. On click, the report is
 * wrapped in an UpdateAllaLinSales request and passed, together with the time sheet update, to
 * submitReport on the activity's view model. The dialog and the button index are ignored, so any
 * button using this listener submits.
 */
package app.allalin;

import android.content.DialogInterface;

import com.dranetec.club.android.ui.allalin.AllaLinSalesActivity;

import java.util.Objects;

import app.model.ReportData;
import app.model.TimeSheetUpdate;
import app.model.UpdateAllaLinSales;
import kotlin.jvm.internal.Intrinsics;

public final class ReportSubmitClickListener implements DialogInterface.OnClickListener {
    public final AllaLinSalesActivity activity;
    public final ReportData reportData;
    public final TimeSheetUpdate timeSheetUpdate;

    public ReportSubmitClickListener(AllaLinSalesActivity allaLinSalesActivity, ReportData reportData, TimeSheetUpdate timeSheetUpdate) {
        this.activity = allaLinSalesActivity;
        this.reportData = reportData;
        this.timeSheetUpdate = timeSheetUpdate;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        final AllaLinSalesActivity allaLinSalesActivity = this.activity;
        final ReportData reportData = this.reportData;
        final TimeSheetUpdate timeSheetUpdate = this.timeSheetUpdate;
        // These checks throw before anything is submitted if a captured value is null;
        // timeSheetUpdate is checked only after the request object has been built.
        Intrinsics.checkNotNullParameter(allaLinSalesActivity, "this$0");
        Intrinsics.checkNotNullParameter(reportData, "$reportData");
        AllaLinViewModel viewModel = allaLinSalesActivity.getViewModel();
        UpdateAllaLinSales updateAllaLinSales = new UpdateAllaLinSales(reportData);
        Intrinsics.checkNotNullExpressionValue(timeSheetUpdate, "timeSheetUpdate");
        // This throws if getViewModel returned null, so submitReport never receives a null view
        // model.
        Objects.requireNonNull(viewModel);
        // Launch the submit coroutine in the view model's scope
        SubmitReportCoroutineKt.submitReport(viewModel, updateAllaLinSales, timeSheetUpdate);
    }
}
