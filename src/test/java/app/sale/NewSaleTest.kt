/*
 * Drives the new sale screen as the officer account: customer search by phone, the product and
 * customer bottom sheets, registering a sale and the success screen. The stored sale is then read
 * back through StatsApiClient. The last test builds its own NewSaleViewModel on a Retrofit copy
 * whose client delays the first search of each kind, and checks that the later search still wins.
 */
package app.sale

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import app.listeners.CustomerSearchSheet
import app.listeners.NewSaleViewModel
import app.listeners.ProductAdapter
import app.listeners.ProductSearchSheet
import app.network.StatsApiClient
import com.dranetec.club.android.R
import com.dranetec.club.android.ui.home.HomeActivity
import com.dranetec.club.android.ui.newsale.NewSaleActivity
import com.dranetec.club.android.ui.salesuccess.SaleSuccessActivity
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import retrofit2.Retrofit
import testing.StandInTest

@RunWith(RobolectricTestRunner::class)
class NewSaleTest : StandInTest() {

    private fun openNewSale(): NewSaleActivity {
        val home = next(logIn("officer@example.com", "officer123"), HomeActivity::class.java)
        prefs.setCheckedIn(true) // a punch-in role: new sales need a punch-in (Home's own job)
        home.binding.fabNewSale.performClick()
        return next(home, NewSaleActivity::class.java)
    }

    private fun search(sale: NewSaleActivity, phone: String) {
        sale.binding.editPhone.setText(phone)
        sale.binding.buttonSearch.performClick()
    }

    private fun dialogTitle() =
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text?.toString()

    private fun row(sheet: ProductSearchSheet, position: Int) =
        sheet.binding.recyclerProducts.findViewHolderForAdapterPosition(position) as ProductAdapter.ProductViewHolder

