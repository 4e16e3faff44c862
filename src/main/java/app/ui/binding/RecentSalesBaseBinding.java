/*
 * Holds the recent sales screen's views: the toolbar, a points total, month and filter spinners,
 * the sales list with its empty and loading views, and the included states binding. The
 * constructor only stores what the subclass passes, and it declares one observable local field to
 * the base class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class RecentSalesBaseBinding extends ViewDataBinding {
    public final LinearLayout layoutLoadingSales;
    public final RecyclerView recyclerRecentSales;
    public final Spinner spinnerFilter;
    public final Spinner spinnerMonth;
    public final AbstractStatesBinding layoutStates;
    public final TextView textNoSaleFound;
    public final TextView textTotalNiaPoints;
    public final MaterialToolbar toolbar;
    /** The root view under the name ResourceObserver reads. */
    public final View root;

    public RecentSalesBaseBinding(Object obj, View view, LinearLayout layoutLoadingSales, RecyclerView recyclerRecentSales, Spinner spinnerFilter, Spinner spinnerMonth, AbstractStatesBinding layoutStates, TextView textNoSaleFound, TextView textTotalNiaPoints, MaterialToolbar toolbar) {
        super(obj, view, 1);
        // This is the same view that getRoot() returns, kept in a public field.
        this.root = view;
        this.layoutLoadingSales = layoutLoadingSales;
        this.recyclerRecentSales = recyclerRecentSales;
        this.spinnerFilter = spinnerFilter;
        this.spinnerMonth = spinnerMonth;
        this.layoutStates = layoutStates;
        this.textNoSaleFound = textNoSaleFound;
        this.textTotalNiaPoints = textTotalNiaPoints;
        this.toolbar = toolbar;
    }
}
