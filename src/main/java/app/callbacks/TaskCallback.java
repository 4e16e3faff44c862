/*
 * Bridges activity logic to lifecycle observer and activity-result callbacks through one class
 * whose stored target is cast differently in each method. With kind 7, onChanged takes Resource
 * updates and runs a timesheet check-in or check-out on a HomeActivity. With any other kind, it
 * runs a customer search on a NewSaleActivity, which fills the form, prompts for a new customer or
 * opens a CustomerSearchSheet. loadPage requests a page of sales on a WalletActivity, and
 * onActivityResult starts location updates on a LocationPermissionHelper. State is shared only
 * through fields and dialogs on those targets, such as gpsCheckPending, customerUid and the
 * progress dialog.
 */
package app.callbacks;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.dranetec.club.android.ui.home.HomeActivity;
import com.dranetec.club.android.ui.newsale.NewSaleActivity;
import com.dranetec.club.android.ui.wallet.WalletActivity;

import app.listeners.CustomerSearchSheet;
import app.listeners.NewSaleDismissListener;

import app.ui.DateUtils;
import app.ui.LocationPermissionHelper;

import java.io.File;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.Intrinsics;

import app.model.CustomerContactNo;
import app.model.CustomerData;
import app.model.CustomerSearchResponse;
import app.model.Resource;
import app.model.TimeSheetUpdate;

import app.status.StatusUtils;

/**
 * Single callback type for many interfaces. kind picks the branch in onChanged (7 or other),
 * and target must have the type that branch casts to, or it
 * throws ClassCastException. The other methods ignore kind.
 */
public final class TaskCallback implements androidx.lifecycle.Observer<Object>, androidx.activity.result.ActivityResultCallback<Map<String, Boolean>> {
    /**
     * Value 7 selects the HomeActivity timesheet branch of onChanged, and every other value
     * selects the NewSaleActivity search branch.
     */
    public final int kind;
    /**
     * The object each method casts and acts on. The type it needs depends on which method is
     * called and, in onChanged, on kind.
     */
    public final Object target;

