/*
 * Sends LiveData updates and a permission-request result to one of several screens through a
 * single callback object. onChanged reduces the Resource status to an integer with
 * StatusUtils.toCode and, for the screen picked by kind, switches views between content, loading,
 * retry and offline states, shows a Snackbar, or opens another activity. Each branch reads and
 * writes fields of its target directly, so the observer and the screen share that state.
 * onActivityResult ignores kind and casts target to LocationPermissionHelper.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import app.home.ActionClickListener;
import app.home.SpinnerSelectionListener;
import app.home.ViewActionListener;
import app.listeners.ProductAdapter;
import app.listeners.ProductSearchSheet;
import app.model.ChampionsData;
import app.model.ProductData;
import app.model.ProductResponse;
import app.model.Resource;
import app.model.ApiResponse;
import app.model.StatsResponse;
import app.model.UserLocation;
import kotlin.jvm.internal.Ref;
import app.status.StatusUtils;
import app.ui.LocationPermissionHelper;
import app.ui.LocationPermissions;

import com.google.android.material.snackbar.Snackbar;
import com.dranetec.club.android.ui.home.HomeActivity;
import com.dranetec.club.android.ui.newsale.NewSaleActivity;
import com.dranetec.club.android.ui.niachampions.NiaChampionsActivity;
import com.dranetec.club.android.ui.salesuccess.SaleSuccessActivity;
import com.dranetec.club.android.ui.wallet.WalletActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Shared callback implementation; {@code kind} selects which behaviour
 * {@link #onChanged(Object)} runs and {@code target} is the object it acts on.
 */
