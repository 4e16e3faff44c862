package app.home;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.lifecycle.ViewModelKt;

import com.dranetec.club.android.ui.home.HomeActivity;

import java.util.Date;
import java.util.Objects;

import app.ui.DateUtils;
import app.ui.LocationPermissionHelper;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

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
    public final Ref.ObjectRef dialogHolder;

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
            @NonNull final Ref.ObjectRef dialogHolder,
            @NonNull final Ref.ObjectRef extra) {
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
            @NonNull final Function0 callback,
            @NonNull final Ref.ObjectRef dialogHolder) {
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
                final Ref.ObjectRef storeHolder =
                    this.dialogHolder;
                final Ref.ObjectRef storeNameHolder =
                    (Ref.ObjectRef) this.extra;
                final String store = (String) storeHolder.element;
                final String name = (String) storeNameHolder.element;
                // The store id and name are saved before the checks below, so they persist even
                // when no fetch follows.
                activity.getSettings().setStoreId(store);
                activity.getSettings().setStoreName(name);
                final DateUtils.Companion dates = DateUtils.instance;
                // The date is built from the current date.
                final String date = dates.formatDate(new Date());
                final String uid = activity.getSettings()
                    .getUserUid();
                // An empty user id or date ends here without a fetch.
                if ((uid == null || uid.length() == 0) ||
                    (date == null || date.length() == 0)) {
                    return;
                }
                final String savedStoreId =
                    activity.getSettings().getStoreId();
                // Reports are fetched only when a store is stored.
                if (savedStoreId == null || savedStoreId.length() == 0) {
                    return;
                } else {
                    final HomeViewModel viewModel =
                        activity.getViewModel();
                    final String storeId =
                        activity.getSettings().getStoreId();
                    Objects.requireNonNull(storeId);
                    BuildersKt.launch(
                        ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> new FetchReportsCoroutine(
                            viewModel, date, uid, storeId).invoke(continuation));
                }
                break;
            default:
                final LocationPermissionHelper helper =
                    (LocationPermissionHelper) this.host;
                // The callback is stored before the settings screen opens, so it is set when the
                // result comes back.
                helper.callback = (Function0) this.extra;
                final AppCompatDialog alertDialog =
                    (AlertDialog) this.dialogHolder.element;
                // The holder may be empty, and then there is nothing to dismiss.
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                final ActivityResultLauncher launcher =
                    helper.locationSettingsLauncher;
                // Without a launcher the settings screen does not open, but the dialog is already
                // dismissed.
                if (launcher != null) {
                    launcher.launch(
                        new Intent(
                            Settings
                                .ACTION_LOCATION_SOURCE_SETTINGS));
                }
                break;
        }
    }
}
