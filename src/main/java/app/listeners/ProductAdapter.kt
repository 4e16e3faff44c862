/*
 * Displays product rows with a name, a category, optional points, an image and a quantity stepper,
 * backed by the mutable items list. Binding reads each product's selected flag and
 * selectedQuantity, so a listener changes those fields and then notifies the adapter to redraw the
 * row. A card tap calls onToggle, and the plus and minus buttons call onIncrease and onDecrease,
 * each with a row index. ItemListener is a separate contract that this adapter never calls.
 */
package app.listeners

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.ProductData
import app.ui.binding.ProductItemBaseBinding
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.dranetec.club.android.R

class ProductAdapter(
    context: Context,
    val itemClickListener: ProductItemListener
) : RecyclerView.Adapter<ProductAdapter.ProductViewHolder>() {
    /**
     * Callers add products to this list directly and must then notify the adapter themselves; only
     * clearItems notifies on its own.
     */
    @JvmField val items = ArrayList<ProductData>()

    interface ProductItemListener {
        fun onIncrease(position: Int)
        fun onDecrease(position: Int)
        fun onToggle(position: Int)
    }

    /**
     * Rows of the form's selected-products list (SelectedProductAdapter) report here.
     */
    interface ItemListener {
        fun onIncrement(position: Int)
        fun onDecrement(position: Int)
        fun onUpdateTotals()
        fun onRemove(position: Int)
    }

    class ProductViewHolder(binding: ProductItemBaseBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val nameText: TextView = binding.textProductName
        val descText: TextView = binding.textProductDesc
        val checkedIcon: ImageView = binding.imageChecked
        val productImage: ImageView = binding.imageProduct
        val card: MaterialCardView = binding.cardProduct
        val addButton: ImageView = binding.imageAdd
        val subButton: ImageView = binding.imageSub
        val quantityText: TextView = binding.textQuantity
        val quantityControl: LinearLayout = binding.layoutQuantityControl
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductViewHolder {
        val binding = ProductItemBaseBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ProductViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val item = items[position]
        val holderPosition = holder.adapterPosition
        val listener = itemClickListener
        holder.nameText.text = item.productName
        holder.descText.text = item.productCategory.name

        // A null or empty image URL shows the bundled placeholder. Otherwise Glide loads the image
        // center-cropped into the view.
        if (item.productImage.isNullOrEmpty())
            holder.productImage.setImageResource(R.drawable.placeholder)
        else
            Glide.with(holder.itemView).load(item.productImage).centerCrop().into(holder.productImage)

//        Points Update
        val pointsAttribute = item.metaData.find { it.label.lowercase() == "points" }

        // The label match ignores case, and the first matching entry wins. A null or empty value
        // keeps the plain category text. For example, value "120" in category Drinks shows
        // "Drinks\nPoints: 120".
        pointsAttribute?.let {
            if (!it.value.isNullOrEmpty()) {
                holder.descText.text =
                    "${item.productCategory.name}\nPoints: ${it.value}"
            }
        }

        // Handle item selection click
        holder.card.setOnClickListener { listener.onToggle(holderPosition) }

        // Update selected state UI
        if (item.selected) {
            // The check icon and stepper both follow selected. A recycled row whose new item is
            // unselected is set back to GONE here.
            holder.checkedIcon.visibility = View.VISIBLE
            holder.quantityControl.visibility = View.VISIBLE
        } else {
            holder.checkedIcon.visibility = View.GONE
            holder.quantityControl.visibility = View.GONE
        }

        holder.quantityText.text = item.selectedQuantity.toString()

        // Plus and minus report the bind-time position argument, while the card reports the
        // holder's adapter position.
        holder.addButton.setOnClickListener {
            listener.onIncrease(position)
        }

        holder.subButton.setOnClickListener {
            listener.onDecrease(position)
        }
    }

    override fun getItemCount(): Int = items.size

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }
}
