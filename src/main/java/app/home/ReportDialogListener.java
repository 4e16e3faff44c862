package app.home;

import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.fragment.app.e0_2;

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
    public final e.h_2 owner;

    /**
     * Creates a new {@link ReportDialogListener}.
     *
     * @param owner The owner activity.
     * @param kind The kind of the {@link ReportDialogListener}.
     */
    public ReportDialogListener(
            @NonNull final e.h_2 owner, final int kind) {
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
                    DateUtils.instance.formatCheckTime(new Date()),
                    null, null, "CHECK_OUT");
                homeActivity.getViewModel().updateTimeSheet(update);
                break;
            case 1:
                final HomeActivity activity = (HomeActivity) this.owner;
                final g8.a_2 drawer = activity.getDrawer();
                final p.g_2 extensions = drawer.a.x.h;
                j0.c_2 pair = null;
                // This lookup yields null when no such extension is registered, and then no reset
                // happens.
                final c8.c_2 handle =
                    (c8.c_2) (y7.e_2) extensions.getOrDefault(
                        c8.c_2.class, null);
                // Resets the drawer selection and notifies the item
                // listener of the newly selected item.
                if (handle != null) {
                    handle.k();
                    handle.a.C(
                        new c8.b_2(handle, 0L), true);
                    final e0_2 result =
                        drawer.a.x.B(new y7.c_2(), 0, true);
                    final Object first = result.q;
                    if (first != null) {
                        pair = new j0.c_2<>(first, result.r);
                    }
                    if (pair != null) {
                        final Integer index = (Integer) pair.b;
                        // A missing index becomes -1, which skips the item listener.
                        final int value =
                            index != null ? index.intValue() : -1;
                        if (value >= 0) {
                            final k8.a_2 selection =
                                drawer.a.x.u(value);
                            final g8.a_2.a_3 listener = drawer.a.G;
                            // The listener is cast to DrawerItemSelectedListener, so any other
                            // listener type throws here.
                            if (listener != null) {
                                ((DrawerItemSelectedListener) listener)
                                    .a(selection);
                            }
                        }
                        drawer.a.c();
                    }
                }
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
