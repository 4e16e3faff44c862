/*
 * Exposes the views of the promoter sales report screen as final fields, so the activity can fill
 * and read them without looking each one up. The constructor only stores the views it is given and
 * passes the root view and the tag object to ViewDataBinding. It creates, inflates and checks
 * nothing, so a null argument stays a null field. The concrete binding hands the views in the
 * order of the parameter list.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the promoter report layout. layoutStates is the binding of the included
 * states layout. The sales officer field, editSalesOfficer, is filled with the user's name and
 * read back on submit.
 */
public abstract class AllaLinSalesBinding extends ViewDataBinding {
    public final MaterialButton buttonSubmit;
    public final LinearLayout layoutBrands;
    public final NestedScrollView layoutContent;
    public final Spinner spinnerStore;
    public final AbstractStatesBinding layoutStates;
    public final TextView textDayAchievement;
    public final TextView textDayTarget;
    public final TextView textRole;
    public final TextView textMonthAchievement;
    public final TextView textMonthTarget;
    public final TextView textAchievementPercentage;
    public final TextView textDate;
    public final TextView editSalesOfficer;
    public final TextView textTotalSkuSold;
    public final TextView textSalesByProduct;
    public final TextView textOwnSale;
    public final TextView textOwnShare;
    public final TextView textTotalSale;
    public final MaterialToolbar toolbar;

    /**
     * Parameter order follows SalesEntryBinding's casts. The 1 goes to ViewDataBinding as its
     * local field count.
     */
    public AllaLinSalesBinding(Object obj, View view, MaterialButton buttonSubmit, LinearLayout layoutBrands, NestedScrollView layoutContent, Spinner spinnerStore, AbstractStatesBinding layoutStates, TextView textDayAchievement, TextView textDayTarget, TextView textRole, TextView textMonthAchievement, TextView textMonthTarget, TextView textAchievementPercentage, TextView textDate, TextView editSalesOfficer, TextView textTotalSkuSold, TextView textSalesByProduct, TextView textOwnSale, TextView textOwnShare, TextView textTotalSale, MaterialToolbar toolbar) {
        // The view given here becomes the root that getRoot() returns, and the snackbars of the
        // sales screen anchor to it.
        super(obj, view, 1);
        this.buttonSubmit = buttonSubmit;
        this.layoutBrands = layoutBrands;
        this.layoutContent = layoutContent;
        this.spinnerStore = spinnerStore;
        // This is a nested binding, not a view, so the views of the states layout are reached
        // through its own fields rather than found under this root.
        this.layoutStates = layoutStates;
        this.textDayAchievement = textDayAchievement;
        this.textDayTarget = textDayTarget;
        this.textRole = textRole;
        this.textMonthAchievement = textMonthAchievement;
        this.textMonthTarget = textMonthTarget;
        this.textAchievementPercentage = textAchievementPercentage;
        this.textDate = textDate;
        this.editSalesOfficer = editSalesOfficer;
        this.textTotalSkuSold = textTotalSkuSold;
        this.textSalesByProduct = textSalesByProduct;
        this.textOwnSale = textOwnSale;
        this.textOwnShare = textOwnShare;
        this.textTotalSale = textTotalSale;
        // Every field is final and is set once here, so a view can't be swapped later without
        // building a new binding.
        this.toolbar = toolbar;
    }
}
