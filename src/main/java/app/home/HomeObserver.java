/*
 * Reacts to resource updates on the home screen, branching on an integer kind fixed at
 * construction. Kind 0 handles the home statistics: it switches the state layouts (loading, retry,
 * offline) against the content layout and, on success, copies the total, today and month stats
 * onto the activity before asking it to refresh. Any other kind handles the submitted-reports
 * check: loading shows the location dialog, an empty result starts location tracking, a non-empty
 * one blocks punching in with an alert, and failures dismiss loading and show a snackbar.
 * StatusUtils.toCode maps each status to an integer; unhandled codes and null values change
 * nothing.
 */
package app.home;

import android.view.View;

import androidx.annotation.NonNull;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.lifecycle.Observer;

import com.google.android.material.snackbar.Snackbar;
import com.dranetec.club.android.ui.home.HomeActivity;

import java.util.Collection;

import app.model.Resource;
import app.model.SubmittedReportsResponse;
import app.status.StatusUtils;

/**
 * {@link Observer} implementation observing the home statistics and the
 * submitted reports of the {@link HomeActivity}.
 */
public final class HomeObserver implements Observer<Object> {

    /**
     * The kind of the {@link HomeObserver}.
     */
    public final int kind;

    /**
     * The parent {@link HomeActivity} instance.
     */
    public final HomeActivity homeActivity;

    /**
     * Creates a new {@link HomeObserver} instance.
     *
     * @param homeActivity The {@link HomeActivity} instance.
     * @param kind         The kind of the {@link HomeObserver}.
     */
    public HomeObserver(
            @NonNull final HomeActivity homeActivity, final int kind) {
        this.kind = kind;
        this.homeActivity = homeActivity;
    }

