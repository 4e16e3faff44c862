/*
 * Holds the three views of a customers screen, a close image, a root linear layout and a recycler
 * list, as public final fields assigned once in the constructor. The base is given 0 as its local
 * field count, so it tracks no observable field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractCustomersBinding extends ViewDataBinding {

    public final ImageView imageClose;
    public final LinearLayout layoutRoot;
    public final RecyclerView recyclerCustomers;

    public AbstractCustomersBinding(Object bindingComponent, View root, ImageView imageClose,
                                       LinearLayout layoutRoot, RecyclerView recyclerCustomers) {
        super(bindingComponent, root, 0);
        this.imageClose = imageClose;
        this.layoutRoot = layoutRoot;
        this.recyclerCustomers = recyclerCustomers;
    }

}
