/*
 * Turns two kinds of callbacks into work on a screen or helper. An activity result re-reads the
 * location permissions and starts location updates. A resource update is mapped to one of four
 * activities by kind. For each update, the status code from StatusUtils.toCode decides which
 * shared layoutStates views (loading, retry, offline) are visible and whether a snackbar appears.
 * On success, the payload is written into that activity's adapters, fields and views. The observer
 * itself holds only its two final fields; the lists, page counters and cached responses it changes
 * belong to the target activity.
 */
package app.ui.observer;

import android.content.ClipData;
import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.ui.DateUtils;
import app.ui.LocationPermissionHelper;
import app.ui.PermissionUtils;
import app.ui.binding.EditValueBinding;
import app.home.ReportDialogListener;
import app.allalin.ItemQuantityWatcher;
import app.allalin.ReportData;
import app.allalin.ReportSpinnerListener;
import app.wallet.SaleAdapter;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.dranetec.club.android.R;
import com.dranetec.club.android.ui.aldanor.AldaNorActivity;
import com.dranetec.club.android.ui.niachampions.NiaChampionsActivity;
import com.dranetec.club.android.ui.allalin.AllaLinSalesActivity;
import com.dranetec.club.android.ui.wallet.WalletActivity;

import app.model.Brand;
import app.model.Goal;
import app.model.AldaNorResponse;
import app.model.PromoterSaleData;
import app.model.Resource;
import app.model.SalesByProduct;
import app.model.SalesResponse;
import app.model.SaleData;
import app.model.StatsResponse;
import app.model.UpdateBrand;
import app.model.UserLocation;
import app.status.StatusUtils;

import aldanor.GoalAdapter;

