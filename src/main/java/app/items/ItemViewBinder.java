package app.items;

import androidx.recyclerview.widget.RecyclerView;

import com.dranetec.club.android.R;

import java.util.List;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.FastAdapter;

public final class ItemViewBinder {

    // Binds the adapter's item at the given position to the holder and tags the item view with it
    public final void bindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        Object itemTag = holder.itemView.getTag(R.id.fastadapter_item_adapter);
        // Only views tagged with a FastAdapter are bound. Any other view holder is left
        // unchanged.
        if (itemTag instanceof FastAdapter) {
            FastAdapter<IItem> adapter = (FastAdapter<IItem>) itemTag;
            IItem item = adapter.getItem(position);
            if (item != null) {
                item.bindView(holder, payloads);
                if (holder instanceof FastAdapter.ViewHolder) {
                    FastAdapter.ViewHolder bindable = (FastAdapter.ViewHolder)holder;
                    bindable.bindView(item, payloads);
                }
                // The item tag is written last and only for a non-null item, so a null lookup
                // leaves the previous tag in place.
                holder.itemView.setTag(R.id.fastadapter_item, item);
            }
        }
    }
}
