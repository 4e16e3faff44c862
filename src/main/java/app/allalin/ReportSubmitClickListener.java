package app.allalin;

import android.content.DialogInterface;

import com.dranetec.club.android.ui.allalin.AllaLinSalesActivity;

import java.util.Objects;

import app.model.ReportData;
import app.model.TimeSheetUpdate;
import app.model.UpdateAllaLinSales;
import t3.a_2;

/**
 * Dialog button handler that submits the report data and timesheet captured when the dialog was
 * built.
 */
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
        int count = AllaLinSalesActivity.DEFAULT_COUNT;
        a_2.p(allaLinSalesActivity, "this$0");
        a_2.p(reportData, "$reportData");
        AllaLinViewModel viewModel = allaLinSalesActivity.getViewModel();
        // A fresh request object wraps reportData on every click.
        UpdateAllaLinSales updateAllaLinSales = new UpdateAllaLinSales(reportData);
        a_2.o(timeSheetUpdate, "timeSheetUpdate");
        // Throws NullPointerException before any coroutine is launched if the activity has no view
        // model.
        Objects.requireNonNull(viewModel);
        // Launch the submit coroutine in the view model's scope
        androidx.databinding.a_2.F(androidx.databinding.a_2.y(viewModel), new SubmitReportCoroutine(viewModel, updateAllaLinSales, timeSheetUpdate, null));
    }
}
