package app.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import dialogs.BaseDialog;

import ref.DialogHolder;

/**
 * Click listener that dismisses the alert dialog.
 */
public final class DismissAlertListener implements View.OnClickListener {

    public final int action;
    public final DialogHolder alertDialog;

    public DismissAlertListener(DialogHolder dialogHolder, int action) {
        this.action = action;
        alertDialog = dialogHolder;
    }

    @Override
    public final void onClick(View v) {
        // Both branches dismiss the held dialog, so the action value does not change behaviour.
        switch (action) {
            case 0: {
                // The dialog is read when the click happens, so one stored in the holder after
                // construction is still dismissed. Null means there is nothing to dismiss.
                BaseDialog dialog = (AlertDialog) alertDialog.value;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            default: {
                BaseDialog dialog = (AlertDialog) alertDialog.value;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
        }
    }
}
