/*
 * Copies a successful product search into the product list of the new-sale screen, replacing
 * whatever the list held. Other kinds, loading states and failures leave the list untouched.
 */
package results;

import androidx.lifecycle.Observer;

import app.model.ProductData;
import app.model.ProductResponse;
import app.model.Resource;
import app.status.StatusUtils;

import com.dranetec.club.android.ui.newsale.NewSaleActivity;

/**
 * Product search results seen by the screen that opened the product sheet; kind picks the screen
 * (8 = new sale). The sheet shows the states itself.
 */
public final class ProductsResultObserver implements Observer<Resource<ProductResponse>> {
    public final int kind;
    public final Object target;

    public ProductsResultObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Resource<ProductResponse> resource) {
        if (kind != 8 || resource == null || StatusUtils.toCode(resource.status) != 0 || resource.data == null) {
            return;
        }
        // The new-sale screen keeps the last product list found.
        NewSaleActivity activity = (NewSaleActivity) this.target;
        // The list is cleared only after a usable success, so a failed search keeps the earlier
        // results.
        activity.products.clear();
        for (ProductData product : resource.data.getData()) {
            // Null entries are dropped, so three products of which one is null give a list of two.
            if (product != null) {
                activity.products.add(product);
            }
        }
    }
}
