/*
 * Exposes the views of a search screen as fields set once in the constructor: an edit field, a
 * close image, a container layout, a product list, the nested states binding and the root view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractSearchBinding extends ViewDataBinding {

    public final EditText editSearch;
    public final ImageView imageClose;
    public final LinearLayout layoutContainer;
    public final RecyclerView recyclerProducts;
    /**
     * This field holds the included states binding, not a view; that binding's own fields reach
     * the loading, offline and retry views.
     */
    public final AbstractStatesBinding  layoutStates;
    /** The root view under the name ResourceObserver reads. */
    public final View root;

    public AbstractSearchBinding(Object bindingComponent, View root,
                                    EditText editSearch, ImageView imageClose,
                                    LinearLayout layoutContainer,
                                    RecyclerView recyclerProducts,
                                    AbstractStatesBinding layoutStates) {
        // Passes 1 as the local field count, where the other abstract bindings here pass 0.
        super(bindingComponent, root, 1);
        this.root = root;
        this.editSearch = editSearch;
        this.imageClose = imageClose;
        this.layoutContainer = layoutContainer;
        this.recyclerProducts = recyclerProducts;
        this.layoutStates = layoutStates;
    }

}
