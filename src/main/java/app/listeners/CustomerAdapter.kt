/*
 * Shows a fixed list of customers in a RecyclerView, one card per entry with first name, email and
 * mobile number. Each row is inflated from a binding and filled by position. A card tap is sent to
 * the CustomerItemListener as a row index, and the caller handles the selection.
 */
package app.listeners

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.CustomerData
import app.ui.binding.ProductDetailBaseBinding
import com.google.android.material.card.MaterialCardView

class CustomerAdapter(
    private val customers: List<CustomerData>,
    context: Context,
    private val clickListener: CustomerItemListener
) : RecyclerView.Adapter<CustomerAdapter.CustomerViewHolder>() {

    /**
     * The implementer gets only an index and must look the customer up in its own copy of the
     * list.
     */
    interface CustomerItemListener {
        fun onCustomerClicked(position: Int)
    }

    /**
     * Holds the binding's views so that rebinding a recycled row reuses them without looking them
     * up again.
     */
    class CustomerViewHolder(binding: ProductDetailBaseBinding) :
        RecyclerView.ViewHolder(binding.root) {
        internal val nameText: TextView = binding.textName
        internal val emailText: TextView = binding.textEmail
        internal val phoneText: TextView = binding.textPhone
        internal val card: MaterialCardView = binding.cardDetail

        companion object {
            const val INITIAL_STATE = 0
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CustomerViewHolder {
        val binding = ProductDetailBaseBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return CustomerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CustomerViewHolder, position: Int) {
        val customer = customers[position]
        // The click index is the holder's adapter position read at bind time, not the parameter.
        // The lambda below captures that value.
        val position = holder.adapterPosition

        val listener = clickListener
        holder.nameText.text = customer.customerFirstName
        holder.emailText.text = customer.customerEmail
        // When a customer has no contact record the text is null, so the phone field shows empty.
        holder.phoneText.text = customer.customerContactNo?.mobile

        // Handle item selection click
        holder.card.setOnClickListener { listener.onCustomerClicked(position) }
    }

    override fun getItemCount(): Int = customers.size
}
