/*
 * Adapts a product list to rows inflated from ProductItemBaseBinding and held in ProductAdapter's
 * view holder. Each bind fills in the name, category name, image and quantity, shows the
 * selected-state controls, and attaches new click listeners that carry the row's position. The
 * list is read at bind time and getItemCount follows its current size, so the owner must notify
 * the adapter after changing it.
 */
package app.listeners

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.ProductData
import app.ui.binding.ProductItemBaseBinding
import com.bumptech.glide.Glide
import com.dranetec.club.android.R

/**
 * The new-sale form's list of picked products. It shows the list it is given (the activity changes
 * that list in place), with each row's selectedQuantity; +, − and the check mark go to listener.
 */
class SelectedProductAdapter(
    private val items: ArrayList<ProductData>,
    context: Context,
    @JvmField val listener: ProductAdapter.ItemListener
) : RecyclerView.Adapter<ProductAdapter.ProductViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductAdapter.ProductViewHolder {
        // attachToParent is false because RecyclerView adds the row itself; attaching it here
        // would make RecyclerView throw when it tries.
        val binding = ProductItemBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductAdapter.ProductViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProductAdapter.ProductViewHolder, position: Int) {
        val item = items[position]
        holder.nameText.text = item.productName
        holder.descText.text = item.productCategory.name

        // Both branches set the image, so a recycled row never keeps the previous product's
        // picture. A null and an empty string both fall to the placeholder.
        if (item.productImage.isNullOrEmpty())
            holder.productImage.setImageResource(R.drawable.placeholder)
        else
            Glide.with(holder.itemView).load(item.productImage).centerCrop().into(holder.productImage)

        // Every row here is a picked product, so its check mark and quantity controls show.
        holder.checkedIcon.visibility = View.VISIBLE
        holder.quantityControl.visibility = View.VISIBLE
        holder.quantityText.text = item.selectedQuantity.toString()

        // Listeners are replaced on every bind and capture the position as a number, so a tap
        // reports the position the row had when last bound. The add and minus buttons pass this
        // adapter with 1 and 2; the check mark goes straight to listener.
        holder.addButton.setOnClickListener(PositionClickListener(this, position, 1))
        holder.subButton.setOnClickListener(ClickDispatchListener(this, position, 2))
        // Tapping the check mark takes the product off the sale.
        holder.checkedIcon.setOnClickListener(ItemClickForwarder(listener, position))
    }

    override fun getItemCount(): Int = items.size
}
