/*
 * Holds typed references to the points screen's views, along with the binding of the included
 * states layout. A subclass finds these views and hands them to the constructor. The constructor
 * only stores what it is given. Finding views, tagging and rebinding all happen in the subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

public abstract class AbstractPointsBinding extends ViewDataBinding {
    public final MaterialCardView cardPoints;
    public final NestedScrollView layoutContent;
    public final AbstractStatesBinding layoutStates;
    public final TextView textAchievementPercentage;
    public final TextView textAvgQuarterShare;
    public final TextView textGrowthLastQuarter;
    public final TextView textTotalNiaPoints;
    public final MaterialToolbar toolbar;
    /** The root view under the name ResourceObserver reads. */
    public final View root;

    public AbstractPointsBinding(Object obj, View view, MaterialCardView cardPoints, NestedScrollView layoutContent, AbstractStatesBinding layoutStates, TextView textAchievementPercentage, TextView textAvgQuarterShare, TextView textGrowthLastQuarter, TextView textTotalNiaPoints, MaterialToolbar toolbar) {
        // The third argument tells ViewDataBinding how many observable local fields it tracks, and
        // one slot is reserved here.
        super(obj, view, 1);
        // This is the same view passed to super, so it matches what getRoot() returns.
        this.root = view;
        this.cardPoints = cardPoints;
        this.layoutContent = layoutContent;
        this.layoutStates = layoutStates;
        this.textAchievementPercentage = textAchievementPercentage;
        this.textAvgQuarterShare = textAvgQuarterShare;
        this.textGrowthLastQuarter = textGrowthLastQuarter;
        this.textTotalNiaPoints = textTotalNiaPoints;
        this.toolbar = toolbar;
    }
}
