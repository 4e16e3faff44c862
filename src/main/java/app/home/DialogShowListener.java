package app.home;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.dranetec.club.android.ui.home.HomeActivity;

import app.wallet.MessageClickListener;

/**
 * {@link android.content.DialogInterface.OnShowListener}
 * implementation acting as a callback of an alert dialog.
 */
public final class DialogShowListener implements
        DialogInterface.OnShowListener {

    /**
     * The parent activity.
     */
    public final HomeActivity activity;

    /**
     * The text handed to the positive button's click listener.
     */
    public final String message;

    /**
     * Creates a new {@link DialogShowListener}.
     *
     * @param activity The parent {@link HomeActivity} instance.
     * @param message  The text handed to the click listener.
     */
    public DialogShowListener(@NonNull final HomeActivity activity,
                              @NonNull final String message) {
        this.activity = activity;
        this.message = message;
    }

    /**
     * Called on alert dialog show.
     *
     * @param dialog12 The {@link DialogInterface} instance.
     */
    @Override
    public final void onShow(@NonNull final DialogInterface dialog12) {
        // The cast requires an android.app.AlertDialog; any other dialog type throws
        // ClassCastException.
        final AlertDialog dialog = (AlertDialog) dialog12;
        // The button is looked up in onShow because it is only available once the dialog is shown.
        final Button button =
            dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        // A listener set directly on the button replaces the dialog's own click handling, so the
        // dialog is no longer dismissed automatically.
        button.setOnClickListener(
            new MessageClickListener(this.activity, this.message, 2));
    }
}
