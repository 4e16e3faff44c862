/*
 * Stores the chosen status filter and, when a month is selected, reloads that month's sales from
 * page one. It writes the month bounds, the page and the cleared lists into the activity before
 * asking the view model for the sales.
 */
package app.wallet

import android.view.View
import android.widget.AdapterView
import app.ui.DateUtils
import com.dranetec.club.android.ui.wallet.WalletActivity
import java.util.Calendar

class WalletFilterListener(val activity: WalletActivity, val filters: ArrayList<String>) :
    AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>?) {/* NoOp */}

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long,
    ) {
        // Stored before the month check so that a later month choice can use it; position must be
        // within filters.
        activity.statusFilter = filters[position]

        if(activity.selectedMonthIndex != -1) {
            val calendar = Calendar.getInstance()
            calendar.time = activity.monthDates[activity.selectedMonthIndex]
            // Clamps the date to the month's first and last actual day; for a February in a
            // non-leap year that is day 1 and day 28.
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH))
            activity.monthStart = DateUtils.formatDate(calendar.time)
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
            activity.monthEnd = DateUtils.formatDate(calendar.time)
            // The page and the lists are reset so the request starts the list afresh.
            activity.currentPage = 1
            activity.sales.clear()
            activity.saleAdapter.reset()
            activity.saleAdapter.clearItems()
            activity.saleAdapter.notifyDataSetChanged()

            // Registered maps to true, Unregistered to false and All to null; any other label
            // sends no request.
            when(activity.statusFilter) {
                "Registered" -> activity.viewModel.getSales(
                    activity.session.userId.toString(),activity.monthStart,
                    activity.monthEnd, true, activity.currentPage)
                "Unregistered" -> activity.viewModel.getSales(
                    activity.session.userId.toString(),activity.monthStart,
                    activity.monthEnd, false, activity.currentPage)
                "All" -> activity.viewModel.getSales(
                    activity.session.userId.toString(),activity.monthStart,
                    activity.monthEnd, null, activity.currentPage)
            }
        }
    }

}
