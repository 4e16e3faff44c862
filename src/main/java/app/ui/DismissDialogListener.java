/*
 * On click, dismisses the AlertDialog found in a shared Ref.ObjectRef, looking it up at click time
 * so it can be stored after construction.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import androidx.appcompat.app.AppCompatDialog;

import kotlin.jvm.internal.Ref;

public final class DismissDialogListener implements View.OnClickListener {

    public DismissDialogListener(Ref.ObjectRef dialogHolder, int action) {
        this.action = action;
        alertDialog = dialogHolder;
    }

    @Override
    public final void onClick(View v) {
        // Case 0 and the default branch do the same thing, so the action value does not change the
        // outcome.
        switch (action) {
            case 0: {
                AppCompatDialog dialog = (AlertDialog) alertDialog.element;
                // A null element means the click does nothing.
                if (dialog != null) dialog.dismiss();
                return;
            }
            default: {
                AppCompatDialog dialog = (AlertDialog) alertDialog.element;
                if (dialog != null) dialog.dismiss();
                return;
            }
        }
    }

    public final int action;
    public final Ref.ObjectRef alertDialog;
}
