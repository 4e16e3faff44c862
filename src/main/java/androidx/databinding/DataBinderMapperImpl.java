/*
 * Maps a layout resource id and its inflated root view to the binding class built for that layout.
 * getDataBinder switches on the id, then checks the root view's tag against the one string
 * expected for that layout before constructing the binding. A known id with a wrong tag throws,
 * and an unknown id yields null. The array overload reduces to the single-view path through its
 * first view. collectDependencies reports no further mappers, so this switch is the whole lookup.
 */
package androidx.databinding;

import android.view.View;

import app.ui.binding.BrandProspectsBinding;
import app.ui.binding.BrandSalesBindingImpl;
import app.ui.binding.BrandValueBinding;
import app.ui.binding.ContactCardBinding;
import app.ui.binding.CustomersBinding;
import app.ui.binding.DashboardBindingImpl;
import app.ui.binding.EditValueBindingImpl;
import app.ui.binding.GoalsBindingImpl;
import app.ui.binding.LoginBindingImpl;
import app.ui.binding.OkButtonBinding;
import app.ui.binding.PointsBinding;
import app.ui.binding.ProductDetailsBinding;
import app.ui.binding.ProductInfoBinding;
import app.ui.binding.ProductItemBinding;
import app.ui.binding.ProfileBindingImpl;
import app.ui.binding.RecentSalesBinding;
import app.ui.binding.RegisterBindingImpl;
import app.ui.binding.ReportBinding;
import app.ui.binding.SalesEntryBinding;
import app.ui.binding.SalesSummaryBinding;
import app.ui.binding.SearchBinding;
import app.ui.binding.ShareOptionsBinding;
import app.ui.binding.StatesBinding;
import app.ui.binding.StoreSelectBindingImpl;
import app.ui.binding.VersionBinding;

import com.dranetec.club.android.R;

import java.util.Collections;
import java.util.List;