    @Test
    fun saleOfFoundCustomerWithChosenQuantitiesIsStoredAndLeadsHome() {
        val sale = openNewSale()
        search(sale, "9000000001")
        // The lookup fills name and mail asynchronously, so the name is awaited before the mail is
        // read.
        waitUntil { sale.binding.editName.text.toString() == "Meera" }
        assertEquals("meera@example.com", sale.binding.editMail.text.toString())

        sale.binding.cardSelectProduct.performClick()
        waitUntil { sale.supportFragmentManager.fragments.isNotEmpty() }
        val sheet = sale.supportFragmentManager.fragments.single() as ProductSearchSheet
        waitUntil { sheet.binding.recyclerProducts.findViewHolderForAdapterPosition(2) != null }
        // Selecting row 0 and then add, add and sub leaves it at 2 units, the count later stored
        // for live-p-1.
        row(sheet, 0).card.performClick()
        row(sheet, 0).addButton.performClick()
        row(sheet, 0).addButton.performClick()
        row(sheet, 0).subButton.performClick()
        row(sheet, 2).card.performClick()
        // Cancelling the sheet hands the chosen products back; the selected list is read only
        // after the sheet is removed.
        sheet.dialog!!.cancel()
        waitUntil { !sheet.isAdded }
        val chosen = sale.binding.recyclerSelectedProducts
        waitUntil { chosen.findViewHolderForAdapterPosition(1) != null }
        // Row 1 is the second chosen product at one unit, and the add below takes it to 2, the
        // count stored for live-p-3.
        assertEquals(2, chosen.adapter!!.itemCount)
        (chosen.findViewHolderForAdapterPosition(1) as ProductAdapter.ProductViewHolder).addButton.performClick()

        sale.binding.buttonRegister.performClick()
        assertEquals("Confirm Sale", dialogTitle())
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { sale.isFinishing }
        val success = next(sale, SaleSuccessActivity::class.java)

        val api = GlobalContext.get().koin.get<StatsApiClient>().api
        val today = LocalDate.now().toString()
        val detail = runBlocking {
            // Today's sales of live-u-1002, page 1 of up to 100. Every line shares one
            // purchaseUid, so distinct().single() checks that exactly one purchase was made.
            val stored = api.getSales("live-u-1002", today, today, null, 1, 100).data
            api.getSaleDetail(stored.map { it.purchaseUid }.distinct().single()).data
        }
        assertEquals("meera@example.com", detail.customerDetails.customerEmail)
        // Each unit is its own detail entry, so counting entries per product gives the quantities:
        // 2 and 2.
        assertEquals(mapOf("live-p-1" to 2, "live-p-3" to 2), detail.saleDetails.groupingBy { it.zuperProductUid }.eachCount())

        success.findViewById<View>(R.id.button_home).performClick()
        val home = shadowOf(success).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        // Home is started with CLEAR_TASK so the sale screens are not kept behind it.
        assertTrue(home.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(success.isFinishing)
        // Back on the success screen also goes Home instead of returning to the finished sale.
        success.onBackPressed()
        assertEquals(HomeActivity::class.java.name, shadowOf(success).nextStartedActivity.component!!.className)
    }

    @Test
    fun searchWithoutMatchOpensTheManualRows() {
        val sale = openNewSale()
        // A number with no match shows the not-found dialog and opens the name and mail rows for
        // manual entry.
        search(sale, "9999999999")
        waitUntil { dialogTitle() == "Customer not found!" }
        assertEquals(View.VISIBLE, sale.binding.layoutCustomerName.visibility)
        assertEquals(View.VISIBLE, sale.binding.layoutEmail.visibility)
        assertTrue(sale.binding.editName.isEnabled && sale.binding.editMail.isEnabled)
    }

    @Test
    fun customerPickedFromSeveralMatchesStaysButASaleWithoutProductIsRefused() {
        val sale = openNewSale()
        // A partial number matches several customers, so a picker sheet opens instead of filling
        // the form.
        search(sale, "90000000")
        waitUntil { sale.supportFragmentManager.fragments.isNotEmpty() }
        val sheet = sale.supportFragmentManager.fragments.single() as CustomerSearchSheet
        waitUntil { sheet.binding.recyclerCustomers.findViewHolderForAdapterPosition(1) != null }
        // Position 1 is the second match, whose name and full phone then fill the form.
        sheet.binding.recyclerCustomers.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitUntil { !sheet.isAdded }
        assertEquals("Arjun", sale.binding.editName.text.toString())
        assertEquals("9000000002", sale.binding.editPhone.text.toString())
        sale.binding.buttonRegister.performClick()
        assertEquals("Please select products!", ShadowToast.getTextOfLatestToast())
        // The product check stops the sale before any confirmation dialog is shown.
        assertEquals(null, dialogTitle())
    }

    @Test
    fun anOlderSearchAnsweringLastDoesNotReplaceTheNewerOne() {
        logIn("officer@example.com", "officer123")
        val retrofit = GlobalContext.get().koin.get<Retrofit>()
        val slowFirst = Interceptor { chain ->
            if (chain.request().url.queryParameter("filter.keyword") in listOf("fan", "9000000001")) Thread.sleep(1500)
            chain.proceed(chain.request())
        }
        // newBuilder gives a separate client with the delay added, so the app's shared client
        // keeps its own interceptors.
        val client = (retrofit.callFactory() as OkHttpClient).newBuilder().addInterceptor(slowFirst).build()
        val viewModel = NewSaleViewModel(StatsApiClient(retrofit.newBuilder().client(client).build()))
        viewModel.fetchProducts("fan")
        viewModel.fetchProducts("cooler")
        viewModel.fetchCustomer("9000000001")
        viewModel.fetchCustomer("9000000002")
        // A fixed 3 s wait outlasts the 1.5 s delay, so both slow answers have arrived before the
        // check.
        val end = System.currentTimeMillis() + 3000
        waitUntil { System.currentTimeMillis() > end }
        // Only the newer search's results remain, even though the older answer arrived last.
        assertEquals(listOf("Air Cooler 40L"), viewModel.productsResult.value!!.data!!.data.map { it!!.productName })
        assertEquals(listOf("Arjun"), viewModel.customerResult.value!!.data!!.data.map { it.customerFirstName })
    }
}
