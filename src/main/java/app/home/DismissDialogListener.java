package app.home;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

/**
 * {@link android.content.DialogInterface.OnClickListener}
 * implementation that dismisses an alert dialog.
 */
public final class DismissDialogListener implements
        DialogInterface.OnClickListener {

    /**
     * The dismiss callback instance used on the home screen.
     */
    public static final DismissDialogListener DISMISS_HOME =
        new DismissDialogListener(0);

    /**
     * The dismiss callback instance used for home screen alerts.
     */
    public static final DismissDialogListener DISMISS_ALERT =
        new DismissDialogListener(1);

    /**
     * The dismiss callback instance used on the promoter report screen.
     */
    public static final DismissDialogListener DISMISS_PROMOTER =
        new DismissDialogListener(2);

    /**
     * The kind of the {@link DismissDialogListener}.
     */
    public final int kind;

    /**
     * Creates a new {@link DismissDialogListener}.
     *
     * @param kind The kind of the {@link DismissDialogListener}.
     */
    public DismissDialogListener(final int kind) {
        // The kind is not checked, and any value other than 0 or 1 falls to the default branch.
        this.kind = kind;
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
        // Every kind only dismisses the dialog, so the kind just tells the shared instances apart;
        // a new kind needs its own branch only if it must act differently.
        switch (this.kind) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
