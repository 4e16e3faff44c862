package app.home;

import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.dranetec.club.android.ui.home.HomeActivity;
import com.dranetec.club.android.ui.allalin.AllaLinSalesActivity;

import java.util.Date;

import app.model.TimeSheetUpdate;
import app.ui.DateUtils;

/**
 * {@link android.content.DialogInterface.OnClickListener}
 * implementation acting as a callback of the home and promoter
 * report dialogs.
 */
public final class ReportDialogListener implements
        DialogInterface.OnClickListener {

    /**
     * The kind of the {@link ReportDialogListener}.
     */
    public final int kind;

    /**
     * The owner instance.
     */
    public final AppCompatActivity owner;

    /**
     * Creates a new {@link ReportDialogListener}.
     *
     * @param owner The owner activity.
     * @param kind The kind of the {@link ReportDialogListener}.
     */
    public ReportDialogListener(
            @NonNull final AppCompatActivity owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Called when the dialog button is clicked.
     *
     * @param dialog The {@link DialogInterface} instance.
     * @param which  The button clicked.
     */
    @Override
    public final void onClick(
            @NonNull final DialogInterface dialog, final int which) {
        // Kind 0 sends a check-out, kind 1 resets the drawer and any other kind finishes the
        // promoter report screen.
        switch (this.kind) {
            case 0:
                final HomeActivity homeActivity =
                    (HomeActivity) this.owner;
                // The flag is set before the update is requested.
                homeActivity.gpsCheckPending = true;
                // Only the check time and the "CHECK_OUT" value are filled; the other fields stay
                // null.
                final TimeSheetUpdate update = new TimeSheetUpdate(
                    null,
                    DateUtils.instance.formatDateTime(new Date()),
                    null, null, "CHECK_OUT");
                homeActivity.getViewModel().updateTimeSheet(update);
                break;
            case 1:
                final HomeActivity activity = (HomeActivity) this.owner;
                // Resets the drawer selection and notifies the item
                // listener of the newly selected item.
                activity.getDrawer().setSelection(0L, true);
                // The dialog is dismissed whether or not the reset ran. The logout confirmation in
                // DrawerItemSelectedListener uses kind 1.
                dialog.dismiss();
                break;
            default:
                final AllaLinSalesActivity
                    allaLinSalesActivity =
                    (AllaLinSalesActivity) this.owner;
                allaLinSalesActivity.finish();
                break;
        }
    }
}
