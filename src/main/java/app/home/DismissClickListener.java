package app.home;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

/**
 * {@link android.content.DialogInterface.OnClickListener}
 * implementation acting as a callback of an alert dialog.
 * It only dismisses the dialog.
 */
public final class DismissClickListener implements
        DialogInterface.OnClickListener {

    /**
     * The singleton instance.
     */
    public static final DismissClickListener INSTANCE =
        new DismissClickListener();

    /**
     * Called when the dialog button is clicked.
     *
     * @param dialog The {@link DialogInterface} instance.
     * @param which  The button clicked.
     */
    @Override
    public final void onClick(
            @NonNull final DialogInterface dialog, final int which) {
        // The dialog is dismissed whichever button was pressed; with no state, the shared INSTANCE
        // serves every dialog.
        dialog.dismiss();
    }
}
