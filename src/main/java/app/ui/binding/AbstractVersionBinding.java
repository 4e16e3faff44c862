/*
 * Holds a root linear layout and a version text view, both final and assigned once, and passes 0
 * observable local fields to the base.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractVersionBinding extends ViewDataBinding {

    public final LinearLayout layoutRoot;
    public final TextView textVersion;

    public AbstractVersionBinding(Object bindingComponent, View root, LinearLayout layoutRoot,
                                     TextView textVersion) {
        super(bindingComponent, root, 0);
        this.layoutRoot = layoutRoot;
        this.textVersion = textVersion;
    }

}
