/*
 * Carries no view fields and only hands the binding component and root to the base, with 0
 * observable local fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractShareOptionsBinding extends ViewDataBinding {

    public AbstractShareOptionsBinding(Object bindingComponent, View root
        ) {
        super(bindingComponent, root, 0);
    }

}
