/*
 * Reacts to the sale detail request of the wallet screen. A loading state shows the activity's
 * progress dialog with its own message. A success hides the dialog and opens a bottom sheet with
 * the chosen sale and its customer. A network failure or an error hides the dialog and shows a
 * snackbar. Status codes come from StatusUtils.toCode, and any code without a case here, such as
 * 2, changes nothing.
 */
package app.ui.observer;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

import com.dranetec.club.android.R;
import com.dranetec.club.android.ui.wallet.WalletActivity;

import app.model.CustomerDetails;
import app.model.Resource;
import app.model.SaleDataResponse;
import app.model.SaleDetail;
import app.model.SaleDetailResponse;
import app.status.StatusUtils;
import app.ui.DateUtils;
import app.ui.binding.AbstractProductDetailsBinding;

/**
 * The detail of a tapped sale (WalletPurchaseListener) in a bottom sheet: the asset whose uid the
 * activity keeps in searchQuery, or the purchase's first one.
 */
public final class SaleDetailObserver implements Observer<Resource<SaleDetailResponse>> {
    public final WalletActivity activity;

    public SaleDetailObserver(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Resource<SaleDetailResponse> resource) {
        if (resource == null) {
            return;
        }
        switch (StatusUtils.toCode(resource.status)) {
            case 0:
                activity.getProgressDialog().dismiss();
                // A success without a body dismisses the dialog and shows nothing.
                if (resource.data != null) {
                    showDetail(resource.data.getData());
                }
                return;
            case 1:
                activity.getProgressDialog().dismiss();
                Snackbar.make(activity.getBinding().getRoot(), "No Internet Connection!", Snackbar.LENGTH_SHORT).show();
                return;
            case 3: {
                activity.getProgressDialog().dismiss();
                String message = resource.message;
                // A missing or empty server message falls back to a fixed text, so the snackbar
                // never shows a blank line.
                if (message == null || message.length() == 0) {
                    message = "Something went wrong!";
                }
                Snackbar.make(activity.getBinding().getRoot(), message, Snackbar.LENGTH_SHORT).show();
                return;
            }
            case 4:
                activity.getProgressDialog().setMessage("Fetching sale details");
                activity.getProgressDialog().show();
                return;
        }
    }

    private void showDetail(SaleDataResponse data) {
        // With no sales there is nothing to show, so no sheet opens.
        if (data.getSaleDetails().isEmpty()) {
            return;
        }
        // The first sale is the fallback when no asset uid matches the search query.
        SaleDetail sale = data.getSaleDetails().get(0);
        // The loop does not stop at a match, so when several uids are equal the last one wins. For
        // example, with the uids A, B, B and the query B, the third sale is shown.
        for (SaleDetail detail : data.getSaleDetails()) {
            if (detail.getAssetUid().equals(activity.getSearchQuery())) {
                sale = detail;
            }
        }
        // The layout is inflated with a null parent and attachToRoot set to false, because the
        // sheet becomes its parent in setContentView below. A new sheet is built for each success.
        AbstractProductDetailsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.bottom_sheet_sale_details, null, false);
        binding.textProductName.setText(sale.getProductDetails().getProductName());
        binding.textProductDesc.setText(sale.getProductDetails().getProductCategory().getName());
        binding.textSaleDate.setText(DateUtils.instance.formatDisplay(DateUtils.instance.parseDate(sale.getSaleDate())));
        // Points are hidden where the sales list hides them.
        binding.layoutPoints.setVisibility(activity.getSaleAdapter().getHidePoints() ? View.GONE : View.VISIBLE);
        binding.textPoints.setText("Points earned: " + sale.getPointsEarned());
        // Any positive assetVerified counts as registered, and zero or below reads as not
        // registered.
        binding.textWarranty.setText(sale.getAssetVerified() > 0 ? "Registered" : "Not registered yet");
        CustomerDetails customer = data.getCustomerDetails();
        binding.textCustomerName.setText(customer.getCustomerFirstName());
        binding.textCustomerEmail.setText(customer.getCustomerEmail());
        binding.textCustomerNumber.setText(customer.getCustomerContactNo().getMobile());
        BottomSheetDialog sheet = new BottomSheetDialog(activity);
        sheet.setContentView(binding.getRoot());
        sheet.show();
    }
}
