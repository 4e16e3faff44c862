package app.wallet

import com.dranetec.club.android.ui.wallet.WalletActivity
import app.paging.PagingConfig as TabCallback

class WalletTabCallback(val activity: WalletActivity) : TabCallback {
    /**
     * Mirrors activity.totalPages rather than keeping its own value.
     */
    override val selectedTab: Int
        get() = activity.totalPages

    override fun onReset() {/* NoOp */}
}
