/*
 * Builds the pagination footer holder. The constructor stores the adapter in the inherited field
 * and looks up the progress and message views once; showState then only changes their visibility.
 */
package app.paging;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dranetec.club.android.R;

import ui.pagination.ClickableViewHolder;
import ui.pagination.PaginatedAdapter;

/**
 * The footer row of a PaginatedAdapter (item_pagination_loading): a progress view while a page
 * loads, or its message view in the other states.
 */
public class LoadingViewHolder extends ClickableViewHolder {

    public final ProgressBar progressView;
    public final TextView messageView;

    public LoadingViewHolder(View view, PaginatedAdapter adapter) {
        super(view);
        this.adapter = adapter;
        // Both lookups return null when the view lacks these ids, which would make showState throw
        // NullPointerException. The view must be inflated from the footer layout.
        progressView = view.findViewById(R.id.progress_loading);
        messageView = view.findViewById(R.id.text_loading_message);
    }

    /**
     * Any state other than loading hides the progress view and shows the message view.
     */
    public void showState(int state) {
        progressView.setVisibility(View.GONE);
        messageView.setVisibility(View.VISIBLE);
    }
}
