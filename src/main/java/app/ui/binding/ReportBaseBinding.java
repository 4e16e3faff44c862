/*
 * Keeps the views of the submitted report screen in final fields: the home button, the mail,
 * WhatsApp and other share icons, the competitor brand area, and the text fields of the report.
 * The constructor only stores what it is given and passes the root view and the tag object on to
 * ViewDataBinding. It derives nothing and checks nothing, so a null argument becomes a null field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

/**
 * Holds the views of the submitted report layout. layoutReport is the part captured as an image.
 */
public abstract class ReportBaseBinding extends ViewDataBinding {
    /**
     * buttonHome is typed as a TextView, not a button widget, so callers get only TextView methods
     * on it.
     */
    public final TextView buttonHome;
    public final ImageView imageMail;
    public final ImageView imageOthers;
    public final ImageView imageWhatsapp;
    /**
     * A FlexboxLayout, so its children are placed by flexbox rules rather than in a single fixed
     * row or column.
     */
    public final FlexboxLayout layoutCompetitorBrands;
    public final LinearLayout layoutReport;
    public final TextView textDayAchievement;
    public final TextView textDayTarget;
    public final TextView textUserName;
    public final TextView textMonthAchievement;
    public final TextView textMonthTarget;
    public final TextView textAchievementPercentage;
    public final TextView textDate;
    public final TextView textSalesOfficer;
    public final TextView textTotalSkuSold;
    public final TextView textProductsSold;
    public final TextView textStore;
    public final TextView textTotalOwnSale;
    public final TextView textOwnShare;
    public final TextView textTotalStoreSale;
    public final View fillerView;

    /**
     * Parameter order follows ReportBinding's casts. The 0 goes to ViewDataBinding as its local
     * field count.
     */
    public ReportBaseBinding(Object obj, View view, TextView buttonHome, ImageView imageMail, ImageView imageOthers, ImageView imageWhatsapp, FlexboxLayout layoutCompetitorBrands, LinearLayout layoutReport, TextView textDayAchievement, TextView textDayTarget, TextView textUserName, TextView textMonthAchievement, TextView textMonthTarget, TextView textAchievementPercentage, TextView textDate, TextView textSalesOfficer, TextView textTotalSkuSold, TextView textProductsSold, TextView textStore, TextView textTotalOwnSale, TextView textOwnShare, TextView textTotalStoreSale, View fillerView) {
        // This binding has no nested states binding. It passes 0 here, where the dashboard and
        // sales bindings, which each hold one, pass 1.
        super(obj, view, 0);
        this.buttonHome = buttonHome;
        this.imageMail = imageMail;
        this.imageOthers = imageOthers;
        this.imageWhatsapp = imageWhatsapp;
        this.layoutCompetitorBrands = layoutCompetitorBrands;
        this.layoutReport = layoutReport;
        this.textDayAchievement = textDayAchievement;
        this.textDayTarget = textDayTarget;
        this.textUserName = textUserName;
        this.textMonthAchievement = textMonthAchievement;
        this.textMonthTarget = textMonthTarget;
        this.textAchievementPercentage = textAchievementPercentage;
        this.textDate = textDate;
        this.textSalesOfficer = textSalesOfficer;
        this.textTotalSkuSold = textTotalSkuSold;
        this.textProductsSold = textProductsSold;
        this.textStore = textStore;
        this.textTotalOwnSale = textTotalOwnSale;
        this.textOwnShare = textOwnShare;
        this.textTotalStoreSale = textTotalStoreSale;
        this.fillerView = fillerView;
    }
}
