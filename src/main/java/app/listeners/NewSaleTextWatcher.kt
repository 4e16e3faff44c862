/*
 * Resets the chosen customer whenever the watched text changes: name and email rows are hidden,
 * their fields disabled and emptied, and customerUid dropped. The activity can set
 * ignoreTextChange to let exactly one change through without this reset.
 */
package app.listeners

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.dranetec.club.android.ui.newsale.NewSaleActivity

class NewSaleTextWatcher(val activity: NewSaleActivity):TextWatcher{
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {

        if (!activity.ignoreTextChange){
            activity.binding.layoutCustomerName.visibility= View.GONE
            activity.binding.layoutEmail.visibility= View.GONE
            activity.binding.editName.isEnabled=false
            activity.binding.editMail.isEnabled=false
            activity.binding.editName.setText("")
            activity.binding.editMail.setText("")
            activity.customerUid=null
        }
        else{
            // The flag lasts for one change only, so the next edit clears the customer again.
            activity.ignoreTextChange=false
        }
    }
}
