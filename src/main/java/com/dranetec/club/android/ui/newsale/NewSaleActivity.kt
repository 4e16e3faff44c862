/*
 * Builds a new sale from a customer looked up by phone and products picked in a bottom sheet, then
 * asks for confirmation before handing the request to NewSaleConfirmListener. onCreate wires the
 * binding, the selected-products list and its adapter, the click handlers, the phone watcher and
 * three view-model observers. Picks come in from ProductSearchSheet through onProductSelected,
 * which refills selectedProducts, the same list object the adapter shows. Removals come back
 * through the companion removeProduct. A found customer fills and locks the name and email fields,
 * and the register branch of onClick reads those fields plus selectedProducts to assemble a
 * NewSaleRequest.
 */
package com.dranetec.club.android.ui.newsale

import android.animation.LayoutTransition
import android.app.ProgressDialog
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.listeners.CustomerSearchSheet
import app.listeners.NewSaleCancelListener
import app.listeners.NewSaleConfirmListener
import app.listeners.NewSaleItemListener
import app.listeners.NewSaleTextWatcher
import app.listeners.NewSaleViewModel
import app.listeners.ProductSearchSheet
import app.listeners.SelectedProductAdapter
import app.model.CustomerData
import app.model.CustomerProfile
import app.model.NewSaleRequest
import app.model.ProductData
import app.model.RequestProduct
import app.ui.binding.RegisterBinding
import com.dranetec.club.android.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.launch
import app.callbacks.ResourceObserver
import app.callbacks.TaskCallback
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.preferences.PreferencesHelper
import results.ProductsResultObserver

class NewSaleActivity : AppCompatActivity(), View.OnClickListener, ProductSearchSheet.ProductSelectionListener, CustomerSearchSheet.CustomerSelectionListener {
    val viewModel: NewSaleViewModel by viewModel()

    private val session: PreferencesHelper by inject()
    lateinit var progressDialog: ProgressDialog
    lateinit var binding: RegisterBinding
    lateinit var selectedProductAdapter: SelectedProductAdapter
    /**
     * Only onCustomerSelected writes it in this class, setting it to true.
     */
    @JvmField var customerFound = false
    /**
     * Uid of the customer picked in onCustomerSelected; it stays null until then and is passed
     * into CustomerProfile as is, null included.
     */
    @JvmField var customerUid: String? = null
    @JvmField val products = arrayListOf<ProductData>()
    /**
     * The adapter holds this exact list, and as a val it is only mutated in place (clear, addAll,
     * removeAt), so the adapter sees every change once it is notified.
     */
    val selectedProducts = arrayListOf<ProductData>()

