/*
 * Click listener that dismisses whatever AlertDialog is in a shared Ref.ObjectRef when the click
 * happens.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import androidx.appcompat.app.AppCompatDialog;

import kotlin.jvm.internal.Ref;

/**
 * Click listener that dismisses the alert dialog.
 */
public final class DismissAlertListener implements View.OnClickListener {

    public final int action;
    /**
     * The holder is read at click time, not at construction, so a dialog stored into it after this
     * listener is built is still dismissed.
     */
    public final Ref.ObjectRef alertDialog;

    public DismissAlertListener(Ref.ObjectRef dialogHolder, int action) {
        this.action = action;
        alertDialog = dialogHolder;
    }

    @Override
    public final void onClick(View v) {
        // Both branches are identical, so every action value leads to the same dismissal.
        switch (action) {
            case 0: {
                // A holder that is still empty at click time makes the click a no-op.
                AppCompatDialog dialog = (AlertDialog) alertDialog.element;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            default: {
                AppCompatDialog dialog = (AlertDialog) alertDialog.element;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
        }
    }
}
