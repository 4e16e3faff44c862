/*
 * Opens the wallet from a home card after posting a 101-unit sale for customer live-c-2 straight
 * through the API. The tests check paging past 100 rows, the points total, the customer sheet of a
 * row and the registered filter. Rows are read from the activity's sale adapter, and waits cover
 * each asynchronous page load.
 */
package app.sale

import android.view.View
import android.widget.TextView
import app.model.CustomerProfile
import app.model.NewSaleRequest
import app.model.RequestProduct
import app.network.StatsApiClient
import com.dranetec.club.android.R
import com.dranetec.club.android.ui.home.HomeActivity
import com.dranetec.club.android.ui.wallet.WalletActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.time.LocalDate
import java.time.YearMonth
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testing.StandInTest

/**
 * The promoter's wallet after a 101-unit sale to Arjun today: with the seed's sales (Meera 2 units
 * today and 3 units 95 days ago, both registered; Arjun 2 units 3 days ago) this month holds more
 * than one page of 100.
 */
@RunWith(RobolectricTestRunner::class)
class WalletTest : StandInTest() {
    private val today = LocalDate.now()
    /**
     * Rows expected this month: today's 2 units plus the 101 posted, plus 2 more only when three
     * days ago falls in the same month. For example, on the 2nd of a month that sale belongs to
     * last month and the count is 103; on other days it is 105.
     */
    private val thisMonth = 2 + 101 + if (YearMonth.from(today.minusDays(3)) == YearMonth.from(today)) 2 else 0

    private fun openWallet(card: Int): WalletActivity {
        val login = logIn("promoter@example.com", "promoter123")
        runBlocking {
            // Posted before Home opens, so the first fetch already counts it.
            GlobalContext.get().koin.get<StatsApiClient>().api.newSale(NewSaleRequest(
                CustomerProfile("", "", customerMobileNo = "", customerUid = "live-c-2"),
                arrayListOf(RequestProduct("Nia", "NC-FAN-01", null, "Tower Fan", "live-p-1", "", "Fans", emptyList(), 101, 3499f)),
                "live-u-1001", "live-loc-1"))
        }
        val home = next(login, HomeActivity::class.java)
        home.findViewById<View>(card).performClick()
        return next(home, WalletActivity::class.java)
    }

    /**
     * Reads the adapter's list directly, which holds every loaded row, not only the bound ones.
     */
    private fun rows(wallet: WalletActivity) = wallet.saleAdapter.items

    private fun scrollToEnd(wallet: WalletActivity) {
        // Scrolling to the last loaded row makes the list fetch the next page.
        wallet.binding.recyclerRecentSales.scrollToPosition(rows(wallet).size - 1)
        // More than 100 rows shows that a second page was appended.
        waitUntil { rows(wallet).size > 100 }
    }

    private fun customerOfRow(wallet: WalletActivity, position: Int): String {
        val list = wallet.binding.recyclerRecentSales
        list.scrollToPosition(position)
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        waitUntil { ShadowDialog.getLatestDialog() is BottomSheetDialog }
        return ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.text_customer_name).text.toString()
    }

    @Test
    fun walletPagesTheMonthTotalsPointsAndShowsASalesCustomer() {
        val wallet = openWallet(R.id.card_today_new_sales)
        // The first page holds exactly 100 rows.
        waitUntil { rows(wallet).size == 100 }
        // Points since 2018: the seed's 2x10 + 25 + 15 + 3x25 and the 101x10 posted.
        waitUntil { wallet.binding.textTotalNiaPoints.text.toString() == "1145" }
        scrollToEnd(wallet)
        assertEquals(thisMonth, rows(wallet).size)
        // Row 0 is the newest sale, the one just posted, so its sheet names that customer.
        assertEquals("Arjun", customerOfRow(wallet, 0))
    }

    @Test
    fun registeredCardListsOnlyRegisteredSales() {
        val wallet = openWallet(R.id.card_registered)
        // The registered card opens with the filter spinner preset.
        assertEquals("Registered", wallet.binding.spinnerFilter.selectedItem)
        waitUntil { rows(wallet).isNotEmpty() }
        // Only the two verified sales remain, each with assetVerified 1.
        assertEquals(listOf(1, 1), rows(wallet).map { it.assetVerified })
    }
}