import ui.pagination.PaginatedAdapter;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared callback implementation; {@code kind} selects which screen's resource updates
 * {@link #onChanged(Object)} handles.
 */
public final class ReportStateObserver implements
        androidx.lifecycle.Observer<Object>, androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult> {
    /**
     * Held as Object and cast in each callback to LocationPermissionHelper, AldaNorActivity,
     * NiaChampionsActivity, AllaLinSalesActivity or WalletActivity, so a target of the wrong type
     * fails with ClassCastException only when that callback first runs.
     */
    public final Object target;
    /**
     * Read only by the switch in onChanged; onActivityResult never consults it, so any kind value
     * works for the permission callback.
     */
    public final int kind;

    /**
     * kind matters only in onChanged: 6 is the goal feed, 7 NiaChampions, 8 the promoter report, and any
     * other value the wallet. The other callbacks ignore kind and cast target to the type they
     * need, so target must match the callback that will be invoked.
     */
    public ReportStateObserver(Object target, int kind) {
        // Neither argument is checked here; a null target is caught only later, when a callback
        // passes it to Intrinsics.checkNotNullParameter and that call throws.
        this.kind = kind;
        this.target = target;
    }

    /**
     * The ActivityResult's code and data are never read. Only the current permission state is
     * re-read from the context, so a grant, a denial and a cancelled screen all lead to the same
     * check.
     */
    @Override
    public final void onActivityResult(androidx.activity.result.ActivityResult result) {
        LocationPermissionHelper target = (LocationPermissionHelper) this.target;
        // The cast lets null through, so this Kotlin runtime check is where a null target makes
        // the callback throw, before the context field is read.
        Intrinsics.checkNotNullParameter(target, "this$0");
        Context context = target.context;
        // A null context fails here, before it can reach PermissionUtils.hasPermissions.
        Intrinsics.checkNotNullParameter(context, "context");

        boolean isPermissionGranted;
        // From API level 31 (Android 12) both the fine and the coarse location permission are
        // named in the check; on older levels only the fine location permission is checked.
        if (Build.VERSION.SDK_INT >= 31) {
            isPermissionGranted = PermissionUtils.hasPermissions(context, "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        } else {
            isPermissionGranted = PermissionUtils.hasPermissions(context, "android.permission.ACCESS_FINE_LOCATION");
        }
        if (isPermissionGranted) {
            // Updates start with the helper's own locationClient only when the check passes; when
            // it fails, nothing happens and no message is shown to the user.
            target.startLocationUpdates(target.locationClient);
        }
    }


    // Status ordinals: 0 success, 1 no connection, 2 empty, 3 error, 4 loading.
    @Override
    public final void onChanged(Object value) {
        // Each case casts value to the Resource type its screen expects. The generic argument is
        // not checked at the cast, so a payload of the wrong type fails only where resource.data
        // is assigned to a typed variable.
        switch (this.kind) {
        case 6:
        {
            AldaNorActivity target = (AldaNorActivity) this.target;
            Resource<AldaNorResponse> resource = (Resource<AldaNorResponse>) value;
            Intrinsics.checkNotNullParameter(target, "this$0");

            // A null resource makes this branch return without changing any view or the adapter.
            if (resource != null) {
                // Codes outside 0 to 4 reach default and leave the screen exactly as it was.
                switch (StatusUtils.toCode(resource.status)) {
                    case 0:
                        // In these calls 8 is View.GONE and 0 is View.VISIBLE. On success the
                        // whole state overlay and its loading, retry and offline layouts are set
                        // to GONE.
                        target.getBinding().layoutStates.rootLayout.setVisibility(8);

                        target.getBinding().layoutStates.layoutLoading.setVisibility(8);
                        target.getBinding().layoutStates.layoutRetry.setVisibility(8);
                        target.getBinding().layoutStates.layoutOffline.setVisibility(8);

                        // The adapter is cleared before any goals are added, so each success
                        // replaces the list instead of appending to it. If the response or its
                        // goal list is null, the adapter stays empty.
                        target.getAldaNorAdapter().clearItems();

                        AldaNorResponse response = (AldaNorResponse) resource.data;
                        if (response != null) {

                            List<Goal> goalList = response.getData();

                            if (goalList != null) {
                                GoalAdapter goalAdapter = target.getAldaNorAdapter();
                                // Goals are appended straight to the adapter's items list, and
                                // then a single notifyDataSetChanged redraws every row at once.
                                goalAdapter.items.addAll(goalList);

                                goalAdapter.notifyDataSetChanged();
                            }
                        }
                        return;
                    case 1: {
                        // Offline shows the overlay with only layoutOffline visible, plus a short
                        // snackbar. Unlike the empty case, the goals already in the adapter are
                        // kept.
                        target.getBinding().layoutStates.rootLayout.setVisibility(0);
                        target.getBinding().layoutStates.layoutLoading.setVisibility(8);
                        target.getBinding().layoutStates.layoutRetry.setVisibility(8);
                        target.getBinding().layoutStates.layoutOffline.setVisibility(0);

                        View view = target.getBinding().getRoot();
                        Snackbar.make(view, "No Internet Connection!", Snackbar.LENGTH_SHORT).show();
                        break;
                    }
                    // Empty status hides loading and shows the error text with the item list
                    // cleared, but leaves rootLayout visibility as it was.
                    case 2:
                        target.getBinding().layoutStates.layoutLoading.setVisibility(8);
                        target.getBinding().layoutStates.layoutRetry.setVisibility(0);
                        target.getBinding().layoutStates.layoutOffline.setVisibility(8);
                        target.getBinding().layoutStates.textErrorMessage.setText("No targets found for this month/user");
                        target.getAldaNorAdapter().clearItems();
                        break;
                    case 3:
                        target.getBinding().layoutStates.rootLayout.setVisibility(0);
                        target.getBinding().layoutStates.layoutLoading.setVisibility(8);
                        target.getBinding().layoutStates.layoutRetry.setVisibility(0);
                        target.getBinding().layoutStates.layoutOffline.setVisibility(8);

                        String message = resource.message;

                        // The expression gives 0 only for a non-null, non-empty message. For
                        // example, a message of "Timeout" appears both in the snackbar and in
                        // textErrorMessage, while a null or empty message shows the generic text
                        // plus a retry hint.
                        if ((message != null && message.length() != 0 ? 0 : 1) == 0) {
                            // Throws if the binding's root view is null, before Snackbar.make gets
                            // it as the anchor view.
                            Intrinsics.checkNotNullExpressionValue(target.getBinding().getRoot(), "binding.root");
                            Snackbar.make(target.getBinding().getRoot(), resource.message, Snackbar.LENGTH_SHORT).show();

                            target.getBinding().layoutStates.textErrorMessage.setText(resource.message);
                        }
                        else {
                            Intrinsics.checkNotNullExpressionValue(target.getBinding().getRoot(), "binding.root");
                            Snackbar.make(target.getBinding().getRoot(), "Something went wrong!", Snackbar.LENGTH_SHORT).show();

                            target.getBinding().layoutStates.textErrorMessage.setText("Something went wrong!\n Click here to retry");
                        }

                        break;
                    case 4:
                        // Loading shows the overlay with only layoutLoading visible, and hides
                        // retry and offline so that an earlier error or offline notice does not
                        // stay on screen.
                        target.getBinding().layoutStates.rootLayout.setVisibility(0);
                        target.getBinding().layoutStates.layoutLoading.setVisibility(0);
                        target.getBinding().layoutStates.layoutRetry.setVisibility(8);
                        target.getBinding().layoutStates.layoutOffline.setVisibility(8);
                        break;
                    default:
                        break;
                }
            }
            return;
        }
        case 7:
        {
            NiaChampionsActivity target = (NiaChampionsActivity) this.target;
            Resource<StatsResponse> resource = (Resource<StatsResponse>) value;
            Intrinsics.checkNotNullParameter(target, "this$0");

            if (resource != null) {
                // This switch has no case for status 2, so an empty result leaves every view and
                // totalStats as they were.
                switch (StatusUtils.toCode(resource.status)) {
                    case 0:
                        target.getBinding().layoutStates.rootLayout.setVisibility(8);

                        target.getBinding().layoutStates.layoutLoading.setVisibility(8);
                        target.getBinding().layoutStates.layoutRetry.setVisibility(8);
                        target.getBinding().layoutStates.layoutOffline.setVisibility(8);

                        // The response is stored in target.totalStats before any field of it is
                        // read, so the activity keeps the latest successful stats. When
                        // pointsEarned is null, the label shows "0" instead of staying blank.
                        if (resource.data != null) {
                            target.totalStats = resource.data;

                            if (target.totalStats.getUserStats().getPointsEarned() != null) {

                                TextView textView = target.getBinding().textTotalNiaPoints;

                                StatsResponse totalStats = target.totalStats;

                                // totalStats was assigned from non-null data a few lines above.
                                // This check throws Kotlin's uninitialized-property exception if
                                // the field is nevertheless read back as null.
                                if (totalStats == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("totalStats");
                                    throw null;
                                }

                                textView.setText(totalStats.getUserStats().getPointsEarned());

                            }
                            else target.getBinding().textTotalNiaPoints.setText("0");
                        }

                        break;
                    case 1: {
                        // Offline works as in the goal branch: the overlay and layoutOffline are
                        // shown and a snackbar appears, and the points label keeps its earlier
                        // text.
                        target.getBinding().layoutStates.rootLayout.setVisibility(0);
                        target.getBinding().layoutStates.layoutLoading.setVisibility(8);
                        target.getBinding().layoutStates.layoutRetry.setVisibility(8);
                        target.getBinding().layoutStates.layoutOffline.setVisibility(0);

                        View view = target.getBinding().getRoot();

                        Snackbar.make(view, "No Internet Connection!", Snackbar.LENGTH_SHORT).show();
                        break;
                    }
                    case 3:
                        target.getBinding().layoutStates.rootLayout.setVisibility(0);
                        target.getBinding().layoutStates.layoutLoading.setVisibility(8);
                        target.getBinding().layoutStates.layoutRetry.setVisibility(0);
                        target.getBinding().layoutStates.layoutOffline.setVisibility(8);

                        String msg = resource.message;

                        // The ternary yields 1 for a null or empty message, so the server's
                        // message is used only when it has text. Unlike the goal branch, no error
                        // text view is updated here; only the snackbar appears.
                        if ((msg == null || msg.length() == 0 ? 1 : 0) == 0) {

                            Intrinsics.checkNotNullExpressionValue(target.getBinding().getRoot(), "binding.root");

                            Snackbar.make(target.getBinding().getRoot(), resource.message, Snackbar.LENGTH_SHORT).show();

                            break;
                        }
                        else {
                            View view = target.getBinding().getRoot();
                            Snackbar.make(view, "Something went wrong!", Snackbar.LENGTH_SHORT).show();

                            break;
                        }
                    case 4:
                        // Loading shows only layoutLoading inside the overlay; the points label is
                        // not touched.
                        target.getBinding().layoutStates.rootLayout.setVisibility(0);
                        target.getBinding().layoutStates.layoutLoading.setVisibility(0);
                        target.getBinding().layoutStates.layoutRetry.setVisibility(8);
                        target.getBinding().layoutStates.layoutOffline.setVisibility(8);

                        break;
                    default:
                        break;
                }
            }
            return;
        }
        case 8: {
                AllaLinSalesActivity target = (AllaLinSalesActivity) this.target;
                Resource<ReportData> resource = (Resource<ReportData>) value;
                Intrinsics.checkNotNullParameter(target, "this$0");

                if (resource != null) {
                    // There is no case for status 2 and no default, so an empty result or an
                    // unknown code leaves the report screen unchanged.
                    switch (StatusUtils.toCode(resource.status)) {
                        case 0:
                            // Success is the only case that makes layoutContent visible; the
                            // offline, error and loading cases all hide it.
                            target.getBinding().layoutStates.rootLayout.setVisibility(8);

                            target.getBinding().layoutStates.layoutLoading.setVisibility(8);
                            target.getBinding().layoutStates.layoutRetry.setVisibility(8);
                            target.getBinding().layoutStates.layoutOffline.setVisibility(8);
                            target.getBinding().layoutContent.setVisibility(0);

                            ReportData reportData = resource.data;
                            if (reportData != null) {
                                PromoterSaleData promoterSaleData = reportData.report;
                                // A null report leaves target.promoterSaleData holding whatever an
                                // earlier success stored there.
                                if (promoterSaleData != null) {
                                    target.promoterSaleData = promoterSaleData;
                                }

                                // The session date is parsed and reformatted with the same
                                // DateUtils instance.
                                target.getBinding().textDate.setText(DateUtils.instance.formatDisplay(DateUtils.instance.parseDateTime(target.getUserSession().getCheckInTime())));

                                // Names and ids are built as parallel lists, so spinner position i
                                // and entry i of the id list handed to ReportSpinnerListener refer
                                // to the same store. userStoreNames stays null when userStores is
                                // null, and the check below treats that like an empty list.
                                List<String> userStoreNames = null;
                                List<String> userStoreIds = new ArrayList<>();
                                List<UserLocation> userStores = reportData.userStores;
                                if (userStores != null) {
                                    userStoreNames = new ArrayList<>(userStores.size());

                                    for (UserLocation userStore : userStores) {
                                        // getTimesheetLocation() is called for every store. Each
                                        // store adds exactly one name and one id, so the two lists
                                        // always end with the same length.
                                        userStoreNames.add(userStore.getTimesheetLocation().getLocationName());
                                        userStoreIds.add(userStore.getTimesheetLocation().getLocationUid());
                                    }
                                }
                                // With no stores, a dialog that cannot be dismissed by back or an
                                // outside tap is shown, and the spinner gets neither an adapter
                                // nor a listener. The OK button is handled by a
                                // ReportDialogListener built from the activity and the value 2.
                                if (userStoreNames == null || userStoreNames.isEmpty()) {
                                    MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(target);
                                    alertDialogBuilder.setCancelable(false);

                                    alertDialogBuilder.setTitle("Not Assigned");
                                    alertDialogBuilder.setMessage("You are not assigned to any store. " +
                                    "Please request your manager to assign you to the respective stores");

                                    alertDialogBuilder.setPositiveButton("OK", new ReportDialogListener(target, 2));
                                    alertDialogBuilder.show();
                                }
                                else {

                                    // The listener receives the id list built above, whose order
                                    // matches the name list given to the adapter on the next
                                    // lines.
                                    target.getBinding().spinnerStore.setOnItemSelectedListener(new ReportSpinnerListener(target, userStoreIds));

                                    // A raw ArrayAdapter over the store names, using the
                                    // platform's simple spinner item and dropdown layouts.
                                    ArrayAdapter arrayAdapter = new ArrayAdapter(target, android.R.layout.simple_spinner_item, userStoreNames);

                                    arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                                    target.getBinding().spinnerStore.setAdapter(arrayAdapter);

                                    List<UserLocation> userStores2 = reportData.userStores;
                                    Integer selectedIndex;
                                    if (userStores2 != null) {
                                        // Walks the stores looking for the first uid equal to the
                                        // session's store id; a match gives its position and no
                                        // match gives -1. For example, with stores A, B and C and
                                        // a session store id equal to B's uid, selectedIndex
                                        // becomes 1.
                                        Iterator<UserLocation> iterator = userStores2.iterator();

                                        int i = 0;
                                        for (;;) {
                                            if (iterator.hasNext()) {
                                                UserLocation next = iterator.next();
                                                String storeId = next.getTimesheetLocation().getLocationUid();
                                                if (Intrinsics.areEqual(storeId, target.getUserSession().getStoreId())) {
                                                    selectedIndex = i;
                                                    break;
                                                }
                                                i++;
                                                continue;
                                            }
                                            selectedIndex = -1;
                                            break;
                                        }
                                    }
                                    else {
                                        // Only reached when userStores is null. This else branch
                                        // runs only after a non-empty name list was built from
                                        // userStores, so selectedIndex holds a value from the loop
                                        // by the time it is unboxed below.
                                        selectedIndex = null;
                                    }

                                    int index = selectedIndex;
                                    // With no match, the spinner keeps its default first position.
                                    // In every case the spinner is then disabled, so the shown
                                    // store follows the session and the user cannot change it.
                                    if (index != -1) {
                                        target.getBinding().spinnerStore.setSelection(index);
                                    }
                                    target.getBinding().spinnerStore.setEnabled(false);
                                }

                                TextView roleView = target.getBinding().textRole;
                                String role = target.getUserSession().getUserRole();
                                // A null role leaves the label empty; otherwise toUpperCase() with
                                // no argument upper-cases the role using the default locale.
                                roleView.setText(role == null ? null : role.toUpperCase());

                                // The sales officer field is filled with the first and last name
                                // from the session, joined by a single space character.
                                target.getBinding().editSalesOfficer.setText(target.getUserSession().getFirstName() + ' ' + target.getUserSession().getLastName());

                                TextView skuView = target.getBinding().textTotalSkuSold;
                                PromoterSaleData skuData = reportData.report;

                                // The SKU total is boxed so that a missing report can pass through
                                // as null; String.valueOf then turns that null into the
                                // four-letter text null.
                                skuView.setText(String.valueOf((skuData != null) ? Integer.valueOf(skuData.getTotalSkuSold()) : null));

                                PromoterSaleData productData = reportData.report;
                                Collection<SalesByProduct> salesByProducts = productData == null ? null : productData.getSalesByProduct();

                                // A null or empty product list shows "No products sold"; otherwise
                                // every product becomes one line of the text built below.
                                if (salesByProducts != null && !salesByProducts.isEmpty()) {

                                    PromoterSaleData productListData = reportData.report;
                                    List<SalesByProduct> productList;
                                    String products;

                                    if (productListData != null && (productList = productListData.getSalesByProduct()) != null) {
                                        products = "";
                                        for (SalesByProduct salesByProduct : productList) {
                                            // Each product adds one "productId - count" line
                                            // ending in a newline. For example, two products give
                                            // "12 - 3\n15 - 1\n" before the text goes through
                                            // trim().
                                            products = new StringBuilder().append(products).append(salesByProduct.getProductId()).append(" - ").append(salesByProduct.getCount()).append('\n').toString();
                                        }
                                    } else {
                                        products = "";
                                    }

                                    // trim() drops the final newline, so the text displays as
                                    // exactly one line per product with no blank line after the
                                    // last one.
                                    target.getBinding().textSalesByProduct.setText(products.trim());

                                }
                                else target.getBinding().textSalesByProduct.setText("No products sold");

                                PromoterSaleData dayTargetData = reportData.report;
                                Integer dayTarget;
                                if (dayTargetData == null) {
                                    dayTarget = null;
                                }
                                else  dayTarget = dayTargetData.getDayTarget();

                                // checkNotNull throws when the report or its day target is absent,
                                // so the comparison below always works on a non-null Integer.
                                Intrinsics.checkNotNull(dayTarget);

                                // Values above 1000 are divided by 1000 as a double and formatted
                                // with "#.##". For example, 2500 gives "2.5", 1234 gives "1.23"
                                // and 2000 gives "2", which is then passed with "K" to Intrinsics.stringPlus.
                                // Values of 1000 and below show as the plain integer. The
                                // achievement and month amounts below follow the same rule.
                                if (dayTarget.intValue() > 1000) {
                                    TextView view = target.getBinding().textDayTarget;
                                    NumberFormat format = new DecimalFormat("#.##");

                                    PromoterSaleData data = reportData.report;

                                    // The report is read again instead of reusing dayTarget.
                                    // Dividing the double by 1000 keeps the fraction, so 1001
                                    // gives 1.001, formatted as "1" and shown as 1K, and 1999
                                    // gives "2", shown as 2K. Exactly 1000 fails the greater-than
                                    // test and shows as 1000.
                                    view.setText(Intrinsics.stringPlus(format.format((double) (data == null ? null
                                            : Integer.valueOf(data.getDayTarget())).intValue() / 1000), "K"));
                                }
                                else {

                                    TextView view = target.getBinding().textDayTarget;

                                    PromoterSaleData data = reportData.report;

                                    // Values of 1000 or less, negatives included, are shown as the
                                    // plain decimal text of the integer; for example, 750 shows as
                                    // 750.
                                    view.setText((data == null ? null : Integer.valueOf(data.getDayTarget())).toString());
                                }

                                PromoterSaleData dayAchievementData = reportData.report;
                                Integer dayAchievement;
                                if (dayAchievementData == null) {
                                    dayAchievement = null;
                                } else dayAchievement = dayAchievementData.getDayAchievement();

                                // Same rule as the day target: a missing report or a missing day
                                // achievement throws here, before any view is touched.
                                Intrinsics.checkNotNull(dayAchievement);

                                if (dayAchievement.intValue() > 1000) {
                                    TextView view = target.getBinding().textDayAchievement;
                                    NumberFormat format = new DecimalFormat("#.##");

                                    PromoterSaleData data = reportData.report;

                                    // Uses the same K scaling as the day target; for example, 4380
                                    // becomes 4.38 and shows as 4.38K.
                                    view.setText(Intrinsics.stringPlus(format.format((double) (data == null ? null
                                            : Integer.valueOf(data.getDayAchievement())).intValue() / 1000), "K"));
                                }
                                else {
                                    TextView view = target.getBinding().textDayAchievement;

                                    PromoterSaleData data = reportData.report;

                                    view.setText((data == null ? null : Integer.valueOf(data.getDayAchievement())).toString());
                                }

                                PromoterSaleData monthTargetData = reportData.report;

                                // The month target is a String parsed with Integer.parseInt, so a
                                // null or non-numeric value throws NumberFormatException here. The
                                // branch over 1000 parses it a second time with
                                // Double.parseDouble.
                                if (Integer.parseInt(monthTargetData == null ? null : monthTargetData.getMonthTarget()) > 1000) {
                                    TextView view = target.getBinding().textMonthTarget;

                                    NumberFormat format = new DecimalFormat("#.##");

                                    PromoterSaleData data = reportData.report;

                                    // For example, the string "12500" parses to 12500.0, divides
                                    // to 12.5 and shows as 12.5K.
                                    view.setText(Intrinsics.stringPlus(format.format(Double.parseDouble(data == null ? null
                                            : data.getMonthTarget()) / 1000), "K"));
                                }
                                else {
                                    TextView view = target.getBinding().textMonthTarget;

                                    PromoterSaleData data = reportData.report;

                                    // Values of 1000 or less are shown as the raw string rather
                                    // than the parsed number; for example, "0500" passes the check
                                    // as 500 but is displayed as 0500.
                                    view.setText((data == null ? null : data.getMonthTarget()).toString());
                                }

                                PromoterSaleData monthAchievementData = reportData.report;
                                Integer monthAchievement;

                                if (monthAchievementData == null) {
                                    monthAchievement = null;
                                }
                                else monthAchievement = monthAchievementData.getMonthAchievement();

                                // A missing report or a missing month achievement throws here,
                                // just as for the two day values above.
                                Intrinsics.checkNotNull(monthAchievement);

                                if (monthAchievement.intValue() > 1000) {
                                    TextView view = target.getBinding().textMonthAchievement;

                                    NumberFormat format = new DecimalFormat("#.##");

                                    PromoterSaleData data = reportData.report;

                                    // Uses the same K scaling; for example, 15000 becomes 15.0,
                                    // which the "#.##" pattern prints as 15, so the view shows
                                    // 15K.
                                    view.setText(Intrinsics.stringPlus(format.format((double) (data == null ? null
                                            : Integer.valueOf(data.getMonthAchievement())).intValue() / 1000), "K"));
                                }
                                else {
                                    TextView view = target.getBinding().textMonthAchievement;

                                    PromoterSaleData data = reportData.report;

                                    view.setText((data == null ? null : Integer.valueOf(data.getMonthAchievement())).toString());
                                }

                                TextView percentageView = target.getBinding().textAchievementPercentage;

                                PromoterSaleData percentageData = reportData.report;

                                // The percentage is shown as a plain integer; no K scaling is
                                // applied and no percent sign is added in this code.
                                percentageView.setText((percentageData == null ? null : Integer.valueOf(percentageData.getAchievementPercentage())).toString());

                                PromoterSaleData brandsData = reportData.report;
                                List<Brand> brands = (brandsData == null ? null : brandsData.getBrands());

                                // Brands are handled only when the list has entries; otherwise
                                // saleItems and layoutBrands keep whatever an earlier success put
                                // there.
                                if (brands != null && !brands.isEmpty()) {
                                    // saleItems is rebuilt in the same order as brands, so
                                    // position i in saleItems and the i passed to each
                                    // ItemQuantityWatcher below refer to the same brand.
                                    target.saleItems.clear();

                                    for (Brand brand : brands) {
                                        if (brand.getValue() != null) {
                                            // A null value becomes an empty string rather than
                                            // null, and the competitor flag is copied unchanged
                                            // into each UpdateBrand.
                                            target.saleItems.add(new UpdateBrand(brand.getBrandName(), brand.getValue().toString(), brand.getIsCompetitor()));
                                        }
                                        else {
                                            target.saleItems.add(new UpdateBrand(brand.getBrandName(), "", brand.getIsCompetitor()));
                                        }
                                    }
                                    // The old rows are removed before new ones are inflated, so
                                    // repeated successes do not stack duplicate brand rows in the
                                    // layout.
                                    target.getBinding().layoutBrands.removeAllViews();

                                    int length = brands.size();
                                    for (int i = 0; i < length; i++) {

                                        // Each row is inflated with no parent and with
                                        // attachToParent false, then added to layoutBrands
                                        // explicitly at the end of its iteration.
                                        EditValueBinding binding = DataBindingUtil.inflate(target.getLayoutInflater(), R.layout.item_brand, null, false);

                                        binding.textBrandName.setText(brands.get(i).getBrandName());

                                        binding.editValue.setHint(new StringBuilder("Enter ").append(brands.get(i).getBrandName()).append(" sale amount").toString());

                                        if (brands.get(i).getValue() != null) {

                                            binding.editValue.setText(String.valueOf(brands.get(i).getValue()));
                                        }
                                        // The watcher is attached after the stored value is set,
                                        // so filling the field does not trigger it. The "0"
                                        // written below for hidden rows is set after attachment
                                        // and does reach the watcher.
                                        binding.editValue.addTextChangedListener(new ItemQuantityWatcher(target, i, reportData));

                                        // Rows whose competitor flag is 0 are set to GONE. A
                                        // hidden row with no value is given "0" so its field still
                                        // holds a number.
                                        if (brands.get(i).getIsCompetitor() == 0) {

                                            binding.getRoot().setVisibility(8);

                                            if (brands.get(i).getValue() == null) {

                                                binding.editValue.setText("0");
                                            }
                                        }

                                        target.getBinding().layoutBrands.addView(binding.getRoot());
                                    }
                                }
                                // Totals are recomputed once, after every row exists. This runs
                                // for every non-null reportData, including when the brand list was
                                // empty and layoutBrands was left as it was.
                                target.updateTotals();
                            }
                            break;
                        case 1: {
                            // Offline also hides layoutContent, so report figures from an earlier
                            // success are not shown behind the offline notice.
                            target.getBinding().layoutStates.rootLayout.setVisibility(0);
                            target.getBinding().layoutStates.layoutLoading.setVisibility(8);
                            target.getBinding().layoutStates.layoutRetry.setVisibility(8);
                            target.getBinding().layoutStates.layoutOffline.setVisibility(0);
                            target.getBinding().layoutContent.setVisibility(8);

                            View view = target.getBinding().getRoot();
                            Snackbar.make(view, "No Internet Connection!", Snackbar.LENGTH_SHORT).show();

                            break;
                        }
                        case 3:
                            // As in the stats branch, an error only raises a snackbar, with the
                            // server message or the generic text; textErrorMessage is not updated
                            // here.
                            target.getBinding().layoutStates.rootLayout.setVisibility(0);
                            target.getBinding().layoutStates.layoutLoading.setVisibility(8);
                            target.getBinding().layoutStates.layoutRetry.setVisibility(0);
                            target.getBinding().layoutStates.layoutOffline.setVisibility(8);
                            target.getBinding().layoutContent.setVisibility(8);

                            String msg = resource.message;
                            if ((msg == null || msg.length() == 0 ? 1 : 0) == 0) {
                                Intrinsics.checkNotNullExpressionValue(target.getBinding().getRoot(), "binding.root");
                                Snackbar.make(target.getBinding().getRoot(), resource.message, Snackbar.LENGTH_SHORT).show();
                            } else {
                                View view = target.getBinding().getRoot();
                                Snackbar.make(view, "Something went wrong!", Snackbar.LENGTH_SHORT).show();
                            }
                            break;
                        case 4:
                            // Loading hides layoutContent together with the retry and offline
                            // layouts, leaving only layoutLoading visible in the overlay.
                            target.getBinding().layoutStates.rootLayout.setVisibility(0);
                            target.getBinding().layoutStates.layoutLoading.setVisibility(0);
                            target.getBinding().layoutStates.layoutRetry.setVisibility(8);
                            target.getBinding().layoutStates.layoutOffline.setVisibility(8);
                            target.getBinding().layoutContent.setVisibility(8);
                            break;
                    }
                }
                return;
            }
        default:
            {
                WalletActivity target = (WalletActivity) this.target;
                Resource<SalesResponse> resource = (Resource<SalesResponse>) value;
                Intrinsics.checkNotNullParameter(target, "this$0");

                // Unlike the other branches there is no null check on resource here, so a null
                // update throws NullPointerException at this read.
                if (resource.data != null) {
                    // The response's total page count is stored in the activity's totalPages
                    // field. This happens before the status is read, so it applies to any status
                    // whose resource carries data.
                    target.totalPages = resource.data.getTotalPages();
                }

                // Status 2 has no case here, so an empty result only updates totalPages.
                switch (StatusUtils.toCode(resource.status)) {
                    case 0:
                        // Success hides the overlay and the small sales loader and shows the
                        // recycler. This happens before the payload is checked, so a null payload
                        // still ends in this view state.
                        target.getBinding().layoutStates.rootLayout.setVisibility(8);

                        target.getBinding().recyclerRecentSales.setVisibility(0);
                        target.getBinding().layoutLoadingSales.setVisibility(8);

                        target.getBinding().layoutStates.layoutLoading.setVisibility(8);
                        target.getBinding().layoutStates.layoutRetry.setVisibility(8);
                        target.getBinding().layoutStates.layoutOffline.setVisibility(8);

                        if (resource.data != null) {
                            SalesResponse salesData = resource.data;
                            List<SaleData> sales = salesData.getData();

                            // A first-page response replaces whatever the adapter already shows.
                            if (target.getSaleAdapter().getItemCount() != 0 && target.getSaleAdapter().currentPage == 1) {
                                // Runs when the adapter already holds rows and its page counter
                                // reads 1 before this response advances it. Both target.sales and
                                // the adapter items are emptied, and currentPage goes back to
                                // startPage before the increment below.
                                target.sales.clear();

                                PaginatedAdapter<SaleData> paginatedAdapter = target.getSaleAdapter();
                                if (paginatedAdapter.getItemCount() != 0) {
                                    paginatedAdapter.clearItems();
                                }

                                paginatedAdapter.currentPage = paginatedAdapter.startPage;
                            }

                            PaginatedAdapter<SaleData> paginatedAdapter = target.getSaleAdapter();
                            // Every successful response with data advances currentPage by one and
                            // sets loadState to 1, whatever the page contained.
                            paginatedAdapter.currentPage = paginatedAdapter.currentPage + 1;
                            paginatedAdapter.loadState = 1;

                            // The footer flag is cleared at once, but the removal notice is posted
                            // to mainHandler and runs in a later main-loop pass. items.size() is
                            // read only when that task runs, after the new sales below have been
                            // added.
                            if (paginatedAdapter.footerShown) {
                                paginatedAdapter.footerShown = false;
                                paginatedAdapter.mainHandler.post(() -> paginatedAdapter.notifyItemRemoved(paginatedAdapter.items.size()));
                            }

                            // An empty page clears target.sales and the adapter and shows the
                            // no-sales text, even when earlier pages had already loaded rows.
                            if (sales.isEmpty()) {
                                target.getBinding().textNoSaleFound.setVisibility(View.VISIBLE);
                                target.sales.clear();
                                target.getSaleAdapter().clearItems();
                            } else {
                                target.getBinding().textNoSaleFound.setVisibility(8);

                                // Each new sale is added both to target.sales and to the adapter's
                                // items, so the two lists grow by the same amount.
                                target.sales.addAll(sales);
                                SaleAdapter saleAdapter = target.getSaleAdapter();
                                Iterator<SaleData> iterator = sales.iterator();

                                while (iterator.hasNext()) {
                                    SaleData sale = iterator.next();

                                    saleAdapter.items.add(sale);
                                }
                                // The adapter is notified only after every new sale has been
                                // appended; the new rows start where the count stood before them.
                                int itemCount = saleAdapter.getItemCount();
                                // For example, if getItemCount() returns 15 after 5 sales were
                                // appended, positions 10 to 14 are reported as inserted.
                                saleAdapter.notifyItemRangeInserted(itemCount - sales.size(), sales.size());
                            }
                        }
                        break;
                    case 1: {
                        // Offline hides the recycler, the no-sales text and the small loader, then
                        // shows the overlay with only layoutOffline visible and a short snackbar.
                        target.getBinding().recyclerRecentSales.setVisibility(8);
                        target.getBinding().textNoSaleFound.setVisibility(8);
                        target.getBinding().layoutLoadingSales.setVisibility(8);

                        target.getBinding().layoutStates.rootLayout.setVisibility(0);
                        target.getBinding().layoutStates.layoutLoading.setVisibility(8);
                        target.getBinding().layoutStates.layoutRetry.setVisibility(8);
                        target.getBinding().layoutStates.layoutOffline.setVisibility(0);

                        View view = target.getBinding().getRoot();
                        Snackbar.make(view, "No Internet Connection!", Snackbar.LENGTH_SHORT).show();
                        break;
                    }
                    case 3:
                        // An error hides the same three list views as offline and shows the retry
                        // layout; the snackbar text follows the same non-empty message rule as the
                        // other branches.
                        target.getBinding().recyclerRecentSales.setVisibility(8);
                        target.getBinding().textNoSaleFound.setVisibility(8);
                        target.getBinding().layoutLoadingSales.setVisibility(8);
                        target.getBinding().layoutStates.rootLayout.setVisibility(0);

                        target.getBinding().layoutStates.layoutLoading.setVisibility(8);
                        target.getBinding().layoutStates.layoutRetry.setVisibility(0);
                        target.getBinding().layoutStates.layoutOffline.setVisibility(8);

                        String msg = resource.message;
                        if ((msg != null && msg.length() != 0 ? 0 : 1) == 0) {
                            Intrinsics.checkNotNullExpressionValue(target.getBinding().getRoot(), "binding.root");
                            Snackbar.make(target.getBinding().getRoot(), resource.message, Snackbar.LENGTH_SHORT).show();
                        } else {
                            View view = target.getBinding().getRoot();
                            Snackbar.make(view, "Something went wrong!", Snackbar.LENGTH_SHORT).show();
                        }
                        break;
                    // Loading toggles only layoutLoadingSales and the content and empty layouts; the
                    // layoutStates views keep their previous state.
                    case 4:
                        target.getBinding().textNoSaleFound.setVisibility(8);
                        target.getBinding().recyclerRecentSales.setVisibility(8);
                        target.getBinding().layoutLoadingSales.setVisibility(0);
                        break;
                }
                return;
            }
        }
    }

}
