/*
 * Sizes a spacer view to the status bar height once layout has happened, then unregisters itself
 * so it runs once.
 */
package app.home

import android.graphics.Rect
import android.util.Log
import android.view.ViewTreeObserver
import com.dranetec.club.android.ui.home.HomeActivity

class StatusBarHeightListener(val activity: HomeActivity) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val rectangle = Rect()
        val window = activity.window
        window.decorView.getWindowVisibleDisplayFrame(rectangle)
        // The visible display frame's top edge is taken as the status bar height.
        val statusBarHeight: Int = rectangle.top
        val layoutParams = activity.headerLayoutBinding.statusbarSpaceView.layoutParams
        layoutParams.height = statusBarHeight
        // Setting the params again makes the view lay out with the new height.
        activity.headerLayoutBinding.statusbarSpaceView.layoutParams = layoutParams
        Log.d("Home", "status bar height $statusBarHeight")
        // Removal only detaches this listener if it was added to this same root view's observer.
        activity.binding.root.viewTreeObserver
            .removeOnGlobalLayoutListener(this)
    }
}
