/*
 * A bottom sheet that lists the customers in its public customers field and reports the one the
 * user picks. The caller fills customers and sets customerClickListener. onViewCreated wraps the
 * list in a CustomerAdapter whose taps go through a CustomerSearchListener back to this sheet, and
 * it also attaches a layout listener and the close-button handler. onCreateDialog keeps the
 * created BottomSheetDialog in the dialog field.
 */
package app.listeners

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.model.CustomerData
import app.ui.binding.AbstractCustomersBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dranetec.club.android.R

class CustomerSearchSheet : BottomSheetDialogFragment() {
    @JvmField var dialog: BottomSheetDialog? = null

    lateinit var binding: AbstractCustomersBinding
    private lateinit var searchAdapter: CustomerAdapter
    /**
     * This is lateinit, so the first customer tap throws if the host never assigned it.
     */
    internal lateinit var customerClickListener: CustomerSelectionListener
    lateinit var peekHeightListener: PeekHeightLayoutListener

    /**
     * The adapter keeps the list object it receives in onViewCreated. A new list assigned to this
     * field afterwards is not seen by the adapter.
     */
    @JvmField
    var customers = ArrayList<CustomerData>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without a parent; the returned root becomes the fragment's view.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.bottom_sheet_search_result, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        peekHeightListener = PeekHeightLayoutListener(this, 1)
        binding.root.getViewTreeObserver().addOnGlobalLayoutListener(peekHeightListener)

        searchAdapter = CustomerAdapter(customers, context!!, CustomerSearchListener(this))

        binding.recyclerCustomers.apply {
            layoutManager = LinearLayoutManager(this@CustomerSearchSheet.context)
            adapter = searchAdapter
        }

        binding.imageClose.setOnClickListener(ActionClickListener(this, 0))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        return dialog!!
    }

    interface CustomerSelectionListener {
        fun onCustomerSelected(
            selectedCustomer: CustomerData,
            customers: List<CustomerData>
        )
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
