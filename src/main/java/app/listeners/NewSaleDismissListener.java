/*
 * Stateless dialog button handler that only dismisses the dialog, so one shared INSTANCE can serve
 * every dialog.
 */
package app.listeners;

import android.content.DialogInterface;

public final class NewSaleDismissListener implements DialogInterface.OnClickListener {
    public static final NewSaleDismissListener INSTANCE = new NewSaleDismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
