/*
 * A bottom sheet that shows product search results and reports each quantity or selection change
 * to productClickListener. It shares NewSaleViewModel with its activity: onViewCreated observes
 * productsResult, and searchWatcher sends each edited query into searchQuery.
 * ProductSearchListener indexes products and notifies productAdapter by the same row position, so
 * products must keep the adapter's row order. On dismiss, SheetDismissListener removes
 * searchWatcher and hides the keyboard.
 */
package app.listeners

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.model.ProductData
import app.ui.binding.AbstractSearchBinding
import app.ui.listeners.ActionClickListener
import app.ui.listeners.DispatchClickListener
import app.callbacks.ResourceObserver
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dranetec.club.android.R
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import timber.log.Timber

class ProductSearchSheet : BottomSheetDialogFragment() {
    companion object {
        const val INITIAL_STATE = 0
    }

    @JvmField var dialog: BottomSheetDialog? = null

    lateinit var binding: AbstractSearchBinding
    lateinit var productAdapter: ProductAdapter
    internal lateinit var productClickListener: ProductSelectionListener
    lateinit var peekHeightListener: PeekHeightLayoutListener

    @JvmField
    var products = ArrayList<ProductData>()
    @JvmField
    var selectedProducts = ArrayList<ProductData>()

    /**
     * The view model is created on first access and scoped to the hosting activity rather than
     * this fragment, so it outlives the sheet and is shared with the activity.
     */
    private val viewModel: Lazy<NewSaleViewModel> = lazy {
        getSharedViewModel<NewSaleViewModel>(from = { activity as ViewModelStoreOwner })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.bottom_sheet_products, null, false)

        // The dialog from onCreateDialog already exists when the view is inflated, so both
        // listeners attach to it here.
        getDialog()?.setOnShowListener(DialogShowListener(this))
        getDialog()?.setOnDismissListener(SheetDismissListener(this))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The list is emptied for each new view so that rows from an earlier view are not kept.
        products.clear()
        peekHeightListener = PeekHeightLayoutListener(this, 0)
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(peekHeightListener)

        productAdapter = ProductAdapter(requireContext(), ProductSearchListener(this))

        binding.recyclerProducts.apply {
            layoutManager = LinearLayoutManager(this@ProductSearchSheet.context)
            adapter = productAdapter
        }
        binding.apply {
            imageClose.setOnClickListener(DispatchClickListener(this@ProductSearchSheet, 1))
            layoutStates.layoutOffline.setOnClickListener(ActionClickListener(this@ProductSearchSheet, 1))
        }
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed and
        // is added again on the next onViewCreated.
        viewModelInstance.productsResult.observe(viewLifecycleOwner, ResourceObserver(this, 7))

    }

    val searchWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            Timber.d("On search query changed: $s")
            // trySend does not suspend. If the channel cannot take the value right away, this
            // query is dropped instead of blocking the text callback.
            viewModelInstance.searchQuery.trySend(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        return dialog!!
    }

    private val viewModelInstance: NewSaleViewModel
        get() = viewModel.value

    /** The shared view model as the Java click listeners read it. */
    fun getViewModel(): NewSaleViewModel = viewModelInstance

    interface ProductSelectionListener {
        fun onProductSelected(
            selectedProduct: ProductData,
            selectedProducts: List<ProductData>
        )
    }
}
