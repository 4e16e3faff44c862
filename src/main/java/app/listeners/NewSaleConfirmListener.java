/*
 * Confirm button handler for the new sale dialog: it hands the sale request captured at
 * construction to the activity's view model for registration, then dismisses the dialog.
 */
package app.listeners;

import android.content.DialogInterface;

import app.model.NewSaleRequest;
import com.dranetec.club.android.ui.newsale.NewSaleActivity;

import java.util.Objects;

public final class NewSaleConfirmListener implements DialogInterface.OnClickListener {
    public final NewSaleActivity activity;
    public final NewSaleRequest saleRequest;

    public NewSaleConfirmListener(NewSaleActivity newSaleActivity, NewSaleRequest newSaleRequest) {
        this.activity = newSaleActivity;
        this.saleRequest = newSaleRequest;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        NewSaleViewModel viewModel = this.activity.getViewModel();
        // A missing view model throws NullPointerException here, before registration and before
        // the dialog is dismissed, so the dialog stays open.
        Objects.requireNonNull(viewModel);
        // Submits the sale in the view model's coroutine scope
        viewModel.registerNewSale(this.saleRequest);
        dialogInterface.dismiss();
    }
}
