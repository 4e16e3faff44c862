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

import app.ui.DateFormatter;
import app.ui.LocationHelper;
import app.ui.PermissionUtils;
import app.ui.binding.EditValueBinding;
import app.home.ReportDialogListener;
import app.allalin.ItemQuantityWatcher;
import app.allalin.ReportData;
import app.allalin.ReportSpinnerListener;
import app.wallet.FilterState;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.perf.config.RemoteConfigManager;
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
import app.model.Sale;
import app.model.StatsResponse;
import app.model.UpdateBrand;
import app.model.UserLocation;

import aldanor.GoalAdapter;

import j3.q_2;

import k0.y;

import app.ui.observer.e_2;
import app.ui.observer.f_2;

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

/**
 * Shared callback implementation; {@code kind} selects which screen's resource updates
 * {@link #h(Object)} handles.
 */
public final class ReportStateObserver implements e_2, k3.a_2.a_3, q_2.a_2, a6.a_2, p4.a_2, p4.d,
        androidx.lifecycle.q_2, androidx.activity.result.b_2 {
    public final Object target;
    public final int kind;

    /**
     * kind matters only in h: 6 is the goal feed, 7 NiaChampions, 8 the promoter report, and any
     * other value the wallet. The other callbacks ignore kind and cast target to the type they
     * need, so target must match the callback that will be invoked.
     */
    public ReportStateObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object a(Object input) {
        q_2 target = (q_2) this.target;
        Cursor cursor = (Cursor) input;
        y2.b_2 encoding = q_2.u;
        Objects.requireNonNull(target);
        // Reads every remaining row from the cursor's current position. Column 0 must hold an int
        // id and column 1 the key string. Closing the cursor is left to the caller.
        while (cursor.moveToNext()) {
            int id = cursor.getInt(0);
            String key = cursor.getString(1);
            target.b(id, f3.c_2.a_2.MESSAGE_TOO_OLD, key);
        }
        return null;
    }

    /**
     * The result value is not inspected; the tracker starts only if the permissions are held when
     * this callback runs.
     */
    @Override
    public final void d(Object result) {
        LocationHelper target = (LocationHelper) this.target;
        androidx.activity.result.a_2 it = (androidx.activity.result.a_2) result;
        t3.a_2.p(target, "this$0");
        Context context = target.context;
        t3.a_2.p(context, "context");

        boolean isPermissionGranted;
        // From API 31, both fine and coarse location must be held; below that, only fine is
        // checked. When the check fails, nothing happens.
        if (Build.VERSION.SDK_INT >= 31) {
            isPermissionGranted = PermissionUtils.hasPermissions(context, "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        } else {
            isPermissionGranted = PermissionUtils.hasPermissions(context, "android.permission.ACCESS_FINE_LOCATION");
        }
        if (isPermissionGranted) {
            target.locationTracker.start();
        }
    }

    /**
     * Handles content committed from an input method into the target view, such as an image URI
     * with its description.
     */
    public final boolean f(f_2 inputContentInfoHolder, int flags,
                           Bundle opts) {
        View target = (View) this.target;
        // Flag 1 asks for read permission on the content URI before it is passed on.
        if (Build.VERSION.SDK_INT >= 25
                && (flags & 1)
                != 0) {
            try {
                inputContentInfoHolder.a.a();
            } catch (Exception e) {
                Log.w("InputConnectionCompat",
                        "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            InputContentInfo inputContentInfo =
                    (InputContentInfo) inputContentInfoHolder.a.d();

            // The options are copied rather than modified, so the caller's Bundle is left
            // unchanged. A null opts becomes a new Bundle that holds only the content info.
            Bundle newOpts = opts == null ? new Bundle() : new Bundle(opts);
            newOpts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO",
                    inputContentInfo);
            opts = newOpts;
        }

        ClipData clip = new ClipData(inputContentInfoHolder.a.c(),
                new ClipData.Item(inputContentInfoHolder.a.e()));

        k0.c_2.b_2 obj;
        if (Build.VERSION.SDK_INT >= 31) {
            // Both builders get the same clip and the same source value 2; only the class differs
            // by API level.
            obj = new k0.c_2.a_2(clip, 2);
        } else {
            obj = new k0.c_2.c_3(clip, 2);
        }

        obj.c(inputContentInfoHolder.a.b());
        obj.b(opts);
        // Returns true only when y.q yields null for the built content. A failed permission
        // request returns false before anything is built.
        return y.q(target, obj.a()) == null;

    }


    // Status ordinals: 0 success, 1 no connection, 2 empty, 3 error, 4 loading.
    @Override
    public final void h(Object value) {
        switch (this.kind) {
        case 6:
        {
            AldaNorActivity target = (AldaNorActivity) this.target;
            Resource<AldaNorResponse> resource = (Resource<AldaNorResponse>) value;
            int size = AldaNorActivity.DEFAULT_VALUE;
            t3.a_2.p(target, "this$0");

            if (resource != null) {
                switch (q.g_2.b(resource.status)) {
                    case 0:
                        target.getBinding().layoutStatus.layoutContainer.setVisibility(8);

                        target.getBinding().layoutStatus.layoutLoading.setVisibility(8);
                        target.getBinding().layoutStatus.layoutError.setVisibility(8);
                        target.getBinding().layoutStatus.layoutNoInternet.setVisibility(8);

                        // Items are cleared before the new list is added, so repeated successes
                        // replace the feed rather than append to it. A null response or a null
                        // list leaves the feed empty.
                        target.getAldaNorAdapter().clearItems();

                        AldaNorResponse response = (AldaNorResponse) resource.data;
                        if (response != null) {

                            List<Goal> goalList = response.getData();

                            if (goalList != null) {
                                GoalAdapter goalAdapter = target.getAldaNorAdapter();
                                goalAdapter.items.addAll(goalList);

                                goalAdapter.d();
                            }
                        }
                        return;
                    case 1: {
                        target.getBinding().layoutStatus.layoutContainer.setVisibility(0);
                        target.getBinding().layoutStatus.layoutLoading.setVisibility(8);
                        target.getBinding().layoutStatus.layoutError.setVisibility(8);
                        target.getBinding().layoutStatus.layoutNoInternet.setVisibility(0);

                        View view = target.getBinding().J;
                        android.support.v4.media.a_2.j(view, "binding.root", view, "No Internet Connection!");
                        break;
                    }
                    // Empty status hides loading and shows the error text with the item list
                    // cleared, but leaves layoutContainer visibility as it was.
                    case 2:
                        target.getBinding().layoutStatus.layoutLoading.setVisibility(8);
                        target.getBinding().layoutStatus.layoutError.setVisibility(0);
                        target.getBinding().layoutStatus.layoutNoInternet.setVisibility(8);
                        target.getBinding().layoutStatus.textError.setText("No targets found for this month/user");
                        target.getAldaNorAdapter().clearItems();
                        break;
                    case 3:
                        target.getBinding().layoutStatus.layoutContainer.setVisibility(0);
                        target.getBinding().layoutStatus.layoutLoading.setVisibility(8);
                        target.getBinding().layoutStatus.layoutError.setVisibility(0);
                        target.getBinding().layoutStatus.layoutNoInternet.setVisibility(8);

                        String message = resource.message;

                        // A non-empty server message is shown both in the snackbar and in the
                        // error text. A null or empty message falls back to generic text, with a
                        // retry hint in the error view.
                        if ((message != null && message.length() != 0 ? 0 : 1) == 0) {
                            t3.a_2.o(target.getBinding().J, "binding.root");
                            Snackbar.j(target.getBinding().J, resource.message).k();

                            target.getBinding().layoutStatus.textError.setText(resource.message);
                        }
                        else {
                            t3.a_2.o(target.getBinding().J, "binding.root");
                            Snackbar.j(target.getBinding().J, "Something went wrong!").k();

                            target.getBinding().layoutStatus.textError.setText("Something went wrong!\n Click here to retry");
                        }

                        break;
                    case 4:
                        target.getBinding().layoutStatus.layoutContainer.setVisibility(0);
                        target.getBinding().layoutStatus.layoutLoading.setVisibility(0);
                        target.getBinding().layoutStatus.layoutError.setVisibility(8);
                        target.getBinding().layoutStatus.layoutNoInternet.setVisibility(8);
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
            int DEFAULT_VALUE =  NiaChampionsActivity.DEFAULT_VALUE;
            t3.a_2.p(target, "this$0");

            if (resource != null) {
                // This switch has no case for status 2, so an empty result changes nothing on
                // screen.
                switch (q.g_2.b(resource.status)) {
                    case 0:
                        target.getBinding().layoutStatus.layoutContainer.setVisibility(8);

                        target.getBinding().layoutStatus.layoutLoading.setVisibility(8);
                        target.getBinding().layoutStatus.layoutError.setVisibility(8);
                        target.getBinding().layoutStatus.layoutNoInternet.setVisibility(8);

                        // Null data leaves the previous totalStats and total text in place. A null
                        // user total is shown as "0".
                        if (resource.data != null) {
                            target.totalStats = resource.data;

                            if (target.totalStats.getUserStats().getTotal() != null) {

                                TextView textView = target.getBinding().textTotal;

                                StatsResponse totalStats = target.totalStats;

                                if (totalStats == null) {
                                    t3.a_2.M("totalStats");
                                    throw null;
                                }

                                textView.setText(totalStats.getUserStats().getTotal());

                            }
                            else target.getBinding().textTotal.setText("0");
                        }

                        break;
                    case 1: {
                        target.getBinding().layoutStatus.layoutContainer.setVisibility(0);
                        target.getBinding().layoutStatus.layoutLoading.setVisibility(8);
                        target.getBinding().layoutStatus.layoutError.setVisibility(8);
                        target.getBinding().layoutStatus.layoutNoInternet.setVisibility(0);

                        View view = target.getBinding().J;

                        android.support.v4.media.a_2.j(view, "binding.root", view, "No Internet Connection!");
                        break;
                    }
                    case 3:
                        target.getBinding().layoutStatus.layoutContainer.setVisibility(0);
                        target.getBinding().layoutStatus.layoutLoading.setVisibility(8);
                        target.getBinding().layoutStatus.layoutError.setVisibility(0);
                        target.getBinding().layoutStatus.layoutNoInternet.setVisibility(8);

                        String msg = resource.message;

                        if ((msg == null || msg.length() == 0 ? 1 : 0) == 0) {

                            t3.a_2.o(target.getBinding().J, "binding.root");

                            Snackbar.j(target.getBinding().J, resource.message).k();

                            break;
                        }
                        else {
                            View view = target.getBinding().J;
                            android.support.v4.media.a_2.j(view, "binding.root", view, "Something went wrong!");

                            break;
                        }
                    case 4:
                        target.getBinding().layoutStatus.layoutContainer.setVisibility(0);
                        target.getBinding().layoutStatus.layoutLoading.setVisibility(0);
                        target.getBinding().layoutStatus.layoutError.setVisibility(8);
                        target.getBinding().layoutStatus.layoutNoInternet.setVisibility(8);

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
                int DEFAULT_COUNT = AllaLinSalesActivity.DEFAULT_COUNT;
                t3.a_2.p(target, "this$0");

                if (resource != null) {
                    // Status 2 has no case here, so an empty result leaves the screen as it was.
                    switch (q.g_2.b(resource.status)) {
                        case 0:
                            target.getBinding().layoutStatus.layoutContainer.setVisibility(8);

                            target.getBinding().layoutStatus.layoutLoading.setVisibility(8);
                            target.getBinding().layoutStatus.layoutError.setVisibility(8);
                            target.getBinding().layoutStatus.layoutNoInternet.setVisibility(8);
                            target.getBinding().layoutContent.setVisibility(0);

                            ReportData reportData = resource.data;
                            if (reportData != null) {
                                PromoterSaleData promoterSaleData = reportData.report;
                                // A null report keeps the previously stored promoterSaleData.
                                if (promoterSaleData != null) {
                                    target.promoterSaleData = promoterSaleData;
                                }

                                // The session date is parsed and reformatted with the same
                                // DateFormatter instance.
                                target.getBinding().textDate.setText(DateFormatter.instance.format(DateFormatter.instance.parse(target.getUserSession().getDate())));

                                List<String> userStoreNames = null;
                                List<UserLocation> userStores = reportData.userStores;
                                if (userStores != null) {
                                    userStoreNames = new ArrayList<>(f9.g_2.J(userStores));

                                    for (UserLocation userStore : userStores) {
                                        userStoreNames.add(userStore.getTimesheetLocation().getName());
                                    }
                                }
                                // With no assigned stores, the "Not Assigned" dialog is shown
                                // instead of filling the spinner. The report fields below are
                                // still filled.
                                if (userStoreNames == null || userStoreNames.isEmpty()) {
                                    b5.b_2 alertDialogBuilder = new b5.b_2(target, 0);
                                    alertDialogBuilder.a.k = false;

                                    alertDialogBuilder.a.d = "Not Assigned";
                                    alertDialogBuilder.a.f = "You are not assigned to any store. " +
                                    "Please request your manager to assign you to the respective stores";

                                    alertDialogBuilder.d("OK", new ReportDialogListener(target, 2));
                                    alertDialogBuilder.b();
                                }
                                else {

                                    target.getBinding().spinnerStore.setOnItemSelectedListener(new ReportSpinnerListener(target, (List<String>) userStoreNames));

                                    ArrayAdapter arrayAdapter = new ArrayAdapter(target, android.R.layout.simple_spinner_item, userStoreNames);

                                    arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                                    target.getBinding().spinnerStore.setAdapter(arrayAdapter);

                                    List<UserLocation> userStores2 = reportData.userStores;
                                    Integer selectedIndex;
                                    if (userStores2 != null) {
                                        Iterator<UserLocation> iterator = userStores2.iterator();

                                        int i = 0;
                                        for (;;) {
                                            if (iterator.hasNext()) {
                                                UserLocation next = iterator.next();
                                                String storeId = next.getTimesheetLocation().getId();
                                                if (t3.a_2.d(storeId, target.getUserSession().getStoreId())) {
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
                                        selectedIndex = null;
                                    }

                                    // userStores is non-null here, because a null or empty store
                                    // list took the dialog branch, so selectedIndex is never null
                                    // when it is unboxed. A value of -1 means the session's store
                                    // is not in the list, and the spinner then keeps its default
                                    // selection.
                                    int index = selectedIndex;
                                    if (index != -1) {
                                        target.getBinding().spinnerStore.setSelection(index);
                                    }
                                    // The spinner is disabled after the selection is set, so the
                                    // store shown cannot be changed from this screen.
                                    target.getBinding().spinnerStore.setEnabled(false);
                                }

                                TextView roleView = target.getBinding().textRole;
                                String role = target.getUserSession().getRole();
                                // The role is upper-cased when present; a null role clears the
                                // text.
                                roleView.setText(role == null ? null : role.toUpperCase());

                                target.getBinding().textUserName.setText(target.getUserSession().getFirstName() + ' ' + target.getUserSession().getLastName());

                                TextView skuView = target.getBinding().textTotalSkuSold;
                                PromoterSaleData skuData = reportData.report;

                                skuView.setText(String.valueOf((skuData != null) ? Integer.valueOf(skuData.getTotalSkuSold()) : null));

                                PromoterSaleData productData = reportData.report;
                                Collection<SalesByProduct> salesByProducts = productData == null ? null : productData.getSalesByProduct();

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
                                            // v9.q_2.P0.
                                            products = android.support.v4.media.d.d(products).append(salesByProduct.getProductId()).append(" - ").append(salesByProduct.getCount()).append('\n').toString();
                                        }
                                    } else {
                                        products = "";
                                    }

                                    target.getBinding().textSalesByProduct.setText(v9.q_2.P0(products).toString());

                                }
                                else target.getBinding().textSalesByProduct.setText("No products sold");

                                PromoterSaleData dayTargetData = reportData.report;
                                Integer dayTarget;
                                if (dayTargetData == null) {
                                    dayTarget = null;
                                }
                                else  dayTarget = dayTargetData.getDayTarget();

                                t3.a_2.n(dayTarget);

                                // Values above 1000 are divided by 1000 as a double and formatted
                                // with "#.##". For example, 2500 gives "2.5", 1234 gives "1.23"
                                // and 2000 gives "2", which is then passed with "K" to t3.a_2.K.
                                // Values of 1000 and below show as the plain integer. The
                                // achievement and month amounts below follow the same rule.
                                if (dayTarget.intValue() > 1000) {
                                    TextView view = target.getBinding().textDayTarget;
                                    NumberFormat format = new DecimalFormat("#.##");

                                    PromoterSaleData data = reportData.report;

                                    view.setText(t3.a_2.K(format.format((double) (data == null ? null
                                            : Integer.valueOf(data.getDayTarget())).intValue() / 1000), "K"));
                                }
                                else {

                                    TextView view = target.getBinding().textDayTarget;

                                    PromoterSaleData data = reportData.report;

                                    view.setText((data == null ? null : Integer.valueOf(data.getDayTarget())).toString());
                                }

                                PromoterSaleData dayAchievementData = reportData.report;
                                Integer dayAchievement;
                                if (dayAchievementData == null) {
                                    dayAchievement = null;
                                } else dayAchievement = dayAchievementData.getDayAchievement();

                                t3.a_2.n(dayAchievement);

                                if (dayAchievement.intValue() > 1000) {
                                    TextView view = target.getBinding().textDayAchievement;
                                    NumberFormat format = new DecimalFormat("#.##");

                                    PromoterSaleData data = reportData.report;

                                    view.setText(t3.a_2.K(format.format((double) (data == null ? null
                                            : Integer.valueOf(data.getDayAchievement())).intValue() / 1000), "K"));
                                }
                                else {
                                    TextView view = target.getBinding().textDayAchievement;

                                    PromoterSaleData data = reportData.report;

                                    view.setText((data == null ? null : Integer.valueOf(data.getDayAchievement())).toString());
                                }

                                PromoterSaleData monthTargetData = reportData.report;

                                // monthTarget is text and must parse as an integer here, or
                                // parseInt throws. The branch above 1000 reparses it as a double,
                                // and values of 1000 or less are shown exactly as received.
                                if (Integer.parseInt(monthTargetData == null ? null : monthTargetData.getMonthTarget()) > 1000) {
                                    TextView view = target.getBinding().textMonthTarget;

                                    NumberFormat format = new DecimalFormat("#.##");

                                    PromoterSaleData data = reportData.report;

                                    view.setText(t3.a_2.K(format.format(Double.parseDouble(data == null ? null
                                            : data.getMonthTarget()) / 1000), "K"));
                                }
                                else {
                                    TextView view = target.getBinding().textMonthTarget;

                                    PromoterSaleData data = reportData.report;

                                    view.setText((data == null ? null : data.getMonthTarget()).toString());
                                }

                                PromoterSaleData monthAchievementData = reportData.report;
                                Integer monthAchievement;

                                if (monthAchievementData == null) {
                                    monthAchievement = null;
                                }
                                else monthAchievement = monthAchievementData.getMonthAchievement();

                                t3.a_2.n(monthAchievement);

                                if (monthAchievement.intValue() > 1000) {
                                    TextView view = target.getBinding().textMonthAchievement;

                                    NumberFormat format = new DecimalFormat("#.##");

                                    PromoterSaleData data = reportData.report;

                                    view.setText(t3.a_2.K(format.format((double) (data == null ? null
                                            : Integer.valueOf(data.getMonthAchievement())).intValue() / 1000), "K"));
                                }
                                else {
                                    TextView view = target.getBinding().textMonthAchievement;

                                    PromoterSaleData data = reportData.report;

                                    view.setText((data == null ? null : Integer.valueOf(data.getMonthAchievement())).toString());
                                }

                                TextView percentageView = target.getBinding().textAchievementPercentage;

                                PromoterSaleData percentageData = reportData.report;

                                percentageView.setText((percentageData == null ? null : Integer.valueOf(percentageData.getAchievementPercentage())).toString());

                                PromoterSaleData brandsData = reportData.report;
                                List<Brand> brands = (brandsData == null ? null : brandsData.getBrands());

                                if (brands != null && !brands.isEmpty()) {
                                    // saleItems is rebuilt from scratch in brand order, and a null
                                    // brand value becomes an empty string.
                                    target.saleItems.clear();

                                    for (Brand brand : brands) {
                                        if (brand.getValue() != null) {
                                            target.saleItems.add(new UpdateBrand(brand.getBrandName(), brand.getValue().toString(), brand.getIsCompetitor()));
                                        }
                                        else {
                                            target.saleItems.add(new UpdateBrand(brand.getBrandName(), "", brand.getIsCompetitor()));
                                        }
                                    }
                                    // Old brand rows are removed first so that a reload does not
                                    // duplicate them.
                                    target.getBinding().layoutBrands.removeAllViews();

                                    int length = brands.size();
                                    for (int i = 0; i < length; i++) {

                                        EditValueBinding binding = (EditValueBinding) androidx.databinding.d.c(target.getLayoutInflater(), R.layout.item_brand, null, null);

                                        binding.textBrandName.setText(brands.get(i).getBrandName());

                                        binding.editValue.setHint(android.support.v4.media.d.d("Enter ").append(brands.get(i).getBrandName()).append(" sale amount").toString());

                                        if (brands.get(i).getValue() != null) {

                                            binding.editValue.setText(String.valueOf(brands.get(i).getValue()));
                                        }
                                        // The watcher is attached after the stored value is
                                        // written, so loading that value does not fire it. The "0"
                                        // written below for a non-competitor brand with no value
                                        // is written after the watcher is attached, so it does
                                        // fire it. Index i is the brand's position, which matches
                                        // its position in saleItems.
                                        binding.editValue.addTextChangedListener(new ItemQuantityWatcher(target, i, reportData));

                                        // For a brand whose isCompetitor is 0, binding.J is hidden
                                        // but is still added to layoutBrands below, and a missing
                                        // value is set to "0".
                                        if (brands.get(i).getIsCompetitor() == 0) {

                                            binding.J.setVisibility(8);

                                            if (brands.get(i).getValue() == null) {

                                                binding.editValue.setText("0");
                                            }
                                        }

                                        target.getBinding().layoutBrands.addView(binding.J);
                                    }
                                }
                                // Totals are recomputed after saleItems and the brand rows are
                                // rebuilt. This runs for every non-null ReportData, including the
                                // case with no stores.
                                target.updateTotals();
                            }
                            break;
                        case 1: {
                            target.getBinding().layoutStatus.layoutContainer.setVisibility(0);
                            target.getBinding().layoutStatus.layoutLoading.setVisibility(8);
                            target.getBinding().layoutStatus.layoutError.setVisibility(8);
                            target.getBinding().layoutStatus.layoutNoInternet.setVisibility(0);
                            target.getBinding().layoutContent.setVisibility(8);

                            View view = target.getBinding().J;
                            android.support.v4.media.a_2.j(view, "binding.root", view, "No Internet Connection!");

                            break;
                        }
                        case 3:
                            target.getBinding().layoutStatus.layoutContainer.setVisibility(0);
                            target.getBinding().layoutStatus.layoutLoading.setVisibility(8);
                            target.getBinding().layoutStatus.layoutError.setVisibility(0);
                            target.getBinding().layoutStatus.layoutNoInternet.setVisibility(8);
                            target.getBinding().layoutContent.setVisibility(8);

                            String msg = resource.message;
                            if ((msg == null || msg.length() == 0 ? 1 : 0) == 0) {
                                t3.a_2.o(target.getBinding().J, "binding.root");
                                Snackbar.j(target.getBinding().J, resource.message).k();
                            } else {
                                View view = target.getBinding().J;
                                android.support.v4.media.a_2.j(view, "binding.root", view, "Something went wrong!");
                            }
                            break;
                        case 4:
                            target.getBinding().layoutStatus.layoutContainer.setVisibility(0);
                            target.getBinding().layoutStatus.layoutLoading.setVisibility(0);
                            target.getBinding().layoutStatus.layoutError.setVisibility(8);
                            target.getBinding().layoutStatus.layoutNoInternet.setVisibility(8);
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
                int DEFAULT_VALUE = WalletActivity.DEFAULT_VALUE;
                t3.a_2.p(target, "this$0");

                if (resource.data != null) {
                    // The response's total page count is stored in the activity's currentPage
                    // field. This happens before the status is read, so it applies to any status
                    // whose resource carries data.
                    target.currentPage = resource.data.getTotalPages();
                }

                // Status 2 has no case here, so an empty result only updates currentPage.
                switch (q.g_2.b(resource.status)) {
                    case 0:
                        target.getBinding().layoutStatus.layoutContainer.setVisibility(8);

                        target.getBinding().layoutContent.setVisibility(0);
                        target.getBinding().progressLoading.setVisibility(8);

                        target.getBinding().layoutStatus.layoutLoading.setVisibility(8);
                        target.getBinding().layoutStatus.layoutError.setVisibility(8);
                        target.getBinding().layoutStatus.layoutNoInternet.setVisibility(8);

                        if (resource.data != null) {
                            SalesResponse salesData = resource.data;
                            List<Sale> sales = salesData.getData();

                            // A first-page response replaces whatever the adapter already shows.
                            if (target.getSaleAdapter().a() != 0 && target.getSaleAdapter().currentPage == 1) {
                                target.sales.clear();

                                PaginatedAdapter<Sale> paginatedAdapter = target.getSaleAdapter();
                                if (paginatedAdapter.a() != 0) {
                                    paginatedAdapter.clearItems();
                                }

                                // The page restarts from startPage, and the step below then adds
                                // one, so currentPage ends one past startPage. For example,
                                // startPage 1 gives 2.
                                paginatedAdapter.currentPage = paginatedAdapter.startPage;
                            }

                            PaginatedAdapter<Sale> paginatedAdapter = target.getSaleAdapter();
                            // currentPage advances once per successful response that has data,
                            // whether or not the page held any sales.
                            paginatedAdapter.currentPage = paginatedAdapter.currentPage + 1;
                            paginatedAdapter.loadState = 1;

                            // The footer flag is cleared at once, and the follow-up work is posted
                            // to mainHandler, so it runs after this callback returns.
                            if (paginatedAdapter.footerShown) {
                                paginatedAdapter.footerShown = false;
                                paginatedAdapter.mainHandler.post(new z.a_2(paginatedAdapter, 1));
                            }

                            // An empty page clears both the activity's list and the adapter,
                            // including rows from earlier pages, and shows the empty layout.
                            if (sales.isEmpty()) {
                                target.getBinding().layoutEmpty.setVisibility(View.VISIBLE);
                                target.sales.clear();
                                target.getSaleAdapter().clearItems();
                            } else {
                                target.getBinding().layoutEmpty.setVisibility(8);

                                target.sales.addAll(sales);
                                FilterState filterState = target.getSaleAdapter();
                                Iterator<Sale> iterator = sales.iterator();

                                while (iterator.hasNext()) {
                                    Sale sale = iterator.next();

                                    filterState.items.add(sale);
                                }
                                // The adapter is notified only after every new sale has been
                                // appended, using its count from filterState.a() and the number of
                                // sales just added.
                                int itemCount = filterState.a();
                                filterState.a.d(itemCount, sales.size());
                            }
                        }
                        break;
                    case 1: {
                        target.getBinding().layoutContent.setVisibility(8);
                        target.getBinding().layoutEmpty.setVisibility(8);
                        target.getBinding().progressLoading.setVisibility(8);

                        target.getBinding().layoutStatus.layoutContainer.setVisibility(0);
                        target.getBinding().layoutStatus.layoutLoading.setVisibility(8);
                        target.getBinding().layoutStatus.layoutError.setVisibility(8);
                        target.getBinding().layoutStatus.layoutNoInternet.setVisibility(0);

                        View view = target.getBinding().J;
                        android.support.v4.media.a_2.j(view, "binding.root", view, "No Internet Connection!");
                        break;
                    }
                    case 3:
                        target.getBinding().layoutContent.setVisibility(8);
                        target.getBinding().layoutEmpty.setVisibility(8);
                        target.getBinding().progressLoading.setVisibility(8);
                        target.getBinding().layoutStatus.layoutContainer.setVisibility(0);

                        target.getBinding().layoutStatus.layoutLoading.setVisibility(8);
                        target.getBinding().layoutStatus.layoutError.setVisibility(0);
                        target.getBinding().layoutStatus.layoutNoInternet.setVisibility(8);

                        String msg = resource.message;
                        // A non-empty server message goes to the snackbar; a null or empty message
                        // uses the generic text.
                        if ((msg != null && msg.length() != 0 ? 0 : 1) == 0) {
                            t3.a_2.o(target.getBinding().J, "binding.root");
                            Snackbar.j(target.getBinding().J, resource.message).k();
                        } else {
                            View view = target.getBinding().J;
                            android.support.v4.media.a_2.j(view, "binding.root", view, "Something went wrong!");
                        }
                        break;
                    // Loading toggles only progressLoading and the content and empty layouts; the
                    // layoutStatus views keep their previous state.
                    case 4:
                        target.getBinding().layoutEmpty.setVisibility(8);
                        target.getBinding().layoutContent.setVisibility(8);
                        target.getBinding().progressLoading.setVisibility(0);
                        break;
                }
                return;
            }
        }
    }

    @Override
    public final Object b(p4.g_2 task) {
        // Each call releases one count of the latch, and the task argument is not read.
        CountDownLatch latch = (CountDownLatch) this.target;
        ExecutorService executorService = c6.j0_2.a;
        latch.countDown();
        return null;
    }

    @Override
    public final void c(Bundle bundle2) {
        y5.a_2 target = (y5.a_2) this.target;
        target.a.c(bundle2);
    }

    @Override
    public final void e(Exception exc) {
        RemoteConfigManager.b((RemoteConfigManager) this.target, exc);
    }

    @Override
    public final Object execute() {
        i3.n target = (i3.n) this.target;
        target.i.c();
        return null;
    }
}
