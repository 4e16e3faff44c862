/*
 * Shows a list of items with an optional trailing loading footer, binds each row as a sale entry,
 * and asks the page loader for the next page when a row near the end is bound. The footer occupies
 * the last position only while footerShown is true, and loadState decides what the footer shows
 * and whether another page may be requested. A page request sets loadState to 0, which blocks
 * further requests until loadState is set back to 1.
 */
package ui.pagination;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.TaskCallback;
import app.logging.ErrorLog;
import app.model.SaleData;
import app.paging.LoadingViewHolder;
import app.paging.PaginationCallback;
import app.paging.PagingConfig;
import app.ui.DateUtils;
import app.wallet.SaleAdapter;

import com.dranetec.club.android.R;

import java.text.ParseException;
import java.util.ArrayList;

import app.ui.binding.ProductInfoBaseBinding;

/**
 * Adapter that can show a loading footer after its items and asks for the next page
 * while the list is being bound near its end.
 */
public abstract class PaginatedAdapter<D>
    extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    implements PaginationCallback
{

    public int startPage = 1;
    public int currentPage = 1;
    public ArrayList<D> items = new ArrayList<>();
    public TaskCallback pageLoader;
    public PagingConfig stateTracker;
    public ItemClickListener clickListener;
    public boolean autoLoad = false;
    public boolean footerShown = false;
    public boolean canLoadMore = true;
    /**
     * Value 1 is the only state in which binding may request a page; 0 is set when a page is
     * requested and shows the progress view; 2 and 3 are passed to the footer's showState.
     */
    public int loadState = 1;
    public Handler mainHandler = new Handler();
    public int loadingLayoutRes = R.layout.item_pagination_loading;


    @Override
    public final int getItemCount() {
        // For example, 5 items with the footer shown give 6 positions, the sixth being the footer.
        return footerShown
            ? items.size() + 1
            : items.size();
    }

    public final void clearItems() {

        // Each pass removes the item at index 0 and reports that removal; the items check is
        // needed because a shown footer keeps the count at 1 or more even when no items remain.
        while (getItemCount() > 0) {

            if (!(items.size() > 0)) {
                break;
            }

            D item = items.get(0);
            int index = items.indexOf(item);

            if (index > -1) {
                items.remove(index);
                notifyItemRemoved(index);
            }

        }

    }

    @Override
    public final int getItemViewType(int position) {
        // Type 0 is the footer and type 1 is an item, so with 5 items and the footer shown only
        // position 5 gets type 0.
        return (position == getItemCount() - 1 && footerShown) ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Every holder, the footer holder included, is cast here, so both holder types must extend
        // ClickableViewHolder.
        ClickableViewHolder clickable = (ClickableViewHolder) holder;
        clickable.adapter = this;

        int type = getItemViewType(position);
        switch (type) {
            case 0:
                LoadingViewHolder loader = (LoadingViewHolder) holder;

                // A loadState not listed here leaves the footer as it was last bound.
                switch (loadState) {
                    case 2:

                        loader.showState(2);
                        break;
                    case 0:

                        loader.messageView.setVisibility(View.GONE);
                        loader.progressView.setVisibility(View.VISIBLE);
                        break;
                    case 3:

                        loader.showState(3);
                        break;
                }


                break;
            case 1:
                // Without a listener the row gets no click handler of its own.
                if (clickListener != null) {
                    clickable.clickListener = clickListener;

                    if (!clickable.itemView.isClickable()) {
                        clickable.itemView.setClickable(true);
                    }

                    clickable.itemView.setOnClickListener(clickable);
                }


                // bind the sale item to its views
                SaleAdapter saleAdapter = (SaleAdapter) this;
                // This assumes the adapter is a SaleAdapter and that position is a valid item
                // index, which holds because the footer can only take the last position.
                SaleData sale = (SaleData) saleAdapter.items.get(position);
                SaleAdapter.SaleViewHolder saleHolder = (SaleAdapter.SaleViewHolder) holder;

                ProductInfoBaseBinding binding = saleHolder.binding;
                TextView pointsView = binding == null ? null : binding.pointsView;
                if (pointsView != null) {
                    pointsView.setVisibility(!saleAdapter.getHidePoints() ? View.VISIBLE : View.GONE);
                    pointsView.setText("Points earned: " + sale.getPointsEarned());
                }

                TextView dateView = binding == null ? null : binding.dateView;
                if (dateView != null) {
                    String date = sale.getSaleDate();
                    try {
                        // If the date cannot be parsed, the error is reported and the raw string
                        // is shown unchanged.
                        date = DateUtils.DISPLAY_FORMAT.format(DateUtils.SOURCE_FORMAT.parse(date));
                    } catch (ParseException e) {
                        ErrorLog.INSTANCE.report(e);
                    }
                    dateView.setText(date);
                }

                TextView statusView = binding == null ? null : binding.statusView;
                if (sale.getAssetVerified() > 0) {
                    if (statusView != null) {
                        statusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_registered, 0);
                        statusView.setText("Registered");
                    }
                } else {
                    if (statusView != null) {
                        statusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_not_registered, 0);
                        statusView.setText("Not registered yet");
                    }
                }

                if (autoLoad && getItemCount() != 0 && loadState == 1) {
                    /* request the next page while more pages remain */
                    if (currentPage > stateTracker.getPageCount()) {
                        break;
                    }
                    stateTracker.onNextPageCheck();
                    if (getItemCount() >= 2) {
                        stateTracker.onNextPageCheck();
                        // load when binding the second item from the end
                        if ((getItemCount() - position) == 2) {
                            pageLoader.loadPage(this.currentPage);
                            this.loadState = 0;

                            if (canLoadMore) {
                                footerShown = true;
                                // The insertion is posted rather than reported during the bind,
                                // because RecyclerView rejects adapter change notifications made
                                // while it is laying out; items.size() is the footer's position.
                                mainHandler.post(() -> notifyItemInserted(items.size()));
                            }

                        }
                    }
                }
                break;
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        switch (viewType) {
            case 0:
                // The loading holder receives this adapter so it can refer back to it.
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(loadingLayoutRes, parent, false), this);
            default:
                ProductInfoBaseBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_sale,
                    parent,
                    false);

                return new SaleAdapter.SaleViewHolder(binding);
        }
    }
}
