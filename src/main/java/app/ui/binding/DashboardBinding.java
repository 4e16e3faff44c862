/*
 * Gathers the views of the home screen into final fields: the stat cards and their counters for
 * today and for the month, the new-sale button, the menu and refresh icons, and the toolbar row.
 * Most fields are taken straight from the constructor, while root and contentLayout are derived
 * from the root view itself. ViewDataBinding receives the root view and the tag object and does
 * the binding work, and this class adds no logic of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.dranetec.club.android.R;

/**
 * Holds the views of the home layout. layoutStates is the binding of the included states layout,
 * not a view.
 */
public abstract class DashboardBinding extends ViewDataBinding {
    public final MaterialCardView cardDayProspect;
    public final MaterialCardView cardMonthNewSales;
    public final MaterialCardView cardMonthPointsEarned;
    public final MaterialCardView cardRegistered;
    public final MaterialCardView cardTodayNewSales;
    public final MaterialCardView cardTodayPointsEarned;
    public final MaterialCardView cardUnregistered;
    public final ExtendedFloatingActionButton fabNewSale;
    public final ImageView imageHamMenu;
    public final ImageView imageRefresh;
    public final LinearLayout layoutMonthCards;
    public final LinearLayout layoutTodayCards;
    public final AbstractStatesBinding layoutStates;
    public final TextView textDayProspect;
    public final TextView textMonthPoints;
    public final TextView textMonthSales;
    public final TextView textPointsTitle;
    public final TextView textPunchInLocation;
    public final TextView textRegisteredCount;
    public final TextView textTestingMode;
    public final TextView textTodaySales;
    public final TextView textTodayPoints;
    public final TextView textTotalPoints;
    public final TextView textUnregisteredCount;
    public final TextView textUserName;
    /**
     * toolbar is a plain LinearLayout rather than a toolbar widget, so only layout methods apply
     * to it.
     */
    public final LinearLayout toolbar;
    /** The scroll view holding the stats, below the toolbar. */
    public final NestedScrollView contentLayout;
    /** The root view under the name ResourceObserver reads. */
    public final View root;

    /**
     * Parameter order follows DashboardBindingImpl's casts. The 1 goes to ViewDataBinding as its
     * local field count.
     */
    public DashboardBinding(Object obj, View view, MaterialCardView cardDayProspect, MaterialCardView cardMonthNewSales, MaterialCardView cardMonthPointsEarned, MaterialCardView cardRegistered, MaterialCardView cardTodayNewSales, MaterialCardView cardTodayPointsEarned, MaterialCardView cardUnregistered, ExtendedFloatingActionButton fabNewSale, ImageView imageHamMenu, ImageView imageRefresh, LinearLayout layoutMonthCards, LinearLayout layoutTodayCards, AbstractStatesBinding layoutStates, TextView textDayProspect, TextView textMonthPoints, TextView textMonthSales, TextView textPointsTitle, TextView textPunchInLocation, TextView textRegisteredCount, TextView textTestingMode, TextView textTodaySales, TextView textTodayPoints, TextView textTotalPoints, TextView textUnregisteredCount, TextView textUserName, LinearLayout toolbar) {
        // The view given here is the one getRoot() returns, and root below keeps the same object.
        super(obj, view, 1);
        // Stored before the other fields. It holds the same instance that was passed to super, so
        // root and getRoot() always agree.
        this.root = view;
        this.cardDayProspect = cardDayProspect;
        this.cardMonthNewSales = cardMonthNewSales;
        this.cardMonthPointsEarned = cardMonthPointsEarned;
        this.cardRegistered = cardRegistered;
        this.cardTodayNewSales = cardTodayNewSales;
        this.cardTodayPointsEarned = cardTodayPointsEarned;
        this.cardUnregistered = cardUnregistered;
        this.fabNewSale = fabNewSale;
        this.imageHamMenu = imageHamMenu;
        this.imageRefresh = imageRefresh;
        this.layoutMonthCards = layoutMonthCards;
        this.layoutTodayCards = layoutTodayCards;
        this.layoutStates = layoutStates;
        this.textDayProspect = textDayProspect;
        this.textMonthPoints = textMonthPoints;
        this.textMonthSales = textMonthSales;
        this.textPointsTitle = textPointsTitle;
        this.textPunchInLocation = textPunchInLocation;
        this.textRegisteredCount = textRegisteredCount;
        this.textTestingMode = textTestingMode;
        this.textTodaySales = textTodaySales;
        this.textTodayPoints = textTodayPoints;
        this.textTotalPoints = textTotalPoints;
        this.textUnregisteredCount = textUnregisteredCount;
        this.textUserName = textUserName;
        this.toolbar = toolbar;
        // contentLayout is looked up by id among the descendants of view instead of being passed
        // in. findViewById returns null when no view under the root has that id, and contentLayout
        // then stays null. The lookup runs only once here, so a view added later under that id
        // isn't picked up.
        this.contentLayout = view.findViewById(R.id.content_layout);
    }
}
