package app.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import dialogs.BaseDialog;

import ref.DialogHolder;

/**
 * Dismisses the dialog in the holder on click, and every action value behaves the same. The holder
 * is read at click time, and a null dialog makes the click a no-op.
 */
public final class DismissDialogListener implements View.OnClickListener {

    public DismissDialogListener(DialogHolder dialogHolder, int action) {
        this.action = action;
        alertDialog = dialogHolder;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                BaseDialog dialog = (AlertDialog) alertDialog.value;
                if (dialog != null) dialog.dismiss();
                return;
            }
            default: {
                BaseDialog dialog = (AlertDialog) alertDialog.value;
                if (dialog != null) dialog.dismiss();
                return;
            }
        }
    }

    public final int action;
    public final DialogHolder alertDialog;
}
