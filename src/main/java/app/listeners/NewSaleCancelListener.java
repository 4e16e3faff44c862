/*
 * Stateless dialog button handler that only dismisses the dialog, so one shared INSTANCE can serve
 * every dialog.
 */
package app.listeners;

import android.content.DialogInterface;

public final class NewSaleCancelListener implements DialogInterface.OnClickListener {
    public static final NewSaleCancelListener INSTANCE = new NewSaleCancelListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
