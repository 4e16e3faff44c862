/*
 * Shows each Goal as a card with its store name, its target and achievement abbreviated in
 * thousands, a progress bar, and brand rows that are built each time the card is bound. The caller
 * fills the items list directly, and clearItems empties it and refreshes the whole list.
 * onCreateViewHolder only ever creates a GoalViewHolder, which is what lets onBindViewHolder cast
 * without checking.
 */
package aldanor

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BrandValueBaseBinding
import app.ui.binding.ProgressSummaryBinding
import com.dranetec.club.android.R
import java.text.DecimalFormat
import app.model.Goal

class GoalAdapter(context: Context, val itemClickListener: ItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This list is public and mutable. Callers that add to it must notify the adapter themselves,
     * as clearItems does.
     */
    @JvmField
    val items: ArrayList<Goal> = ArrayList<Goal>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context: Context = parent.context
        val binding: ProgressSummaryBinding =
            DataBindingUtil.inflate<ProgressSummaryBinding>(
                LayoutInflater.from(context),
                R.layout.item_goal,
                parent,
                false
            )
        return GoalViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder: GoalViewHolder =
            viewHolder as GoalViewHolder
        val goal: Goal = items.get(position)
        holder.binding.textStoreName.setText(goal.storeName)

        val targetFormat: DecimalFormat = DecimalFormat("#.##")
        // Values above 1000 are shown in thousands with up to two decimals, so 2750 becomes
        // "2.75K". A value of exactly 1000 stays "1000".
        holder.binding.textTotalProspect.setText(if (goal.monthTarget > 1000) targetFormat.format(goal.monthTarget / 1000.0) + "K" else goal.monthTarget.toString())
        val achievementFormat: DecimalFormat = DecimalFormat("#.##")
        holder.binding.textAchievement.setText(if (goal.monthAchievement > 1000) achievementFormat.format(goal.monthAchievement / 1000.0) + "K" else goal.monthAchievement.toString())

        // The bar's maximum is the target and its progress is the achievement. An achievement
        // above the target shows a full bar, because ProgressBar clamps progress to its maximum.
        holder.binding.progressAchievement.setMax(goal.monthTarget)
        holder.binding.progressAchievement.setProgress(goal.monthAchievement)
        // A recycled holder still contains the brand rows of its previous goal, so they are
        // removed before rebinding.
        holder.binding.layoutBrandProspects.removeAllViews()
        // With no brands, the title and container are hidden. Otherwise both are made visible
        // again, since a recycled holder may have hidden them.
        if (goal.brands == null || goal.brands!!.isEmpty()) {
            holder.binding.titleProspectBrand.setVisibility(View.GONE)
            holder.binding.layoutBrandProspects.setVisibility(View.GONE)
        } else {
            holder.binding.titleProspectBrand.setVisibility(View.VISIBLE)
            holder.binding.layoutBrandProspects.setVisibility(View.VISIBLE)
            for (brand in goal.brands!!) {

                // One row is inflated per brand without a parent and then added to the container.
                // Each row uses the same thousands format for the brand target.
                val brandBinding = DataBindingUtil.inflate<BrandValueBaseBinding>(
                    LayoutInflater.from(holder.binding.layoutBrandProspects.getContext()),
                    R.layout.item_goal_brand,
                    null,
                    false
                )
                brandBinding.textBrandName.setText(brand.brandName)
                val brandFormat: DecimalFormat = DecimalFormat("#.##")
                brandBinding.textBrandValue.setText(
                    if (brand.brandTarget > 1000) brandFormat.format(
                        brand.brandTarget / 1000.0
                    ) + "K" else brand.brandTarget.toString()
                )
                holder.binding.layoutBrandProspects.addView(brandBinding.root)
            }
        }
    }

    override fun getItemCount(): Int {
        return this.items.size
    }


    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }


    interface ItemClickListener
    class GoalViewHolder(val binding: ProgressSummaryBinding) :
        RecyclerView.ViewHolder(binding.root)
}
