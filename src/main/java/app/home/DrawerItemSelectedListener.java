package app.home;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertController;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dranetec.club.android.ui.aldanor.AldaNorActivity;
import com.dranetec.club.android.ui.home.HomeActivity;
import com.dranetec.club.android.ui.niachampions.NiaChampionsActivity;
import com.dranetec.club.android.ui.wallet.WalletActivity;

/**
 * Drawer item listener of the {@link HomeActivity}.
 */
public final class DrawerItemSelectedListener implements
        g8.a_2.a_3 {

    /**
     * The home item.
     */
    public final j8.h_2 homeItem;

    /**
     * The parent {@link HomeActivity} instance.
     */
    public final HomeActivity activity;

    /**
     * The wallet item.
     */
    public final j8.h_2 walletItem;

    /**
     * The logout item.
     */
    public final j8.h_2 logoutItem;

    /**
     * The champions item.
     */
    public final j8.h_2 championsItem;

    /**
     * The goal feed item.
     */
    public final j8.h_2 aldaNorItem;

    /**
     * Creates a new {@link DrawerItemSelectedListener} instance.
     *
     * @param homeItem      The home drawer item.
     * @param activity      The parent {@link HomeActivity} instance.
     * @param walletItem    The wallet drawer item.
     * @param logoutItem    The logout drawer item.
     * @param championsItem The champions drawer item.
     * @param aldaNorItem  The goal feed drawer item.
     */
    public DrawerItemSelectedListener(
            @NonNull final j8.h_2 homeItem,
            @NonNull final HomeActivity activity,
            @NonNull final j8.h_2 walletItem,
            @NonNull final j8.h_2 logoutItem,
            @NonNull final j8.h_2 championsItem,
            @NonNull final j8.h_2 aldaNorItem) {
        this.homeItem = homeItem;
        this.activity = activity;
        this.walletItem = walletItem;
        this.logoutItem = logoutItem;
        this.championsItem = championsItem;
        this.aldaNorItem = aldaNorItem;
    }

    /**
     * Called when an item is selected.
     *
     * @param selection The selected drawer item.
     */
    @Override
    public final void a(
            @NonNull final k8.a_2 selection) {
        // The id is matched against each item's id in order; the first match wins and an unknown
        // id does nothing.
        final long id = selection.j();
        if (id == this.homeItem.a) {
            final g8.f_2 drawerState = this.activity.getDrawer().a;
            final DrawerLayout layout = drawerState.g;
            if (layout != null) {
                // Selecting home only closes the drawer, if the layout exists, and starts no
                // activity.
                layout.c(drawerState.l);
            }
        } else if (id == this.walletItem.a) {
            this.activity.startActivity(
                new Intent(
                    this.activity.getApplicationContext(),
                    WalletActivity.class));
        } else if (id == this.logoutItem.a) {
            // While punched in, logout is refused with an OK-only dialog, and the settings stay
            // untouched.
            if (this.activity.getSettings().isPunchedIn()) {
                final b5.b_2 builder = new b5.b_2(activity, 0);
                final AlertController.b_2 params = builder.a;
                params.d = "Not allowed";
                params.f = "You cannot logout while " +
                    "punched in. Please punch out " +
                    "to log out!";
                builder.d("OK", DismissClickListener.INSTANCE);
                builder.b();
            } else {
                final b5.b_2 builder = new b5.b_2(activity, 0);
                final AlertController.b_2 params = builder.a;
                params.d = "Logout";
                params.f = "Are you sure want to logout?";
                // YES clears the settings, opens the login screen and finishes this activity.
                builder.d("YES",
                    new LogoutOrCloseListener(activity, 0));
                // Kind 1 resets the drawer selection back to the first item and dismisses the
                // dialog.
                builder.c(new ReportDialogListener(
                    activity, 1));
                builder.b();
            }
        } else if (id == this.championsItem.a) {
            this.activity.startActivity(
                new Intent(
                    this.activity.getApplicationContext(),
                    NiaChampionsActivity.class));
        } else if (id == this.aldaNorItem.a) {
            this.activity.startActivity(
                new Intent(
                    this.activity.getApplicationContext(),
                    AldaNorActivity.class));
        }
    }
}