public final class ResourceObserver implements
        Observer,
        ActivityResultCallback<Map<String, Boolean>> {
    /**
     * Picks the branch in onChanged. It is fixed at construction, so one instance always drives
     * the same screen.
     */
    public final int kind;
    /**
     * The screen or helper the callbacks act on. Its runtime type must match what kind selects, or
     * the cast in the matching callback fails on first use.
     */
    public final Object target;

    /**
     * Target comes first and kind second. Swapping the arguments would not compile, but pairing a
     * target with the wrong kind still would.
     */
    public ResourceObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The granted-permissions map is not read. The decision rests only on
     * LocationPermissions.isGranted for the helper's context when the callback runs. Location
     * updates start only when that check passes; otherwise nothing happens and nothing is
     * reported.
     */
    @Override
    public final void onActivityResult(Map<String, Boolean> result) {
        LocationPermissionHelper locationPermissionHelper = (LocationPermissionHelper) this.target;
        Context context = locationPermissionHelper.context;
        if (LocationPermissions.isGranted(context)) {
            locationPermissionHelper.startLocationUpdates(locationPermissionHelper.locationClient);
        }
    }

    /**
     * Observer is used raw, so obj arrives untyped and each branch casts it to Resource. A null
     * update returns without touching the UI. Status codes a branch does not handle fall through
     * to a plain return and leave the screen as it was.
     */
    @Override
    public final void onChanged(Object obj) {
        // Each branch casts target to a different activity or sheet, so kind must match the
        // type target was built with. Any kind other than 5, 6, 7 or 8 lands in the default
        // branch and is treated as a WalletActivity.
        switch (this.kind) {
            // This is the only branch that checks its update for null around the whole block
            // instead of returning early. Code 0 changes the UI only when homeActivity.lottieView
            // is already set.
            case 5: {
                HomeActivity homeActivity = (HomeActivity) this.target;
                Resource it = (Resource) obj;
                if (it != null) {
                    int code = StatusUtils.toCode(it.status);
                    if (code == 0) {
                        if (homeActivity.lottieView != null) {
                            // Visibility 8 is View.GONE and 0 is View.VISIBLE. The loading
                            // animation is hidden and the store spinner and Continue button are
                            // shown in its place.
                            homeActivity.getLottieView().animationView.setVisibility(8);
                            homeActivity.getLottieView().layoutStoreSpinner.setVisibility(0);
                            homeActivity.getLottieView().buttonContinue.setVisibility(0);
                            // loadingDialog may be null. In that case the prompt text is skipped
                            // and the rest of the store setup still runs.
                            AlertDialog dialog = homeActivity.loadingDialog;
                            if (dialog != null) {
                                String message = "Choose a store location";
                                dialog.setMessage(message);
                            }
                            // Ref.ObjectRef gives a mutable holder. The listeners created below
                            // can then read values written after this method returns.
                            Ref.ObjectRef storeIdRef = new Ref.ObjectRef();
                            storeIdRef.element = "";
                            Ref.ObjectRef storeNameRef = new Ref.ObjectRef();
                            storeNameRef.element = "";
                            Ref.ObjectRef namesRef = new Ref.ObjectRef();
                            Object nameSource = it.data;
                            // requireNonNull throws NullPointerException when the update carries
                            // no data. Every element must be a UserLocation, or the cast in the
                            // loop fails.
                            Objects.requireNonNull(nameSource);
                            Iterable nameIterable = (Iterable) nameSource;
                            // The names list follows the iteration order of the data. For example,
                            // locations A with uid u1 and B with uid u2 give names [A, B].
                            ArrayList names = new ArrayList();
                            Iterator nameIterator = nameIterable.iterator();
                            while (nameIterator.hasNext()) {
                                names.add(((UserLocation) nameIterator.next()).getTimesheetLocation().getLocationName());
                            }
                            namesRef.element = names;
                            // A second pass over the same data builds the uids in the same order,
                            // so index i in codes matches index i in names. The example above
                            // gives codes [u1, u2]. Both lists must stay in step for the spinner
                            // position to pair a name with its uid.
                            Ref.ObjectRef codesRef = new Ref.ObjectRef();
                            Object codeSource = it.data;
                            Objects.requireNonNull(codeSource);
                            Iterable codeIterable = (Iterable) codeSource;
                            ArrayList codes = new ArrayList();
                            Iterator codeIterator = codeIterable.iterator();
                            while (codeIterator.hasNext()) {
                                codes.add(((UserLocation) codeIterator.next()).getTimesheetLocation().getLocationUid());
                            }
                            codesRef.element = codes;
                            // The same holder instances go to the spinner listener and to the
                            // Continue listener, so both hold references to one set of values, not
                            // copies. storeIdRef and storeNameRef start as empty strings until
                            // something writes to them.
                            homeActivity.getLottieView().spinnerStore.setOnItemSelectedListener(new SpinnerSelectionListener(storeIdRef, codesRef, storeNameRef, namesRef));
                            // The adapter gets the same list object held in namesRef, so spinner
                            // positions are indexes into names and, through the shared order, into
                            // codes.
                            ArrayAdapter arrayAdapter = new ArrayAdapter(homeActivity, android.R.layout.simple_spinner_item, (List) namesRef.element);
                            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            homeActivity.getLottieView().spinnerStore.setAdapter(arrayAdapter);
                            // The Continue listener gets the same id and name holders as the
                            // spinner listener. It sees whatever values they hold when it is
                            // clicked, or empty strings if none were written.
                            homeActivity.getLottieView().buttonContinue.setText("Continue");
                            homeActivity.getLottieView().buttonContinue.setOnClickListener(new ViewActionListener(homeActivity, storeIdRef, storeNameRef));
                            return;
                        }
                        return;
                    }
                    // This is set to 1 below when the update has no usable message. Only the code
                    // 3 path reads it.
                    int noMessage = 0;
                    if (code != 1) {
                        // Code 2 reuses the loading dialog as a notice. It changes the title and
                        // message and turns the button into Close with an ActionClickListener. As
                        // with code 0, nothing changes when lottieView is null.
                        if (code == 2) {
                            if (homeActivity.lottieView != null) {
                                AlertDialog titleDialog = homeActivity.loadingDialog;
                                if (titleDialog != null) {
                                    titleDialog.setTitle("Not Assigned");
                                }
                                AlertDialog messageDialog = homeActivity.loadingDialog;
                                if (messageDialog != null) {
                                    String message = "You are not assigned to any store. Please request your manager to assign you to the respective stores";
                                    messageDialog.setMessage(message);
                                }
                                homeActivity.getLottieView().buttonContinue.setText("Close");
                                homeActivity.getLottieView().buttonContinue.setOnClickListener(new ActionClickListener(homeActivity, 0));
                                return;
                            }
                            return;
                        }
                        // Code 4 only asks the activity to show its location dialog, passing true.
                        // Any code not tested in this branch is ignored.
                        if (code != 3) {
                            if (code == 4) {
                                homeActivity.showLocationDialog(true);
                                return;
                            }
                            return;
                        }
                        // Code 3 closes the loading dialog first so the Snackbar is not hidden
                        // behind it. A null or empty message falls back to a fixed text.
                        homeActivity.dismissLoading();
                        String message = it.message;
                        if (message == null || message.length() == 0) {
                            noMessage = 1;
                        }
                        if (noMessage != 0) {
                            View root = homeActivity.getBinding().root;
                            Snackbar.make(root, "Something went wrong!", Snackbar.LENGTH_SHORT).show();
                            return;
                        }
                        View root = homeActivity.getBinding().root;
                        Snackbar.make(root, it.message, Snackbar.LENGTH_SHORT).show();
                        return;
                    }
                    // Reached only for code 1. It closes the loading dialog and reports the lack
                    // of a connection.
                    homeActivity.dismissLoading();
                    View root = homeActivity.getBinding().root;
                    Snackbar.make(root, "No Internet Connection!", Snackbar.LENGTH_SHORT).show();
                    return;
                }
                return;
            }
            // Handles updates for NewSaleActivity. Code 2 is not tested, so it leaves the progress
            // dialog in whatever state it had.
            case 6: {
                NewSaleActivity newSaleActivity = (NewSaleActivity) this.target;
                Resource resource = (Resource) obj;
                if (resource == null) {
                    return;
                }
                int code = StatusUtils.toCode(resource.status);
                // Code 0 dismisses the progress dialog before leaving. It then starts
                // SaleSuccessActivity and finishes this activity, which takes it off the back
                // stack so Back does not return to the finished sale form.
                if (code == 0) {
                    newSaleActivity.getProgressDialog().dismiss();
                    newSaleActivity.startActivity(new Intent(newSaleActivity.getApplicationContext(), SaleSuccessActivity.class));
                    newSaleActivity.finish();
                    return;
                }
                if (code != 1) {
                    if (code != 3) {
                        if (code != 4) {
                            return;
                        }
                        // Code 4 sets the dialog text before showing it. The same dialog is later
                        // dismissed by the code 0, 1 and 3 paths.
                        newSaleActivity.getProgressDialog().setMessage("Confirming Sale");
                        newSaleActivity.getProgressDialog().show();
                        return;
                    }
                    // Code 3 dismisses the dialog and shows the server message, or a fixed text
                    // when the message is null or empty.
                    newSaleActivity.getProgressDialog().dismiss();
                    String message = resource.message;
                    if (message == null || message.length() == 0) {
                        View root = newSaleActivity.getBinding().root;
                        Snackbar.make(root, "Something went wrong!", Snackbar.LENGTH_SHORT).show();
                        return;
                    }
                    View root = newSaleActivity.getBinding().root;
                    Snackbar.make(root, resource.message, Snackbar.LENGTH_SHORT).show();
                    return;
                }
                // Code 1 dismisses the dialog and shows the fixed offline message.
                newSaleActivity.getProgressDialog().dismiss();
                View root = newSaleActivity.getBinding().root;
                Snackbar.make(root, "No Internet Connection!", Snackbar.LENGTH_SHORT).show();
                return;
            }
            // Handles updates for ProductSearchSheet. Each code sets all four state layouts
            // explicitly, so the sheet never keeps a stale loading, retry or offline view from a
            // previous update.
            case 7: {
                ProductSearchSheet searchSheet = (ProductSearchSheet) this.target;
                Resource resource = (Resource) obj;
                if (resource == null) {
                    return;
                }
                int code = StatusUtils.toCode(resource.status);
                if (code == 0) {
                    // The views switch to the list even when data is null. In that case the
                    // adapter keeps its previous items.
                    searchSheet.getBinding().recyclerProducts.setVisibility(0);
                    searchSheet.getBinding().layoutStates.rootLayout.setVisibility(8);
                    searchSheet.getBinding().layoutStates.layoutLoading.setVisibility(8);
                    searchSheet.getBinding().layoutStates.layoutRetry.setVisibility(8);
                    searchSheet.getBinding().layoutStates.layoutOffline.setVisibility(8);
                    if (resource.data != null) {
                        // products is cleared and refilled from the response, so the sheet's list
                        // always mirrors the latest search and not an accumulation of results.
                        searchSheet.products.clear();
                        searchSheet.products.addAll(((ProductResponse) resource.data).getData());
                        int size = searchSheet.products.size();
                        // Carry the selection state of already chosen products over to the new list.
                        for (int productIndex = 0; productIndex < size; productIndex++) {
                            // Every product is reset to unselected first, and only matches by
                            // product id are marked again. The loops compare every product with
                            // every selected item. For example, products [p1, p2, p3] with
                            // selected [p2 qty 3] leave only p2 selected, with quantity 3. If two
                            // selected entries share an id, the later one's quantity wins.
                            searchSheet.products.get(productIndex).selected = false;
                            int selectedSize = searchSheet.selectedProducts.size();
                            for (int selectedIndex = 0; selectedIndex < selectedSize; selectedIndex++) {
                                if (Objects.equals(searchSheet.products.get(productIndex).getProductId(), searchSheet.selectedProducts.get(selectedIndex).getProductId())) {
                                    searchSheet.products.get(productIndex).selected = true;
                                    searchSheet.products.get(productIndex).selectedQuantity = searchSheet.selectedProducts.get(selectedIndex).selectedQuantity;
                                }
                            }
                        }
                        // The adapter is emptied and refilled with the same ProductData objects,
                        // so the selected flags set above are what the rows show.
                        // notifyDataSetChanged then runs twice in a row.
                        searchSheet.getProductAdapter().clearItems();
                        ProductAdapter productAdapter = searchSheet.getProductAdapter();
                        ArrayList<ProductData> toAdd = searchSheet.products;
                        productAdapter.items.addAll(toAdd);
                        productAdapter.notifyDataSetChanged();
                        searchSheet.getProductAdapter().notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                if (code != 1) {
                    if (code == 2) {
                        // Code 2 empties the list and shows the retry view with a fixed "No
                        // products found" text. The Snackbar prefers the server message when one
                        // is present.
                        searchSheet.getProductAdapter().clearItems();
                        searchSheet.getProductAdapter().notifyDataSetChanged();
                        searchSheet.getBinding().recyclerProducts.setVisibility(0);
                        searchSheet.getBinding().layoutStates.rootLayout.setVisibility(0);
                        searchSheet.getBinding().layoutStates.layoutLoading.setVisibility(8);
                        searchSheet.getBinding().layoutStates.layoutRetry.setVisibility(0);
                        searchSheet.getBinding().layoutStates.layoutOffline.setVisibility(8);
                        searchSheet.getBinding().layoutStates.textErrorMessage.setText("No products found");
                        String message = resource.message;
                        if (message == null || message.length() == 0) {
                            View root = searchSheet.getBinding().root;
                            Snackbar.make(root, "No products found!", Snackbar.LENGTH_SHORT).show();
                            return;
                        }
                        View root = searchSheet.getBinding().root;
                        Snackbar.make(root, resource.message, Snackbar.LENGTH_SHORT).show();
                        return;
                    }
                    if (code != 3) {
                        if (code != 4) {
                            return;
                        }
                        // Code 4 hides the list and shows only the loading layout inside the
                        // states container.
                        searchSheet.getBinding().recyclerProducts.setVisibility(8);
                        searchSheet.getBinding().layoutStates.rootLayout.setVisibility(0);
                        searchSheet.getBinding().layoutStates.layoutLoading.setVisibility(0);
                        searchSheet.getBinding().layoutStates.layoutRetry.setVisibility(8);
                        searchSheet.getBinding().layoutStates.layoutOffline.setVisibility(8);
                        return;
                    }
                    // Code 3 mirrors code 2 in layout. It differs only in the retry text and the
                    // fallback Snackbar text.
                    searchSheet.getProductAdapter().clearItems();
                    searchSheet.getProductAdapter().notifyDataSetChanged();
                    searchSheet.getBinding().recyclerProducts.setVisibility(0);
                    searchSheet.getBinding().layoutStates.rootLayout.setVisibility(0);
                    searchSheet.getBinding().layoutStates.layoutLoading.setVisibility(8);
                    searchSheet.getBinding().layoutStates.layoutRetry.setVisibility(0);
                    searchSheet.getBinding().layoutStates.layoutOffline.setVisibility(8);
                    searchSheet.getBinding().layoutStates.textErrorMessage.setText("Something went wrong");
                    String message = resource.message;
                    if (message == null || message.length() == 0) {
                        View root = searchSheet.getBinding().root;
                        Snackbar.make(root, "Something went wrong!", Snackbar.LENGTH_SHORT).show();
                        return;
                    }
                    View root = searchSheet.getBinding().root;
                    Snackbar.make(root, resource.message, Snackbar.LENGTH_SHORT).show();
                    return;
                }
                // Code 1 shows the offline layout instead of retry, and always uses a fixed
                // Snackbar text, not the server message.
                searchSheet.getProductAdapter().clearItems();
                searchSheet.getProductAdapter().notifyDataSetChanged();
                searchSheet.getBinding().recyclerProducts.setVisibility(0);
                searchSheet.getBinding().layoutStates.rootLayout.setVisibility(0);
                searchSheet.getBinding().layoutStates.layoutLoading.setVisibility(8);
                searchSheet.getBinding().layoutStates.layoutRetry.setVisibility(8);
                searchSheet.getBinding().layoutStates.layoutOffline.setVisibility(0);
                View root = searchSheet.getBinding().root;
                Snackbar.make(root, "No Internet Connection!", Snackbar.LENGTH_SHORT).show();
                return;
            }
            // Handles updates for NiaChampionsActivity. It toggles layoutContent against the
            // states container in the same pattern as the wallet and search screens.
            case 8: {
                NiaChampionsActivity championsActivity = (NiaChampionsActivity) this.target;
                Resource resource = (Resource) obj;
                if (resource == null) {
                    return;
                }
                int code = StatusUtils.toCode(resource.status);
                if (code == 0) {
                    championsActivity.getBinding().layoutStates.rootLayout.setVisibility(8);
                    championsActivity.getBinding().layoutStates.layoutLoading.setVisibility(8);
                    championsActivity.getBinding().layoutStates.layoutRetry.setVisibility(8);
                    championsActivity.getBinding().layoutStates.layoutOffline.setVisibility(8);
                    championsActivity.getBinding().layoutContent.setVisibility(0);
                    // The payload is unwrapped twice, first as ApiResponse and then as
                    // ChampionsData. Either step may yield null.
                    ApiResponse response = (ApiResponse) resource.data;
                    ChampionsData data = response == null ? null : (ChampionsData) response.getData();
                    // Each value is boxed before string concatenation. When data is null the
                    // expression is null and the text reads "null%", while an average of 45 reads
                    // "45%".
                    championsActivity.getBinding().textAvgQuarterShare.setText((data == null ? null : Integer.valueOf(data.getAvgQuarterShare())) + "%");
                    championsActivity.getBinding().textAchievementPercentage.setText((data == null ? null : Integer.valueOf(data.getAchievement())) + "%");
                    TextView growthText = championsActivity.getBinding().textGrowthLastQuarter;
                    growthText.setText((data != null ? Integer.valueOf(data.getGrowthLastQuarter()) : null) + "%");
                    return;
                }
                if (code != 1) {
                    if (code != 3) {
                        if (code != 4) {
                            return;
                        }
                        // Code 4 hides the content and shows only the loading layout. Code 2 is
                        // not handled on this screen.
                        championsActivity.getBinding().layoutStates.rootLayout.setVisibility(0);
                        championsActivity.getBinding().layoutStates.layoutLoading.setVisibility(0);
                        championsActivity.getBinding().layoutStates.layoutRetry.setVisibility(8);
                        championsActivity.getBinding().layoutStates.layoutOffline.setVisibility(8);
                        championsActivity.getBinding().layoutContent.setVisibility(8);
                        return;
                    }
                    // Code 3 keeps rootLayout visible alongside the error view.
                    championsActivity.getBinding().layoutStates.rootLayout.setVisibility(0);
                    championsActivity.getBinding().layoutStates.layoutLoading.setVisibility(8);
                    championsActivity.getBinding().layoutStates.layoutRetry.setVisibility(0);
                    championsActivity.getBinding().layoutStates.layoutOffline.setVisibility(8);
                    championsActivity.getBinding().layoutContent.setVisibility(8);
                    String message = resource.message;
                    if (message == null || message.length() == 0) {
                        View root = championsActivity.getBinding().root;
                        Snackbar.make(root, "Something went wrong!", Snackbar.LENGTH_SHORT).show();
                        return;
                    }
                    View root = championsActivity.getBinding().root;
                    Snackbar.make(root, resource.message, Snackbar.LENGTH_SHORT).show();
                    return;
                }
                // Code 1 shows the offline layout and hides the content, with a fixed Snackbar
                // text.
                championsActivity.getBinding().layoutStates.rootLayout.setVisibility(0);
                championsActivity.getBinding().layoutStates.layoutLoading.setVisibility(8);
                championsActivity.getBinding().layoutStates.layoutRetry.setVisibility(8);
                championsActivity.getBinding().layoutStates.layoutOffline.setVisibility(0);
                championsActivity.getBinding().layoutContent.setVisibility(8);
                View root = championsActivity.getBinding().root;
                Snackbar.make(root, "No Internet Connection!", Snackbar.LENGTH_SHORT).show();
                return;
            }
            default: {
                // Handles updates for WalletActivity. Besides the states container, it also drives
                // layoutLoadingSales, which is shown only during code 4.
                WalletActivity walletActivity = (WalletActivity) this.target;
                Resource resource = (Resource) obj;
                if (resource == null) {
                    return;
                }
                int code = StatusUtils.toCode(resource.status);
                if (code == 0) {
                    View loadingSales = walletActivity.getBinding().layoutLoadingSales;
                    loadingSales.setVisibility(8);
                    walletActivity.getBinding().layoutStates.rootLayout.setVisibility(8);
                    walletActivity.getBinding().layoutStates.layoutLoading.setVisibility(8);
                    walletActivity.getBinding().layoutStates.layoutRetry.setVisibility(8);
                    walletActivity.getBinding().layoutStates.layoutOffline.setVisibility(8);
                    Object data = resource.data;
                    if (data != null) {
                        // The assignment stores the response in walletActivity.walletData before
                        // the points are read, so the activity keeps the latest stats even when
                        // the points text falls back to "0".
                        if ((walletActivity.walletData = (StatsResponse) data).getUserStats().getPointsEarned() != null) {
                            TextView totalAmountText = walletActivity.getBinding().textTotalNiaPoints;
                            StatsResponse statsResponse = walletActivity.walletData;
                            totalAmountText.setText(statsResponse.getUserStats().getPointsEarned());
                            return;
                        }
                        // A null points value is shown as "0" rather than left blank or showing an
                        // earlier value.
                        walletActivity.getBinding().textTotalNiaPoints.setText("0");
                        return;
                    }
                    return;
                }
                if (code != 1) {
                    if (code != 3) {
                        if (code != 4) {
                            return;
                        }
                        // Code 4 shows both the sales loading layout and the generic loading
                        // layout.
                        View loadingSales = walletActivity.getBinding().layoutLoadingSales;
                        loadingSales.setVisibility(0);
                        walletActivity.getBinding().layoutStates.rootLayout.setVisibility(0);
                        walletActivity.getBinding().layoutStates.layoutLoading.setVisibility(0);
                        walletActivity.getBinding().layoutStates.layoutRetry.setVisibility(8);
                        walletActivity.getBinding().layoutStates.layoutOffline.setVisibility(8);
                        return;
                    }
                    // Code 3 hides the sales loader and shows retry, with the server message or a
                    // fixed fallback in the Snackbar.
                    View loadingSales = walletActivity.getBinding().layoutLoadingSales;
                    loadingSales.setVisibility(8);
                    walletActivity.getBinding().layoutStates.rootLayout.setVisibility(0);
                    walletActivity.getBinding().layoutStates.layoutLoading.setVisibility(8);
                    walletActivity.getBinding().layoutStates.layoutRetry.setVisibility(0);
                    walletActivity.getBinding().layoutStates.layoutOffline.setVisibility(8);
                    String message = resource.message;
                    if (message == null || message.length() == 0) {
                        View root = walletActivity.getBinding().root;
                        Snackbar.make(root, "Something went wrong!", Snackbar.LENGTH_SHORT).show();
                        return;
                    }
                    View root = walletActivity.getBinding().root;
                    Snackbar.make(root, resource.message, Snackbar.LENGTH_SHORT).show();
                    return;
                }
                // Code 1 hides the sales loader and shows the offline layout with a fixed Snackbar
                // text.
                View loadingSales = walletActivity.getBinding().layoutLoadingSales;
                loadingSales.setVisibility(8);
                walletActivity.getBinding().layoutStates.rootLayout.setVisibility(0);
                walletActivity.getBinding().layoutStates.layoutLoading.setVisibility(8);
                walletActivity.getBinding().layoutStates.layoutRetry.setVisibility(8);
                walletActivity.getBinding().layoutStates.layoutOffline.setVisibility(0);
                View root = walletActivity.getBinding().root;
                Snackbar.make(root, "No Internet Connection!", Snackbar.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
