/*
 * Binds the share options layout, with the layout_whatsapp, layout_mail and layout_other_apps rows
 * found at slots 1 to 3 and the root at slot 0. Because the base keeps no view fields, the
 * constructor only casts those rows to LinearLayout. The only state is dirtyFlags: pending while
 * nonzero, 1 after invalidateAll and 0 after executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.dranetec.club.android.R;

public final class ShareOptionsBinding extends AbstractShareOptionsBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_whatsapp, 1);
        sViewsWithIds.put(R.id.layout_mail, 2);
        sViewsWithIds.put(R.id.layout_other_apps, 3);
    }
    // status bit flag
    public long dirtyFlags = -1;

    public ShareOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ShareOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // type checks of the views with ids
        LinearLayout layoutMail = (LinearLayout) bindings[2];
        LinearLayout layoutOtherApps = (LinearLayout) bindings[3];
        LinearLayout layoutWhatsapp = (LinearLayout) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the dataBinding key, so it can be found from
        // the view.
        root.setTag(com.dranetec.club.android.R.id.dataBinding, this);

        // Sets dirtyFlags from -1 to 1 and schedules a rebind.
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
        // Returns true for any variable id and keeps nothing.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so this never triggers a rebind.
        return false;
    }
}
