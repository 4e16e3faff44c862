package app.home;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;

import com.dranetec.club.android.ui.home.HomeActivity;

import java.util.Date;
import java.util.Objects;

import app.ui.DateUtils;
import app.ui.LocationPermissionHelper;

/**
 * {@link View.OnClickListener} implementation.
 */

public final class ViewActionListener implements
        View.OnClickListener {

    /**
     * The kind of the {@link ViewActionListener}.
     */
    public final int kind;

    /**
     * The click target {@link Object} instance.
     */
    public final Object host;

    /**
     * The store name holder or the permission callback.
     */
    public final Object extra;

    /**
     * The store holder or the alert dialog holder.
     */
    public final o9.k_2 dialogHolder;

    /**
     * Creates a new {@link ViewActionListener} that stores the
     * selected store.
     *
     * @param host         The parent {@link HomeActivity} instance.
     * @param dialogHolder The holder of the store id.
     * @param extra        The holder of the store name.
     */
    public ViewActionListener(
            @NonNull final HomeActivity host,
            @NonNull final o9.k_2 dialogHolder,
            @NonNull final o9.k_2 extra) {
        // This constructor always uses kind 0.
        this.kind = 0;
        this.host = host;
        this.dialogHolder = dialogHolder;
        this.extra = extra;
    }

    /**
     * Creates a new {@link ViewActionListener} that opens the
     * location settings.
     *
     * @param host         The {@link LocationPermissionHelper} instance.
     * @param callback     The callback run once the permission is available.
     * @param dialogHolder The holder of the alert dialog.
     */
    public ViewActionListener(
            @NonNull final LocationPermissionHelper host,
            @NonNull final n9.a_2 callback,
            @NonNull final o9.k_2 dialogHolder) {
        // This constructor always uses kind 1.
        this.kind = 1;
        this.host = host;
        this.extra = callback;
        this.dialogHolder = dialogHolder;
    }

    /**
     * Called when the view is clicked.
     *
     * @param view The clicked {@link View} instance.
     */
    @Override
    public final void onClick(@NonNull final View view) {
        switch (this.kind) {
            case 0:
                final HomeActivity activity =
                    (HomeActivity) this.host;
                final o9.k_2 storeHolder =
                    this.dialogHolder;
                final o9.k_2 storeNameHolder =
                    (o9.k_2) this.extra;
                final String store = (String) storeHolder.p;
                final String name = (String) storeNameHolder.p;
                // The store id and name are saved before the checks below, so they persist even
                // when no fetch follows.
                activity.getSettings().setStoreId(store);
                activity.getSettings().setStoreName(name);
                final DateUtils.Companion dates = DateUtils.instance;
                // The date is built from the current date.
                final String date = dates.formatTime(
                    dates.toFullTimestamp(
                        dates.toDay(new Date())));
                final String uid = activity.getSettings()
                    .getUserUid();
                // An empty user id or date ends here without a fetch.
                if ((uid == null || uid.length() == 0) ||
                    (date == null || date.length() == 0)) {
                    return;
                }
                final String checkoutTime =
                    activity.getSettings().getCheckoutTime();
                // Reports are fetched only when a checkout time is stored.
                if (checkoutTime == null || checkoutTime.length() == 0) {
                    return;
                } else {
                    final HomeViewModel viewModel =
                        activity.getViewModel();
                    final String token =
                        activity.getSettings().getAuthToken();
                    // A missing auth token throws NullPointerException before the fetch starts.
                    Objects.requireNonNull(token);
                    androidx.databinding.a_2.F(
                        androidx.databinding.a_2.y(viewModel),
                        new FetchReportsCoroutine(
                            viewModel, date, uid, token, null));
                }
                break;
            default:
                final LocationPermissionHelper helper =
                    (LocationPermissionHelper) this.host;
                // The callback is stored before the settings screen opens, so it is set when the
                // result comes back.
                helper.callback = (n9.a_2) this.extra;
                final e.p_2 alertDialog =
                    (androidx.appcompat.app.b_2) this.dialogHolder.p;
                // The holder may be empty, and then there is nothing to dismiss.
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                final androidx.activity.result.c_2 launcher =
                    helper.launcher;
                // Without a launcher the settings screen does not open, but the dialog is already
                // dismissed.
                if (launcher != null) {
                    launcher.e(
                        new Intent(
                            Settings
                                .ACTION_LOCATION_SOURCE_SETTINGS));
                }
                break;
        }
    }
}
