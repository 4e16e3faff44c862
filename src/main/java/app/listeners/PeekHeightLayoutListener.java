/*
 * Sets a bottom sheet's state after a layout pass. Type 0 expands the product search sheet; any
 * other value treats the sheet as the customer search sheet and collapses it. Each branch then
 * removes the sheet's stored peekHeightListener from the tree observer of the view it watches.
 * When that field holds this listener, it stops further layout callbacks, so the state is set only
 * once.
 */
package app.listeners;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class PeekHeightLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    // 0 = product search sheet, otherwise customer search sheet
    public final int type;
    /**
     * Sheet to adjust; each branch casts it without a check, so its runtime class must match type.
     */
    public final BottomSheetDialogFragment sheet;

    public PeekHeightLayoutListener(BottomSheetDialogFragment sheet, int type) {
        this.type = type;
        this.sheet = sheet;
    }

    @Override
    public final void onGlobalLayout() {
        BottomSheetBehavior<FrameLayout> behavior;
        int type = this.type;
        Integer peekHeight = 0;
        if (type == 0) {
            ProductSearchSheet productSearchSheet = (ProductSearchSheet) this.sheet;
            Timber.d(Intrinsics.stringPlus("Peek height ", peekHeight));
            BottomSheetDialog dialog = productSearchSheet.dialog;
            // With no dialog there is no behavior, so the state stays unchanged, but the listener
            // is still removed.
            if (dialog == null) {
                behavior = null;
            } else {
                behavior = dialog.getBehavior();
            }
            if (behavior != null) {
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
            // The product sheet uses layoutContainer's observer and the customer sheet uses
            // layoutRoot's. Removal only takes effect on the observer of the view the listener was
            // added to.
            ViewTreeObserver viewTreeObserver = productSearchSheet.getBinding().layoutContainer.getViewTreeObserver();
            PeekHeightLayoutListener peekHeightListener = productSearchSheet.peekHeightListener;
            if (peekHeightListener != null) {
                viewTreeObserver.removeOnGlobalLayoutListener(peekHeightListener);
            } else {
                // An unset peekHeightListener throws UninitializedPropertyAccessException naming
                // the property; the throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("peekHeightListener");
                throw null;
            }
        } else {
            CustomerSearchSheet customerSearchSheet = (CustomerSearchSheet) this.sheet;
            Timber.d(Intrinsics.stringPlus("Peek height ", peekHeight));
            BottomSheetDialog dialog = customerSearchSheet.dialog;
            if (dialog == null) {
                behavior = null;
            } else {
                behavior = dialog.getBehavior();
            }
            if (behavior != null) {
                // Collapsed leaves the customer sheet at its peek height instead of expanding it
                // to full height.
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
            ViewTreeObserver viewTreeObserver = customerSearchSheet.getBinding().layoutRoot.getViewTreeObserver();
            PeekHeightLayoutListener peekHeightListener = customerSearchSheet.peekHeightListener;
            if (peekHeightListener != null) {
                viewTreeObserver.removeOnGlobalLayoutListener(peekHeightListener);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("peekHeightListener");
                throw null;
            }
        }
    }
}
