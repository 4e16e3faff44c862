/*
 * Binds a contact card layout: mapBindings places the card at slot 0 and the name, email and phone
 * texts at slots 1 to 3, and the constructor hands them to the base. No variables are stored and
 * no fields are observed, so a rebind only clears dirtyFlags. That flag starts at -1,
 * invalidateAll sets it to 1, and hasPendingBindings stays true until executeBindings writes 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.dranetec.club.android.R;

public final class ContactCardBinding extends ProductDetailBaseBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        // The ids take slots 1 to 3; slot 0 is not in this map and holds the card.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_name, 1);
        sViewsWithIds.put(R.id.text_email, 2);
        sViewsWithIds.put(R.id.text_phone, 3);
    }
    // status bit flag
    public long dirtyFlags = -1;

    public ContactCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 4 covers slot 0 plus the three id slots, so it must grow whenever an id is
        // added to the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ContactCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 0, 2, 1, 3 (the card, then text_email, text_name and text_phone),
        // following the base constructor's argument order rather than slot order.
        super(bindingComponent, root
              , (MaterialCardView) bindings[0]
              , (TextView) bindings[2]
              , (TextView) bindings[1]
              , (TextView) bindings[3]
            );
        this.cardDetail.setTag(null);
        // Stores this binding on the root under the dataBinding key, so it can later be retrieved
        // from the view.
        root.setTag(com.dranetec.club.android.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1;
        }
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
