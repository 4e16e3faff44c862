package app.items;

import androidx.recyclerview.widget.RecyclerView;

import com.dranetec.club.android.R;

import java.util.List;

import recycler.GenericItem;
import recycler.ItemAdapter;

public final class ItemViewBinder {

    // Binds the adapter's item at the given position to the holder and tags the item view with it
    public final void bindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        Object itemTag = holder.itemView.getTag(R.id.fastadapter_item_adapter);
        // Only views tagged with an ItemAdapter are bound. Any other view holder is left
        // unchanged.
        if (itemTag instanceof ItemAdapter) {
            ItemAdapter<GenericItem> adapter = (ItemAdapter<GenericItem>) itemTag;
            GenericItem item = adapter.getItem(position);
            if (item != null) {
                item.bindView(holder);
                if (holder instanceof ItemAdapter.BindableHolder) {
                    ItemAdapter.BindableHolder bindable = (ItemAdapter.BindableHolder)holder;
                    bindable.bindView();
                }
                // The item tag is written last and only for a non-null item, so a null lookup
                // leaves the previous tag in place.
                holder.itemView.setTag(R.id.fastadapter_item, item);
            }
        }
    }
}
