package app.home;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.dranetec.club.android.ui.home.HomeActivity;
import com.dranetec.club.android.ui.login.LoginActivity;
import com.dranetec.club.android.ui.allalin.AllaLinSalesActivity;

/**
 * {@link android.content.DialogInterface.OnClickListener} implementation
 * that either logs out from the home screen or closes the promoter
 * report screen.
 */
public final class LogoutOrCloseListener implements
        DialogInterface.OnClickListener {

    /**
     * The kind of the {@link LogoutOrCloseListener}.
     */
    public final int kind;

    /**
     * The owner instance.
     */
    public final AppCompatActivity owner;

    /**
     * Creates a new {@link LogoutOrCloseListener}.
     *
     * @param owner The owner activity.
     * @param kind The kind of the {@link LogoutOrCloseListener}.
     */
    public LogoutOrCloseListener(
            @NonNull final AppCompatActivity owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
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
        // Kind 0 needs a HomeActivity owner; any other kind casts the owner to
        // AllaLinSalesActivity, so a mismatched owner throws ClassCastException on click.
        switch (this.kind) {
            case 0:
                final HomeActivity homeActivity =
                    (HomeActivity) this.owner;
                // Settings are cleared before the login screen starts, so it opens without the
                // stored values.
                homeActivity.getSettings().clear();
                homeActivity.startActivity(
                    new Intent(homeActivity.getApplicationContext(),
                        LoginActivity.class));
                // Finishing removes the home screen, so back does not return to it after logout.
                homeActivity.finish();
                break;
            default:
                final AllaLinSalesActivity
                    allaLinSalesActivity =
                    (AllaLinSalesActivity) this.owner;
                allaLinSalesActivity.finish();
                break;
        }
    }
}
