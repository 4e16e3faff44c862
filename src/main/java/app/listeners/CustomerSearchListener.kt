/*
 * Hands a tapped customer and the whole list to the sheet's selection listener, then closes the
 * sheet.
 */
package app.listeners

class CustomerSearchListener(private val sheet: CustomerSearchSheet) :
    CustomerAdapter.CustomerItemListener {

    override fun onCustomerClicked(position: Int) {
        sheet.customerClickListener.onCustomerSelected(
            selectedCustomer = sheet.customers[position],
            customers = sheet.customers
        )

        sheet.dismiss()
    }
}
