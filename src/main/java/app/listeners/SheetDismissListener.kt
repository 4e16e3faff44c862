package app.listeners

import android.content.Context
import android.content.DialogInterface
import android.view.inputmethod.InputMethodManager
import timber.log.Timber

class SheetDismissListener(private val sheet: ProductSearchSheet) : DialogInterface.OnDismissListener {
    /**
     * Detaches the search watcher so later edits stop reaching the view model, then hides the
     * keyboard tied to the search field.
     */
    override fun onDismiss(dialog: DialogInterface?) {
        Timber.d("Dialog dismissed")
        sheet.binding.editSearch.removeTextChangedListener(sheet.searchWatcher)
        // Context is null once the fragment is detached. In that case the keyboard step is
        // skipped.
        sheet.context?.let { ctx ->
            val imgr = ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imgr.hideSoftInputFromWindow(sheet.binding.editSearch.windowToken, 0)
        }
        // The sheet's own dismiss listener was replaced by this one, so the fragment is told here.
        dialog?.let { sheet.onDismiss(it) }
    }
}
