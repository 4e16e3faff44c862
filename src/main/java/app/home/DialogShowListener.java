package app.home;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.dranetec.club.android.ui.home.HomeActivity;

import app.wallet.LinkClickListener;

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
     * The store page that the positive button opens.
     */
    public final String url;

    /**
     * Creates a new {@link DialogShowListener}.
     *
     * @param activity The parent {@link HomeActivity} instance.
     * @param url      The store page that the positive button opens.
     */
    public DialogShowListener(@NonNull final HomeActivity activity,
                              @NonNull final String url) {
        this.activity = activity;
        this.url = url;
    }

    /**
     * Called on alert dialog show.
     *
     * @param dialogInterface The {@link DialogInterface} instance.
     */
    @Override
    public final void onShow(@NonNull final DialogInterface dialogInterface) {
        // The cast requires an android.app.AlertDialog; any other dialog type throws
        // ClassCastException.
        final AlertDialog dialog = (AlertDialog) dialogInterface;
        // The button is looked up in onShow because it is only available once the dialog is shown.
        final Button button =
            dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        // A listener set directly on the button replaces the dialog's own click handling, so the
        // dialog is no longer dismissed automatically.
        button.setOnClickListener(
            new LinkClickListener(this.activity, this.url, 2));
    }
}
