package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the loading, offline and retry states layout. SearchBinding includes it, so its fields
 * are reached there through layoutStates.
 */
public abstract class AbstractStatesBinding extends ViewDataBinding {

    public final LinearLayout layoutLoading;
    public final LinearLayout layoutOffline;
    public final LinearLayout layoutRetry;
    public final RelativeLayout rootLayout;
    public final TextView textErrorMessage;
    /** The same views under the names ReportStateObserver reads. */
    public final RelativeLayout layoutContainer;
    public final LinearLayout layoutError;
    public final LinearLayout layoutNoInternet;
    public final TextView textError;
    /** The same views under the names ResourceObserver reads. */
    public final RelativeLayout stateContainer;
    public final LinearLayout loadingIndicator;
    public final LinearLayout errorView;
    public final LinearLayout retryButton;
    public final TextView stateMessage;
    /** As the champions branch of ResourceObserver names them: the container and the spinner. */
    public final RelativeLayout loadingView;
    public final LinearLayout contentView;
    /** The offline view as HomeObserver names it. */
    public final LinearLayout noInternetView;
    /** layoutRetry under the name WalletActivity reads. */
    public final LinearLayout buttonRetry;

    public AbstractStatesBinding(Object bindingComponent, View root, LinearLayout layoutLoading,
                                    LinearLayout layoutOffline,
                                    LinearLayout layoutRetry,
                                    RelativeLayout rootLayout, TextView textErrorMessage) {
        super(bindingComponent, root, 0);
        this.layoutLoading = layoutLoading;
        this.layoutOffline = layoutOffline;
        this.layoutRetry = layoutRetry;
        this.rootLayout = rootLayout;
        this.textErrorMessage = textErrorMessage;
        this.layoutContainer = rootLayout;
        this.layoutError = layoutRetry;
        this.layoutNoInternet = layoutOffline;
        this.textError = textErrorMessage;
        this.stateContainer = rootLayout;
        this.loadingIndicator = layoutLoading;
        this.errorView = layoutRetry;
        this.retryButton = layoutOffline;
        this.stateMessage = textErrorMessage;
        this.loadingView = rootLayout;
        this.contentView = layoutLoading;
        this.noInternetView = layoutOffline;
        this.buttonRetry = layoutRetry;
    }

}
