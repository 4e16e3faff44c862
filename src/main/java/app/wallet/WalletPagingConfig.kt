/*
 * Gives the pager the wallet screen's page count, read fresh from the activity on each access.
 */
package app.wallet

import com.dranetec.club.android.ui.wallet.WalletActivity
import app.paging.PagingConfig

class WalletPagingConfig(val activity: WalletActivity) : PagingConfig {
    /**
     * Mirrors activity.totalPages rather than keeping its own value.
     */
    override val pageCount: Int
        get() = activity.totalPages

    /**
     * Does nothing when the pager checks for a next page.
     */
    override fun onNextPageCheck() {/* NoOp */}
}
