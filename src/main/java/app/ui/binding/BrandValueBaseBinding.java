/*
 * Holds the name and value text views of one brand row, passed in by a subclass, and declares zero
 * observable local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BrandValueBaseBinding extends ViewDataBinding {
    public final TextView textBrandName;
    public final TextView textBrandValue;

    public BrandValueBaseBinding(Object obj, View view, TextView textBrandName, TextView textBrandValue) {
        super(obj, view, 0);
        this.textBrandName = textBrandName;
        this.textBrandValue = textBrandValue;
    }
}