    /**
     * Raised by code that fills editPhone itself, so NewSaleTextWatcher lets that one change pass.
     */
    @JvmField var ignoreTextChange = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Every later use of binding depends on this assignment, so it has to come first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_sale)
        setSupportActionBar(binding.toolbar)

        progressDialog = ProgressDialog(this)
        progressDialog.setCancelable(false)
        supportActionBar?.title = "New Sale"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(getDrawable(R.drawable.ic_back_red_24dp))

        // Animates the details block when its children change size, as when onCustomerSelected
        // reveals the email and name rows.
        binding.layoutCustomerDetails.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

        // The adapter shares selectedProducts rather than copying it, so edits to the list appear
        // after notifyDataSetChanged.
        selectedProductAdapter = SelectedProductAdapter(
                selectedProducts,
                this,
                NewSaleItemListener(this)
        )
        binding.recyclerSelectedProducts.layoutManager = LinearLayoutManager(this)
        binding.recyclerSelectedProducts.adapter = selectedProductAdapter

        binding.cardSelectProduct.setOnClickListener(this)
        binding.textChange.setOnClickListener(this)
        binding.buttonRegister.setOnClickListener(this)
        binding.buttonSearch.setOnClickListener(this)
        binding.editPhone.addTextChangedListener(NewSaleTextWatcher(this))

        // All three are LiveData observers tied to this activity's lifecycle, so results arrive
        // only while it is active and the observers are dropped when it is destroyed.
        viewModel.productsResult.observe(this, ProductsResultObserver(this, 8))
        viewModel.customerResult.observe(this, TaskCallback(this, 8))
        viewModel.saleResult.observe(this, ResourceObserver(this, 6))
    }


    /**
     * Reveals and disables the email and name fields and fills them from the customer. Making
     * layoutCustomerName visible is what the register check treats as "customer searched".
     * ignoreTextChange is raised right before the phone setText it is meant to cover. A null
     * mobile sets the phone field to empty text.
     */
    override fun onCustomerSelected(customer: CustomerData, customerList: List<CustomerData>) {
        customerFound = true

        binding.layoutEmail.visibility = View.VISIBLE
        binding.layoutCustomerName.visibility = View.VISIBLE
        binding.editMail.isEnabled = false
        binding.editName.isEnabled = false

        binding.editMail.setText(customer.customerEmail)
        binding.editName.setText(customer.customerFirstName)
        ignoreTextChange = true
        binding.editPhone.setText(customer.customerContactNo?.mobile)
        customerUid = customer.customerUid
    }

    /**
     * Replaces the selection with the sheet's full list rather than merging. For example, a sheet
     * returning three products hides the select card, shows the list and refreshes it with three
     * rows; an empty list brings the select card back.
     */
    override fun onProductSelected(p: ProductData, selectedProducts: List<ProductData>) {
        this.selectedProducts.clear()
        this.selectedProducts.addAll(selectedProducts)
        if (this.selectedProducts.size > 0) {
            binding.cardSelectProduct.visibility = View.GONE
            binding.recyclerSelectedProducts.visibility = View.VISIBLE
            selectedProductAdapter.notifyDataSetChanged()
        } else {
            binding.cardSelectProduct.visibility = View.VISIBLE
            binding.recyclerSelectedProducts.visibility = View.GONE
        }
    }

    override fun onClick(view: View?) {
        // A null view returns without doing anything.
        val id = view?.id ?: return
        when (id) {
            R.id.image_search -> {
                if (binding.editPhone.text.toString().isNotEmpty()) {
                    val phone = binding.editPhone.text.toString()
                    // Launched in viewModelScope, so the fetch is cancelled only when the view
                    // model is cleared, not when this activity is recreated.
                    viewModel.viewModelScope.launch {
                        viewModel.fetchCustomer(phone)
                    }
                } else {
                    Toast.makeText(applicationContext, "Phone number field is empty", Toast.LENGTH_SHORT).show()
                }
            }
            R.id.text_change, R.id.layout_select_product -> openProductSearch()
            R.id.button_register -> {
                // Checks run in this order and the first failure shows its toast and returns:
                // phone present, customer searched, name present, at least one product.
                if (binding.editPhone.text.toString().trim().isEmpty()) {
                    Toast.makeText(applicationContext, "Please enter customer phone number!", Toast.LENGTH_SHORT).show()
                    return
                }

                if (binding.layoutCustomerName.visibility != View.VISIBLE) {
                    Toast.makeText(applicationContext, "Please search for a customer first!", Toast.LENGTH_SHORT).show()
                    return
                }

                if (binding.editName.text.toString().trim().isEmpty()) {
                    Toast.makeText(applicationContext, "Please enter customer name!", Toast.LENGTH_SHORT).show()
                    return
                }

                if (selectedProducts.size == 0) {
                    Toast.makeText(applicationContext, "Please select products!", Toast.LENGTH_SHORT).show()
                    return
                }

                val customerName = binding.editName.text.toString()
                val customerEmail = binding.editMail.text.toString()
                val customerNumber = binding.editPhone.text.toString()
                // customerUid is null here unless a customer was picked from the search.
                val customerData = CustomerProfile(customerEmail, customerName, customerMobileNo = customerNumber, customerUid = customerUid)

                val requestProducts = arrayListOf<RequestProduct>()
                // Iterates over a snapshot, so the request is built from the selection as it stood
                // when the button was pressed.
                val tempAdapterList = ArrayList(selectedProducts)
                for (product in tempAdapterList) {
                    requestProducts.add(RequestProduct(
                            product.brand,
                            product.productId,
                            product.productImage,
                            product.productName,
                            product.productUid,
                            if (!product.specification.isNullOrEmpty()) product.specification else "",
                            product.productCategory.name,
                            product.metaData,
                            product.selectedQuantity,
                            product.price))
                }

                // getUserUid() must be non-null here, otherwise the !! throws
                // NullPointerException.
                val saleData = NewSaleRequest(customerData, requestProducts, session.getUserUid()!!, session.storeId)

                // Nothing is sent from this method; saleData reaches only the OK button's
                // listener, so the request is built but not placed until the user confirms.
                val dialog = MaterialAlertDialogBuilder(
                        this,
                        0
                )
                dialog.setTitle("Confirm Sale")
                dialog.setMessage("Are you sure want to place this sale?")
                dialog.setPositiveButton("OK", NewSaleConfirmListener(this, saleData))
                dialog.setNegativeButton("NO", NewSaleCancelListener.INSTANCE)
                dialog.show()
            }
        }
    }

    /**
     * The form shows no totals; each selected row shows its own quantity.
     */
    fun updateTotals() {}

    /** The selected list's row removal, as NewSaleItemListener reaches it. */
    fun removeProduct(pos: Int) = removeProduct(this, pos)

    /**
     * Clears focus from the three text fields and requests products with a null argument. It then
     * opens a ProductSearchSheet seeded with a copy of the current selection, so reopening it
     * shows earlier picks. The sheet answers through onProductSelected.
     */
    private fun openProductSearch() {
        binding.editPhone.clearFocus()
        binding.editName.clearFocus()
        binding.editMail.clearFocus()
        viewModel.fetchProducts(null)
        val customers = ProductSearchSheet()
        customers.productClickListener = this
        customers.selectedProducts.clear()
        customers.selectedProducts.addAll(selectedProducts)
        customers.show(supportFragmentManager, null)
    }

    /**
     * Home runs onBackPressed and still falls through to the superclass, whose result is returned
     * for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * removeAt throws IndexOutOfBoundsException for a position outside the list. With two
         * rows, removing position 1 leaves one, and the list stays shown. Removing the last row
         * empties it, hides the list and shows the select card again.
         */
        fun removeProduct(activity: NewSaleActivity, pos: Int) {
            activity.selectedProducts.removeAt(pos)
            activity.selectedProductAdapter.notifyDataSetChanged()
            if (activity.selectedProducts.size > 0) {
                activity.binding.cardSelectProduct.visibility = View.GONE
                activity.binding.recyclerSelectedProducts.visibility = View.VISIBLE

                activity.selectedProductAdapter.notifyDataSetChanged()
            } else {
                activity.binding.cardSelectProduct.visibility = View.VISIBLE
                activity.binding.recyclerSelectedProducts.visibility = View.GONE
            }
        }
    }
}
