/*
 * Lists the user's sales for one of the last six months, filtered by warranty status, with paging
 * state kept in currentPage and totalPages. onCreate builds the month labels and dates, wires the
 * status and month spinners, the retry button and the sale adapter's helpers, then observes three
 * view model live data streams and requests today's stats. Picking a month computes its first and
 * last day, clears the list and requests page 1; retry repeats that request from pageStart. The
 * view model and the PreferencesHelper are each created on first access.
 */
package com.dranetec.club.android.ui.wallet

import android.app.ProgressDialog
import android.content.ComponentCallbacks
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.ResourceObserver
import app.callbacks.TaskCallback
import app.model.SaleData
import app.model.StatsResponse
import app.preferences.PreferencesHelper
import app.ui.DateUtils
import app.ui.binding.RecentSalesBaseBinding
import app.ui.observer.ReportStateObserver
import app.ui.observer.SaleDetailObserver
import app.util.Diagnostics
import app.util.SynchronizedLazyImpl
import app.wallet.SaleAdapter
import app.wallet.WalletFilterListener
import app.wallet.WalletPurchaseListener
import app.wallet.WalletPagingConfig
import app.wallet.WalletViewModel
import com.dranetec.club.android.R
import com.dranetec.club.android.ui.login.LoginActivity
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class WalletActivity : AppCompatActivity(), AdapterView.OnItemSelectedListener {

    lateinit var binding: RecentSalesBaseBinding
    val viewModelLazy = SynchronizedLazyImpl(ViewModelInitializer(this)::createViewModel)
    val sessionLazy = SynchronizedLazyImpl(SessionInitializer(this)::createService)
    lateinit var saleAdapter: SaleAdapter
    @JvmField
    var sales = arrayListOf<SaleData>()
    /**
     * The when blocks below match only "All", "Registered" and "Unregistered"; any other value
     * sends no request.
     */
    @JvmField
    var statusFilter = "All"
    /**
     * Filled in step, so month spinner position i maps to monthDates[i].
     */
    val monthLabels = arrayListOf<String>()
    val monthDates = arrayListOf<Date>()
    val viewModel: WalletViewModel
        get() = viewModelLazy.value
    val session: PreferencesHelper
        get() = sessionLazy.value
    @JvmField
    var walletData: StatsResponse? = null
    /**
     * The page to load next; totalPages is the count the last response gave.
     */
    @JvmField
    var currentPage = 1
    @JvmField var totalPages = 1
    var searchQuery: String? = null
    /**
     * Stays -1 until a month is chosen.
     */
    var selectedMonthIndex = -1
    /**
     * Both stay empty until onItemSelected sets them from the chosen month.
     */
    @JvmField
    var monthStart = ""
    @JvmField
    var monthEnd = ""
    /**
     * Retry resets currentPage to this value.
     */
    @JvmField
    var pageStart = 1
    lateinit var progressDialog: ProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_wallet)

        setSupportActionBar(binding.toolbar)

        supportActionBar?.title = "Your Sales"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(getDrawable(R.drawable.ic_back_red_24dp))

        progressDialog = ProgressDialog(this)

        progressDialog.setCancelable(false)
        progressDialog.setCanceledOnTouchOutside(false)

        monthLabels.clear()
        monthDates.clear()

        val calendar = Calendar.getInstance()
        calendar.time = Date()
        // Labels are the short month name and four-digit year, upper-cased, in the default locale.
        val monthSdf = SimpleDateFormat("MMM yyyy")

        // Steps back one month per pass from the current month, so index 0 is this month and index
        // 5 is five months earlier.
        repeat(6) {
            monthLabels.add(monthSdf.format(calendar.time).toString().uppercase())
            monthDates.add(calendar.time)
            calendar.add(Calendar.MONTH, -1)
        }

        val warranty = intent.getStringExtra("warranty")

        val items = arrayListOf<String>()
        items.add("All")
        items.add("Registered")
        items.add("Unregistered")
        binding.spinnerFilter.onItemSelectedListener = WalletFilterListener(this, items)

        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, items)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerFilter.adapter = adapter


        // With no warranty extra the spinner keeps its first item. A known value selects its
        // index, and any other value selects index 0, All.
        when {

            warranty.isNullOrEmpty() -> {

            }
            warranty == "Registered" -> binding.spinnerFilter.setSelection(1)
            warranty == "Unregistered" -> binding.spinnerFilter.setSelection(2)
            else -> binding.spinnerFilter.setSelection(0)
        }

        // Once the adapter is set, the spinner reports its first selection, position 0, through
        // onItemSelected on a later layout pass. By then saleAdapter is assigned, and that
        // callback issues the first sales request.
        binding.spinnerMonth.onItemSelectedListener = this
        val monthAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, monthLabels)
        monthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerMonth.adapter = monthAdapter

        binding.layoutStates.layoutRetry.setOnClickListener {

            // Empties both the local list and the adapter so the reloaded pages do not add to old
            // rows.
            currentPage = pageStart
            sales.clear()
            saleAdapter.reset()
            saleAdapter.lastQuery()

            when (statusFilter) {
                "All" -> viewModel.getSales("${session.getUserId()}", monthStart, monthEnd, null, currentPage)
                "Registered" -> viewModel.getSales("${session.getUserId()}", monthStart, monthEnd, true, currentPage)
                "Unregistered" -> viewModel.getSales("${session.getUserId()}", monthStart, monthEnd, false, currentPage)
            }
        }

        // Whether the user is a promoter is fixed when the adapter is built.
        saleAdapter = SaleAdapter(session.isPromoter())
        binding.recyclerRecentSales.layoutManager = LinearLayoutManager(this)
        binding.recyclerRecentSales.adapter = saleAdapter
        saleAdapter.autoLoad = true
        saleAdapter.stateTracker = WalletPagingConfig(this)
        saleAdapter.pageLoader = TaskCallback(this, 9)
        saleAdapter.clickListener = WalletPurchaseListener(this)

        viewModel.statsLiveData.observe(this, ResourceObserver(this, 9))
        viewModel.salesLiveData.observe(this, ReportStateObserver(this, 9))
        viewModel.saleDetailLiveData.observe(this, SaleDetailObserver(this))
        // Stats are requested once, for today's date, whatever month is chosen.
        viewModel.getStats("${session.getUserId()}", DateUtils.formatDate(Date()))

        Diagnostics.flush()

        try {
            // Without a stored user the session is cleared and the login screen is shown
            if (session.getUserId() == null) {

                session.clear()

                startActivity(Intent(applicationContext, LoginActivity::class.java))
                finish()
            }
        } catch (ex: Exception) {
            // Any exception from the session check is only logged, and the activity stays open.
            Timber.e(ex)
        }
    }

    /**
     * Turns the chosen position into a month range. For example, a 30-day month gives day 1 as
     * monthStart and day 30 as monthEnd, both formatted by DateUtils.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        selectedMonthIndex = position
        val calendar = Calendar.getInstance()
        calendar.time = monthDates[position]

        // getActualMinimum and getActualMaximum follow the month's real length, so February gets
        // 28 or 29 as its last day.
        calendar.set(Calendar.DATE, calendar.getActualMinimum(Calendar.DATE))
        monthStart = DateUtils.formatDate(calendar.time)

        calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE))
        monthEnd = DateUtils.formatDate(calendar.time)

        // Page 1 is used here, not pageStart. The status maps to null, true or false for All,
        // Registered and Unregistered.
        currentPage = 1
        sales.clear()
        saleAdapter.reset()
        saleAdapter.lastQuery()

        when (statusFilter) {
            "All" -> viewModel.getSales("${session.getUserId()}", monthStart, monthEnd, null, 1)
            "Registered" -> viewModel.getSales("${session.getUserId()}", monthStart, monthEnd, true, 1)
            "Unregistered" -> viewModel.getSales("${session.getUserId()}", monthStart, monthEnd, false, 1)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            // The toolbar's up arrow acts as back. The result of super is still returned.
            android.R.id.home -> onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Builds the WalletViewModel through Koin's getViewModel for the given lifecycle owner, which
     * is this activity.
     */
    internal class ViewModelInitializer(private val owner: androidx.lifecycle.LifecycleOwner) {

        fun createViewModel(): WalletViewModel {
            return owner.getViewModel(WalletViewModel::class)
        }

    }

    /**
     * Resolves PreferencesHelper from Koin with no qualifier and no parameters, the same lookup
     * SplashScreenActivity makes.
     */
    internal class SessionInitializer(private val callbacks: ComponentCallbacks) {

        fun createService(): PreferencesHelper {
            return callbacks.getKoin().get(PreferencesHelper::class, null, null)
        }

    }
}
