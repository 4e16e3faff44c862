/*
 * Watches one quantity field in the sales screen, copying its text into the activity's saleItems
 * entry at the given position and recalculating totals after every edit.
 */
package app.allalin

import android.text.Editable
import android.text.TextWatcher

import com.dranetec.club.android.ui.allalin.AllaLinSalesActivity

class ItemQuantityWatcher(
    private val activity: AllaLinSalesActivity,
    private val position: Int,
    private val item: ReportData
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        activity.saleItems[position].value = s.toString()

        activity.updateTotals()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
