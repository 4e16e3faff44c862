package app.home;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import com.dranetec.club.android.ui.aldanor.AldaNorActivity;
import com.dranetec.club.android.ui.home.HomeActivity;
import com.dranetec.club.android.ui.niachampions.NiaChampionsActivity;
import com.dranetec.club.android.ui.wallet.WalletActivity;

/**
 * Drawer item listener of the {@link HomeActivity}.
 */
public final class DrawerItemSelectedListener implements
        Drawer.OnDrawerItemClickListener {

    /**
     * The home item.
     */
    public final PrimaryDrawerItem homeItem;

    /**
     * The parent {@link HomeActivity} instance.
     */
    public final HomeActivity activity;

    /**
     * The wallet item.
     */
    public final PrimaryDrawerItem walletItem;

    /**
     * The logout item.
     */
    public final PrimaryDrawerItem logoutItem;

    /**
     * The champions item.
     */
    public final PrimaryDrawerItem championsItem;

    /**
     * The goal feed item.
     */
    public final PrimaryDrawerItem aldaNorItem;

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
            @NonNull final PrimaryDrawerItem homeItem,
            @NonNull final HomeActivity activity,
            @NonNull final PrimaryDrawerItem walletItem,
            @NonNull final PrimaryDrawerItem logoutItem,
            @NonNull final PrimaryDrawerItem championsItem,
            @NonNull final PrimaryDrawerItem aldaNorItem) {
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
     * @return false, so the drawer closes as usual.
     */
    @Override
    public final boolean onItemClick(final View view, final int position,
            @NonNull final IDrawerItem selection) {
        // The id is matched against each item's id in order; the first match wins and an unknown
        // id does nothing.
        final long id = selection.getIdentifier();
        if (id == this.homeItem.getIdentifier()) {
            // Selecting home only closes the drawer, if the layout exists, and starts no
            // activity.
            this.activity.getDrawer().closeDrawer();
        } else if (id == this.walletItem.getIdentifier()) {
            this.activity.startActivity(
                new Intent(
                    this.activity.getApplicationContext(),
                    WalletActivity.class));
        } else if (id == this.logoutItem.getIdentifier()) {
            // While punched in, logout is refused with an OK-only dialog, and the settings stay
            // untouched.
            if (this.activity.getSettings().isPunchedIn()) {
                final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
                builder.setTitle("Not allowed");
                builder.setMessage("You cannot logout while " +
                    "punched in. Please punch out " +
                    "to log out!");
                builder.setPositiveButton("OK", DismissClickListener.INSTANCE);
                builder.show();
            } else {
                final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
                builder.setTitle("Logout");
                builder.setMessage("Are you sure want to logout?");
                // YES clears the settings, opens the login screen and finishes this activity.
                builder.setPositiveButton("YES",
                    new LogoutOrCloseListener(activity, 0));
                // Kind 1 resets the drawer selection back to the first item and dismisses the
                // dialog.
                builder.setNegativeButton("NO", new ReportDialogListener(
                    activity, 1));
                builder.show();
            }
        } else if (id == this.championsItem.getIdentifier()) {
            this.activity.startActivity(
                new Intent(
                    this.activity.getApplicationContext(),
                    NiaChampionsActivity.class));
        } else if (id == this.aldaNorItem.getIdentifier()) {
            this.activity.startActivity(
                new Intent(
                    this.activity.getApplicationContext(),
                    AldaNorActivity.class));
        }
        return false;
    }
}
