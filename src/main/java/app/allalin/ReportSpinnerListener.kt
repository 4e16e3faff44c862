/*
 * Sets the activity's storeId to the string at the selected spinner position, so items must line
 * up index-for-index with the spinner's entries.
 */
package app.allalin

import android.view.View
import android.widget.AdapterView

import com.dranetec.club.android.ui.allalin.AllaLinSalesActivity

class ReportSpinnerListener(private val activity: AllaLinSalesActivity, private val items: List<String>) :
    AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        activity.storeId = items[position]
    }
}