/** The app's layout-to-binding map that DataBindingUtil loads, as the data-binding compiler would generate it. */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The case is chosen by layoutId alone; the tag only confirms that view is the root of that
     * layout. Each binding is constructed fresh with the given component, so two calls for the
     * same view give two separate bindings.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Read once before the switch; every case compares against this value, and it is what the
        // exception messages print.
        Object tag = view.getTag();
        switch (layoutId) {
            case R.layout.activity_goal_feed:
                // Calling equals on the literal means a null tag fails the match and reaches the
                // throw instead of raising NullPointerException. Only the exact string with the _0
                // suffix passes.
                if ("layout/activity_goal_feed_0".equals(tag)) {
                    return new GoalsBindingImpl(component, view);
                }
                // Reached when the id is known but the root's tag differs; for example, a view
                // with no tag bound as activity_goal_feed gives a message ending in "Received:
                // null". Every case below follows the same pattern.
                throw new IllegalArgumentException("The tag for activity_goal_feed is invalid. Received: " + tag);
            case R.layout.activity_home:
                if ("layout/activity_home_0".equals(tag)) {
                    return new DashboardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
            case R.layout.activity_login:
                if ("layout/activity_login_0".equals(tag)) {
                    return new LoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            case R.layout.activity_new_sale:
                if ("layout/activity_new_sale_0".equals(tag)) {
                    return new RegisterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_sale is invalid. Received: " + tag);
            case R.layout.activity_nia_champions:
                if ("layout/activity_nia_champions_0".equals(tag)) {
                    return new PointsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_nia_champions is invalid. Received: " + tag);
            case R.layout.activity_promoter_report_sales:
                if ("layout/activity_promoter_report_sales_0".equals(tag)) {
                    return new SalesEntryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_promoter_report_sales is invalid. Received: " + tag);
            case R.layout.activity_submit_report_success:
                if ("layout/activity_submit_report_success_0".equals(tag)) {
                    return new ReportBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_submit_report_success is invalid. Received: " + tag);
            case R.layout.activity_wallet:
                if ("layout/activity_wallet_0".equals(tag)) {
                    return new RecentSalesBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
            case R.layout.bottom_sheet_products:
                if ("layout/bottom_sheet_products_0".equals(tag)) {
                    return new SearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_products is invalid. Received: " + tag);
            case R.layout.bottom_sheet_sale_details:
                if ("layout/bottom_sheet_sale_details_0".equals(tag)) {
                    return new ProductDetailsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_sale_details is invalid. Received: " + tag);
            case R.layout.bottom_sheet_search_result:
                if ("layout/bottom_sheet_search_result_0".equals(tag)) {
                    return new CustomersBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_search_result is invalid. Received: " + tag);
            case R.layout.bottom_sheet_share_options:
                if ("layout/bottom_sheet_share_options_0".equals(tag)) {
                    return new ShareOptionsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_share_options is invalid. Received: " + tag);
            case R.layout.dialog_achievement:
                if ("layout/dialog_achievement_0".equals(tag)) {
                    return new OkButtonBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_achievement is invalid. Received: " + tag);
            case R.layout.footer_layout:
                if ("layout/footer_layout_0".equals(tag)) {
                    return new VersionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for footer_layout is invalid. Received: " + tag);
            // The binding class is fixed by this mapping, not by the layout name: gps_lottie_view
            // builds StoreSelectBindingImpl, and item_goal below builds BrandProspectsBinding.
            // Renaming a layout or a binding means editing the matching case here.
            case R.layout.gps_lottie_view:
                if ("layout/gps_lottie_view_0".equals(tag)) {
                    return new StoreSelectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for gps_lottie_view is invalid. Received: " + tag);
            case R.layout.header_layout:
                if ("layout/header_layout_0".equals(tag)) {
                    return new ProfileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for header_layout is invalid. Received: " + tag);
            // item_brand builds EditValueBindingImpl, while item_brand_sale builds
            // BrandSalesBindingImpl. Layouts with similar names map to unrelated classes, so check
            // the pairing when adding or moving a case.
            case R.layout.item_brand:
                if ("layout/item_brand_0".equals(tag)) {
                    return new EditValueBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_brand is invalid. Received: " + tag);
            case R.layout.item_brand_sale:
                if ("layout/item_brand_sale_0".equals(tag)) {
                    return new BrandSalesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_brand_sale is invalid. Received: " + tag);
            case R.layout.item_customer:
                if ("layout/item_customer_0".equals(tag)) {
                    return new ContactCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_customer is invalid. Received: " + tag);
            case R.layout.item_goal:
                if ("layout/item_goal_0".equals(tag)) {
                    return new BrandProspectsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goal is invalid. Received: " + tag);
            case R.layout.item_goal_brand:
                if ("layout/item_goal_brand_0".equals(tag)) {
                    return new BrandValueBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_goal_brand is invalid. Received: " + tag);
            case R.layout.item_product:
                if ("layout/item_product_0".equals(tag)) {
                    return new ProductItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
            case R.layout.item_sale:
                if ("layout/item_sale_0".equals(tag)) {
                    return new ProductInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_sale is invalid. Received: " + tag);
            case R.layout.layout_sales_summary:
                if ("layout/layout_sales_summary_0".equals(tag)) {
                    return new SalesSummaryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_sales_summary is invalid. Received: " + tag);
            case R.layout.layout_states:
                if ("layout/layout_states_0".equals(tag)) {
                    return new StatesBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_states is invalid. Received: " + tag);
            // Any layout id not listed, including 0 or a layout without data binding, returns null
            // instead of throwing. Callers must handle a null binding.
            default:
                return null;
        }
    }

    /**
     * Takes several root views for one layout, but validates and binds only the first.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null without reaching the switch. For an array of two
        // views, only views[0]'s tag is checked and the second view is ignored.
        return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }

    /**
     * An empty list means no other mapper is merged in, so a layout missing from the switch above
     * cannot be resolved elsewhere through this mapper.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