    /**
     * Called when the attached data is changed.
     *
     * @param t The new value.
     */
    @Override
    public final void onChanged(final Object t) {
        // Kind 0 expects a Resource carrying HomeData and every other kind a Resource carrying
        // SubmittedReportsResponse; both branches cast without checking.
        switch (this.kind) {
            case 0:
                final HomeActivity homeActivity =
                    this.homeActivity;
                final Resource homeResource =
                    (Resource) t;
                // A null value is ignored, leaving every layout as it was.
                if (homeResource != null) {
                    // Only codes 4, 0, 3 and 1 have cases; any other code passes through the
                    // switch without touching the layouts.
                    switch (StatusUtils.toCode(
                        homeResource.status)) {
                        // The state container shows only its loading layout and the content is
                        // hidden, so earlier stats are not visible while loading.
                        case 4:
                            // Loading
                            homeActivity.getBinding()
                                .layoutStates.rootLayout
                                .setVisibility(View.VISIBLE);
                            homeActivity.getBinding()
                                .layoutStates.layoutLoading
                                .setVisibility(View.VISIBLE);
                            homeActivity.getBinding()
                                .layoutStates.layoutRetry
                                .setVisibility(View.GONE);
                            homeActivity.getBinding()
                                .layoutStates.layoutOffline
                                .setVisibility(View.GONE);
                            homeActivity.getBinding()
                                .contentLayout.setVisibility(View.GONE);
                            break;
                        // The state container is hidden and the content shown even when data is
                        // null.
                        case 0:
                            // Success
                            homeActivity.getBinding()
                                .layoutStates.rootLayout
                                .setVisibility(View.GONE);
                            homeActivity.getBinding()
                                .layoutStates.layoutLoading
                                .setVisibility(View.GONE);
                            homeActivity.getBinding()
                                .layoutStates.layoutRetry
                                .setVisibility(View.GONE);
                            homeActivity.getBinding()
                                .layoutStates.layoutOffline
                                .setVisibility(View.GONE);
                            homeActivity.getBinding()
                                .contentLayout.setVisibility(View.VISIBLE);
                            // All three stat fields are assigned before updateStats runs, so the
                            // refresh sees one consistent set; a null payload keeps the previous
                            // stats on screen.
                            if (homeResource.data != null) {
                                homeActivity.totalStats =
                                    ((HomeData) homeResource.data).total;
                                homeActivity.todayStats =
                                    ((HomeData) homeResource.data).today;
                                homeActivity.monthStats =
                                    ((HomeData) homeResource.data).month;
                                homeActivity.updateStats();
                            }
                            break;
                        // Inside the state container only the retry layout stays visible.
                        case 3:
                            // Error
                            homeActivity.getBinding()
                                .layoutStates.rootLayout
                                .setVisibility(View.VISIBLE);
                            homeActivity.getBinding()
                                .layoutStates.layoutLoading
                                .setVisibility(View.GONE);
                            homeActivity.getBinding()
                                .layoutStates.layoutRetry
                                .setVisibility(View.VISIBLE);
                            homeActivity.getBinding()
                                .layoutStates.layoutOffline
                                .setVisibility(View.GONE);
                            homeActivity.getBinding()
                                .contentLayout.setVisibility(View.GONE);
                            // A null or zero-length message falls back to the generic text, so a
                            // snackbar never shows empty; e.g. message "" shows "Something went
                            // wrong!".
                            if (homeResource.message == null ||
                                homeResource.message.length() == 0) {
                                final View root =
                                    homeActivity.getBinding().getRoot();
                                Snackbar.make(root,
                                    "Something went wrong!", Snackbar.LENGTH_SHORT).show();
                            } else {
                                Snackbar
                                    .make(
                                        homeActivity.getBinding()
                                            .getRoot(),
                                        homeResource.message, Snackbar.LENGTH_SHORT)
                                    .show();
                            }
                            break;
                        // Only the offline layout is shown, and the fixed no-connection text is
                        // used regardless of any message the resource carries.
                        case 1:
                            // No internet connection
                            homeActivity.getBinding()
                                .layoutStates.rootLayout
                                .setVisibility(View.VISIBLE);
                            homeActivity.getBinding()
                                .layoutStates.layoutLoading
                                .setVisibility(View.GONE);
                            homeActivity.getBinding()
                                .layoutStates.layoutRetry
                                .setVisibility(View.GONE);
                            homeActivity.getBinding()
                                .layoutStates.layoutOffline
                                .setVisibility(View.VISIBLE);
                            homeActivity.getBinding()
                                .contentLayout.setVisibility(View.GONE);
                            final View root =
                                homeActivity.getBinding().getRoot();
                            Snackbar.make(root,
                                "No Internet Connection!", Snackbar.LENGTH_SHORT).show();
                            break;
                    }
                }
                break;
            // Every kind other than 0 runs the submitted-reports check; its results never touch
            // the state layouts, only the location dialog, loading and alerts.
            default:
                final HomeActivity activity =
                    this.homeActivity;
                final Resource reportsResource =
                    (Resource) t;
                if (reportsResource != null) {
                    switch (StatusUtils.toCode(
                        reportsResource.status)) {
                        // Loading here shows the activity's location dialog, passing true, instead
                        // of changing layouts.
                        case 4:
                            // Loading
                            activity.showLocationDialog(true);
                            break;
                        case 0:
                            // Success
                            final Collection reports =
                                reportsResource.data == null ?
                                null :
                                ((SubmittedReportsResponse)
                                    reportsResource.data)
                                    .getReports();
                            // With no reports the punch-in proceeds by starting location tracking;
                            // any report at all, even a single one, blocks it with the alert
                            // below.
                            if (reports == null || reports.isEmpty()) {
                                activity.startLocationTracking();
                            } else {
                                // Loading is dismissed first so the alert is not shown over the
                                // loading state.
                                activity.dismissLoading();
                                final MaterialAlertDialogBuilder builder =
                                    new MaterialAlertDialogBuilder(activity);
                                builder.setTitle("Not allowed");
                                builder.setMessage("You have already " +
                                    "submitted a report" +
                                    " for today. You " +
                                    "cannot punch in " +
                                    "again!");
                                // DISMISS_ALERT only dismisses the dialog, so pressing OK leaves
                                // tracking unstarted.
                                builder.setPositiveButton("OK",
                                    DismissDialogListener.DISMISS_ALERT);
                                builder.show();
                            }
                            break;
                        case 3:
                            // Error
                            activity.dismissLoading();
                            if (reportsResource.message == null ||
                                reportsResource.message.length() == 0) {
                                final View reportsRoot =
                                    activity.getBinding().getRoot();
                                Snackbar.make(
                                    reportsRoot,
                                    "Something went wrong!", Snackbar.LENGTH_SHORT).show();
                            } else {
                                Snackbar
                                    .make(
                                        activity.getBinding()
                                            .getRoot(),
                                        reportsResource.message, Snackbar.LENGTH_SHORT)
                                    .show();
                            }
                            break;
                        case 1:
                            // No internet connection
                            activity.dismissLoading();
                            final View reportsRoot =
                                activity.getBinding().getRoot();
                            Snackbar.make(reportsRoot,
                                "No Internet Connection!", Snackbar.LENGTH_SHORT).show();
                            break;
                    }
                }
                break;
        }
    }
}
