/*
 * Attaches the product search sheet's text watcher to its search field when the dialog is shown,
 * so typing reaches the watcher only once the sheet is displayed.
 */
package app.listeners;

import android.content.DialogInterface;

import timber.log.Timber;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final ProductSearchSheet sheet;

    public DialogShowListener(ProductSearchSheet productSearchSheet) {
        this.sheet = productSearchSheet;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        Timber.d("Dialog shown");
        this.sheet.getBinding().editSearch.addTextChangedListener(this.sheet.getSearchWatcher());
    }
}
