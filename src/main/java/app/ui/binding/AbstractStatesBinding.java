/*
 * Exposes the views of a reusable states layout as public final fields set once: loading, offline
 * and retry containers, a relative root layout and an error message text.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractStatesBinding extends ViewDataBinding {

    public final LinearLayout layoutLoading;
    public final LinearLayout layoutOffline;
    public final LinearLayout layoutRetry;
    public final RelativeLayout rootLayout;
    public final TextView textErrorMessage;

    /**
     * The offline and retry layouts share a type, so passing them in the wrong order compiles but
     * swaps them; StatesBinding passes slots 1, 4 and 2 for loading, offline and retry.
     */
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
    }

}