    @Override
    public final void onChanged(Object obj) {
        int statusIndex;
        int kind = this.kind;
        // Starts at 1 and drops to 0 only when the resource carries a non-empty message. Both
        // branches use it to choose between that message and a generic fallback.
        int noMessage = 1;
        // Stays null in the timesheet branch, where it is compared with CHECK_IN when there is no
        // update. In the search branch it becomes the mobile number if one exists.
        String text = null;
        switch (kind) {
            case 7:
                HomeActivity homeActivity = (HomeActivity) this.target;
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                // A null emission is ignored, and any progress dialog is left as it was.
                if (resource == null) {
                    return;
                }
                // Code 0 applies the data, 1 reports no connection, 3 reports an error and 4 shows
                // progress. Any other code, including 2, does nothing in this branch.
                statusIndex = StatusUtils.toCode(resource.status);
                if (statusIndex != 0) {
                    if (statusIndex != 1) {
                        if (statusIndex != 3) {
                            if (statusIndex == 4) {
                                // Only code 4 shows the shared progress dialog here. Codes 0, 1
                                // and 3 dismiss it.
                                homeActivity.getProgressDialog().setMessage("Updating timesheet...");
                                homeActivity.getProgressDialog().show();
                                return;
                            }
                            return;
                        }
                        // On both error paths, a pending GPS check raises the punch-in conflict
                        // dialog before the progress dialog is dismissed.
                        if (homeActivity.gpsCheckPending) {
                            homeActivity.showPunchInConflictDialog();
                        }
                        homeActivity.getProgressDialog().dismiss();
                        String homeMessage = resource.message;
                        // Example: a null or empty message leaves noMessage at 1 and shows the
                        // generic snackbar. The message "Late" sets it to 0 and shows "Late".
                        if (homeMessage != null && homeMessage.length() != 0) {
                            noMessage = 0;
                        }
                        if (noMessage == 0) {
                            View view = homeActivity.getBinding().getRoot();
                            Intrinsics.checkNotNullExpressionValue(view, "binding.root");
                            Snackbar.make(view, resource.message, Snackbar.LENGTH_SHORT).show();
                            return;
                        }
                        View view2 = homeActivity.getBinding().getRoot();
                        Snackbar.make(view2, "Something went wrong!", Snackbar.LENGTH_SHORT).show();
                        return;
                    }
                    if (homeActivity.gpsCheckPending) {
                        homeActivity.showPunchInConflictDialog();
                    }
                    homeActivity.getProgressDialog().dismiss();
                    View view3 = homeActivity.getBinding().getRoot();
                    Snackbar.make(view3, "No Internet Connection!", Snackbar.LENGTH_SHORT).show();
                    return;
                }
                // Success clears the pending flag, so later error codes skip the conflict dialog
                // unless something sets the flag again.
                homeActivity.gpsCheckPending = false;
                homeActivity.getProgressDialog().dismiss();
                TimeSheetUpdate timeSheetUpdate = (TimeSheetUpdate) resource.data;
                // A null update compares null with CHECK_IN and so counts as check-out. Any type
                // other than CHECK_IN clears the check-in state and time, and CHECK_IN stores the
                // current time formatted by DateUtils.
                if (Intrinsics.areEqual(timeSheetUpdate != null ? timeSheetUpdate.getTypeOfCheck() : text, "CHECK_IN")) {
                    homeActivity.getSettings().setCheckedIn(true);
                    homeActivity.getSettings().setCheckInTime(DateUtils.instance.formatDateTime(new Date()));
                } else {
                    homeActivity.getSettings().setCheckedIn(false);
                    homeActivity.getSettings().setCheckInTime("");
                }
                // Both refreshes run only on success, after the settings have been written.
                homeActivity.updateHeader();
                homeActivity.fetchStats();
                return;
            default:
                NewSaleActivity newSaleActivity = (NewSaleActivity) this.target;
                Resource searchResource = (Resource) obj;
                Intrinsics.checkNotNullParameter(newSaleActivity, "this$0");
                if (searchResource == null) {
                    return;
                }
                // Code 0 shows results, 1 reports no connection, 2 opens the create-customer
                // prompt, 3 reports an error and 4 shows progress. Any other code does nothing.
                statusIndex = StatusUtils.toCode(searchResource.status);
                if (statusIndex != 0) {
                    if (statusIndex != 1) {
                        if (statusIndex == 2) {
                            newSaleActivity.getProgressDialog().dismiss();
                            MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(newSaleActivity);
                            alertDialogBuilder.setTitle("Customer not found!");
                            alertDialogBuilder.setMessage("Please enter the customer details to create a customer");
                            alertDialogBuilder.setPositiveButton("OK", NewSaleDismissListener.INSTANCE);
                            alertDialogBuilder.show();
                            // Passing 0 makes the views View.VISIBLE. The fields are shown,
                            // enabled and cleared so new details can be typed, and customerUid is
                            // reset so no earlier match survives.
                            newSaleActivity.getBinding().layoutEmail.setVisibility(0);
                            newSaleActivity.getBinding().layoutCustomerName.setVisibility(0);
                            newSaleActivity.getBinding().editMail.setEnabled(true);
                            newSaleActivity.getBinding().editName.setEnabled(true);
                            newSaleActivity.getBinding().editMail.setText("");
                            newSaleActivity.getBinding().editName.setText("");
                            newSaleActivity.customerUid = null;
                            return;
                        }
                        if (statusIndex == 3) {
                            newSaleActivity.getProgressDialog().dismiss();
                            String message = searchResource.message;
                            if (message != null && message.length() != 0) {
                                noMessage = 0;
                            }
                            if (noMessage != 0) {
                                Toast.makeText(newSaleActivity.getApplicationContext(), "Something went wrong!", Toast.LENGTH_SHORT).show();
                                return;
                            } else {
                                Toast.makeText(newSaleActivity.getApplicationContext(), searchResource.message, Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        if (statusIndex == 4) {
                            newSaleActivity.getProgressDialog().setMessage("Searching customer");
                            newSaleActivity.getProgressDialog().show();
                            return;
                        }
                        return;
                    }
                    newSaleActivity.getProgressDialog().dismiss();
                    Toast.makeText(newSaleActivity.getApplicationContext(), "No Internet connection!", Toast.LENGTH_SHORT).show();
                    return;
                }
                newSaleActivity.getProgressDialog().dismiss();
                CustomerSearchResponse response = (CustomerSearchResponse) searchResource.data;
                List<CustomerData> data;
                // Exactly one result fills the form. A null response, a null list or any other
                // count, zero included, goes to the selection sheet instead.
                boolean singleMatch = response != null && (data = response.getData()) != null && data.size() == 1;
                if (singleMatch) {
                    newSaleActivity.customerFound = true;
                    // The list is read again here. Its null and empty checks repeat what
                    // singleMatch already checked, so customerData is the single entry.
                    CustomerSearchResponse matchResponse = (CustomerSearchResponse) searchResource.data;
                    List<CustomerData> list;
                    if (matchResponse == null) {
                        list = null;
                    } else {
                        list = matchResponse.getData();
                    }
                    CustomerData customerData = (list == null || list.isEmpty()) ? null : list.get(0);
                    newSaleActivity.getBinding().layoutEmail.setVisibility(0);
                    newSaleActivity.getBinding().layoutCustomerName.setVisibility(0);
                    // The matched details are shown but disabled, so the customer found cannot be
                    // edited in place.
                    newSaleActivity.getBinding().editMail.setEnabled(false);
                    newSaleActivity.getBinding().editName.setEnabled(false);
                    newSaleActivity.getBinding().editMail.setText(customerData == null ? null : customerData.getCustomerEmail());
                    newSaleActivity.getBinding().editName.setText(customerData == null ? null : customerData.getCustomerFirstName());
                    TextView textView = newSaleActivity.getBinding().editPhone;
                    CustomerContactNo customerContactNo;
                    if (customerData != null) {
                        customerContactNo = customerData.getCustomerContactNo();
                    } else {
                        customerContactNo = null;
                    }
                    if (customerContactNo != null) {
                        text = customerContactNo.getMobile();
                    }
                    // text stays null when there is no contact number, which clears the field.
                    // Raised first so NewSaleTextWatcher keeps the customer just filled.
                    newSaleActivity.ignoreTextChange = true;
                    textView.setText(text);
                    newSaleActivity.customerUid = customerData != null ? customerData.getCustomerUid() : null;
                    return;
                }
                CustomerSearchResponse otherResponse = (CustomerSearchResponse) searchResource.data;
                List<CustomerData> customers;
                if (otherResponse == null) {
                    customers = null;
                } else {
                    customers = otherResponse.getData();
                }
                // Example: three customers fill the sheet with all three, while zero customers or
                // a null list show an empty sheet. The clear drops anything the new sheet's list
                // already held.
                CustomerSearchSheet sheet = new CustomerSearchSheet();
                // Selections in the sheet are reported to the activity, which must be of the
                // listener type the sheet expects.
                sheet.customerClickListener = newSaleActivity;
                sheet.customers.clear();
                if (customers != null) {
                    sheet.customers.addAll(customers);
                }
                sheet.show(newSaleActivity.getSupportFragmentManager(), null);
                return;
        }
    }

    public TaskCallback(Object instance, int kind) {
        this.kind = kind;
        this.target = instance;
    }

    /**
     * Records the page and then asks the view model for the session user's sales between
     * monthStart and monthEnd. The registered flag comes from statusFilter: All passes null,
     * Registered passes TRUE and Unregistered passes FALSE.
     */
    public final void loadPage(int page) {
        WalletActivity walletActivity = (WalletActivity) this.target;
        Intrinsics.checkNotNullParameter(walletActivity, "this$0");
        walletActivity.currentPage = page;
        String filter = walletActivity.statusFilter;
        // Each hash case is confirmed with equals, so a different string that shares a hash does
        // nothing. An unknown filter still updates currentPage but requests nothing, and a null
        // statusFilter throws NullPointerException.
        switch (filter.hashCode()) {
            case 65921:
                if (filter.equals("All")) {
                    walletActivity.getViewModel().getSales(String.valueOf(walletActivity.getSession().getUserId()), walletActivity.monthStart, walletActivity.monthEnd, null, page);
                    return;
                }
                return;
            case 123533986:
                if (filter.equals("Registered")) {
                    walletActivity.getViewModel().getSales(String.valueOf(walletActivity.getSession().getUserId()), walletActivity.monthStart, walletActivity.monthEnd, Boolean.TRUE, page);
                    return;
                }
                return;
            case 416011771:
                if (filter.equals("Unregistered")) {
                    walletActivity.getViewModel().getSales(String.valueOf(walletActivity.getSession().getUserId()), walletActivity.monthStart, walletActivity.monthEnd, Boolean.FALSE, page);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onActivityResult(Map<String, Boolean> obj) {
        // Starts updates with the helper's locationClient only when every requested permission
        // came back granted. A single denial skips the start.
        LocationPermissionHelper permissionHelper = (LocationPermissionHelper) this.target;
        Map map = (Map) obj;
        Intrinsics.checkNotNullParameter(permissionHelper, "this$0");
        Intrinsics.checkNotNullExpressionValue(map, "permissions");
        // An empty result map leaves allGranted true, so updates start even though no permission
        // was reported granted.
        boolean allGranted = true;
        if (!map.isEmpty()) {
            Iterator it = map.entrySet().iterator();
            while (it.hasNext()) {
                // The loop stops at the first denied entry. A null value throws
                // NullPointerException when it is unboxed.
                if (!((Boolean) ((Map.Entry) it.next()).getValue()).booleanValue()) {
                    allGranted = false;
                    break;
                }
            }
        }
        if (allGranted) {
            permissionHelper.startLocationUpdates(permissionHelper.locationClient);
        }
    }
}
