/*
 * Exposes one MaterialButton as a public final field set once in the constructor; the base is
 * given 0 local fields to observe.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class AbstractOkButtonBinding extends ViewDataBinding {

    public final MaterialButton buttonOk;

    public AbstractOkButtonBinding(Object bindingComponent, View root, MaterialButton buttonOk) {
        super(bindingComponent, root, 0);
        this.buttonOk = buttonOk;
    }

}
