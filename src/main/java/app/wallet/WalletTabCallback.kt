package app.wallet

import com.dranetec.club.android.ui.wallet.WalletActivity
import ui.tabs.TabCallback

class WalletTabCallback(val activity: WalletActivity) : TabCallback {
    /**
     * Mirrors activity.currentPage rather than keeping its own value.
     */
    override val selectedTab: Int
        get() = activity.currentPage

    override fun onReset() {/* NoOp */}
}
