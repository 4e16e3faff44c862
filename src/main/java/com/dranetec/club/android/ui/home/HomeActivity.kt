/*
 * Runs a dashboard screen that shows the user's points and sales and a side drawer with a profile
 * header and a punch in/out button, and it drives a location-based punch flow. onCreate registers
 * the permission launchers, inflates the bindings, wires every click to onClick, builds the
 * drawer, subscribes observers to the view model's LiveData streams and then starts fetchStats.
 * The stored preferences in settings hold the user, role, punch state and store, and each method
 * reads them again rather than caching them. The punch flow goes through a permission check and
 * then either viewModel.checkPunchInStatus or a one-shot location request, which ends in
 * onLocationChanged. onLocationChanged picks check-in or check-out from the button text that
 * updateHeader last set, so updateHeader must run before a fix arrives.
 */
package com.dranetec.club.android.ui.home

import android.animation.LayoutTransition
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.shapes.OvalShape
import androidx.core.content.ContextCompat
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.viewModelScope
import com.amulyakhare.textdrawable.TextDrawable
import com.google.firebase.crashlytics.FirebaseCrashlytics
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import app.callbacks.ResourceObserver
import app.callbacks.TaskCallback
import com.mikepenz.materialize.view.ScrimInsetsRelativeLayout
import com.mikepenz.materialdrawer.DrawerBuilder
import com.dranetec.club.android.R
import com.dranetec.club.android.ui.login.LoginActivity
import com.dranetec.club.android.ui.newsale.NewSaleActivity
import com.dranetec.club.android.ui.allalin.AllaLinSalesActivity
import com.dranetec.club.android.ui.wallet.WalletActivity
import app.ui.binding.AbstractVersionBinding
import app.ui.binding.DashboardBinding
import app.ui.binding.ProfileBinding
import app.ui.binding.StoreSelectBinding
import androidx.appcompat.app.AppCompatActivity
import app.home.DialogShowListener
import app.home.DismissDialogListener
import app.home.DrawerItemSelectedListener
import app.home.FetchStatsCoroutine
import com.mikepenz.materialdrawer.Drawer
import app.home.StatusBarHeightListener
import app.home.HomeObserver
import app.home.HomeViewModel
import app.home.ReportDialogListener
import app.model.Roles
import app.model.StatsResponse
import app.model.TimeSheetUpdate
import observers.ResultObserver
import app.preferences.PreferencesHelper
import util.AppUpdateChecker
import app.ui.DateUtils
import app.ui.LocationPermissionHelper
import app.ui.LocationResultListener
import app.ui.LocationUpdateRequester
import java.text.SimpleDateFormat
import com.mikepenz.materialdrawer.model.DividerDrawerItem
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Objects
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem
import app.ui.observer.ReportStateObserver
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel
import timber.log.Timber
import com.google.gson.Gson
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Acts as the click listener for every dashboard view, receives the one-shot location fix through
 * LocationResultListener, and is called back by AppUpdateChecker through showUpdateDialog.
 */
class HomeActivity : AppCompatActivity(), View.OnClickListener, LocationResultListener, AppUpdateChecker.UpdateListener {

    companion object {

        const val  defaultIndex = 0

    }

    lateinit var binding: DashboardBinding
    /**
     * Inflated with no parent and passed to DrawerBuilder as the header, so the punch button lives
     * inside the drawer rather than in the main layout.
     */
    lateinit var headerLayoutBinding: ProfileBinding
    lateinit var footerLayout: AbstractVersionBinding
    /**
     * Assigned in setupDrawer during onCreate, before any click listener can fire, so the
     * hamburger click in onClick always finds it set.
     */
    lateinit var drawer: Drawer
    lateinit var locationPermissionHelper: LocationPermissionHelper
    lateinit var progressDialog: ProgressDialog
    /**
     * The three stats fields are only read in updateStats, which throws if any of them is still
     * unassigned; onResume checks all three before it calls updateStats.
     */
    lateinit var totalStats: StatsResponse
    lateinit var todayStats: StatsResponse
    lateinit var monthStats: StatsResponse
    /**
     * Seeded from settings.isPromoter in onCreate. Within this class only updatePunchUi reads it,
     * while the punch button, the location path and updateHeader read settings.isPunchedIn
     * instead.
     */
    var isPunchedIn: Boolean = false
    /**
     * Its listener points at this activity only between onStart and onStop, so the tracker holds
     * no reference to a stopped screen.
     */
    lateinit var locationTracker: LocationUpdateRequester
    /**
     * Matched in onRequestPermissionsResult.
     */
    val locationPermissionRequestCode = 1
    /**
     * Matched in onActivityResult, where it resumes the same punch branch as the button.
     */
    val gpsCheckRequestCode = 2344
    /**
     * Holds the last dialog opened by showLocationDialog, or null before the first one;
     * dismissLoading acts on it.
     */
    @JvmField var loadingDialog: androidx.appcompat.app.AlertDialog? = null
    /**
     * Inflated again on every showLocationDialog call, so each dialog gets a fresh view.
     */
    lateinit var lottieView: StoreSelectBinding
    @JvmField
    var gpsCheckPending: Boolean = false
    /**
     * Resolved through Koin on first access, which happens in onCreate after super.onCreate.
     */
    val viewModel: HomeViewModel by lazy {
        getViewModel(HomeViewModel::class)
    }
    /**
     * Looked up from Koin on first access and cast to PreferencesHelper. Every user, role, punch
     * and store value on this screen is read from it.
     */
    val settings: PreferencesHelper by lazy {
        getKoin().get(PreferencesHelper::class, null, null) as PreferencesHelper
    }

    /**
     * Computes today's date and a start date 30 days back, both as yyyy-MM-dd, and launches
     * FetchStatsCoroutine in the view model's scope with the user id, a fixed earliest date, today
     * and that start date. With no stored user id it logs out instead. getUserDetails runs after
     * either branch.
     */
    fun fetchStats() {

        val today = DateUtils.currentDate()
        val df = SimpleDateFormat("yyyy-MM-dd")
        val date = Calendar.getInstance()
        // Calendar.add rolls over month and year boundaries, so subtracting 30 days early in a
        // month lands in the previous month.
        date.add(Calendar.DATE, -30)
        val startDate = df.format(date.time)
        try {
            // A null user id means there is no session, so the else branch sends the user back to
            // login.
            settings.userId?.let {userId->
                viewModel.viewModelScope.launch {
                        FetchStatsCoroutine(viewModel, userId, "2017-01-01", today, startDate)() }
            } ?: kotlin.run {

                // The preferences are cleared and this activity is finished after LoginActivity is
                // started, so pressing back on the login screen does not return here.
                settings.clear()
                startActivity(Intent(applicationContext, LoginActivity::class.java))
                this.finish()

            }

        } catch (e : Exception) {

            // Only exceptions thrown while starting the launch land here. An exception inside the
            // coroutine surfaces in the view model's scope instead, because launch returns before
            // the body runs.
            Timber.e(e)

        }
        getUserDetails()
    }

    /**
     * The result is not returned. It arrives through the userDataState observer registered in
     * onCreate.
     */
    fun getUserDetails() {
        viewModel.getUserDetails()
    }

    /**
     * Builds the navigation drawer around the activity content and fills the profile header from
     * settings. updateHeader later overwrites the name and subtitle on each resume, using
     * firstName and a userName-plus-role line.
     */
    fun setupDrawer() {
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(StatusBarHeightListener(this))

        headerLayoutBinding.textName.text = settings.userName
        headerLayoutBinding.textEmail.text = settings.userRole
        val userName = settings.userName
        if (userName != null) {
            val color = ContextCompat.getColor(this, R.color.colorPrimary)
            // The avatar is a round TextDrawable showing the first character of the user name on
            // the primary color. It is skipped when the name is null.
            val drawable = TextDrawable.builder().buildRound(userName.substring(0, 1), color)

            headerLayoutBinding.imageProfilePic.setImageDrawable(drawable)
        }

        // Identifiers 0 through 4 tell the items apart, and withSelectedItem(0L) marks Home as
        // selected.
        val home = PrimaryDrawerItem().withIdentifier(0L).withName("Home")
        val sales = PrimaryDrawerItem().withIdentifier(1L).withName("Your Sales")
        val logout = PrimaryDrawerItem().withIdentifier(2L).withName("Logout")

        val accessories = PrimaryDrawerItem().withIdentifier(3L).withName("Orbit Champions")

        val myAldanor = PrimaryDrawerItem().withIdentifier(4L).withName("My Goal Feed")

        val builder = DrawerBuilder().withActivity(this)
        // Uses the platform content view as the root, so the drawer wraps whatever setContentView
        // installed.
        builder.withRootView(findViewById<ViewGroup>(android.R.id.content))
        builder.withTranslucentStatusBar(true)
        builder.withDisplayBelowStatusBar(true)
        builder.withHeader(headerLayoutBinding.root)
        builder.withFooter(footerLayout.root)
        builder.withCloseOnClick(true)
        builder.withSelectedItem(0L)

        // Only three items are added here. accessories and myAldanor exist for the selection
        // listener and are inserted later, only for punch-in roles.
        builder.addDrawerItems(
            home, sales, logout
        )

        // Receives all five items, including the two that are not in the drawer yet, so clicks on
        // them can be recognised once they are inserted.
        val listener = DrawerItemSelectedListener(
                home,
                this,
                sales,
                logout,
                accessories,
                myAldanor
        )
        builder.withOnDrawerItemClickListener(listener)

        // Builds the drawer layout around the activity content
        val result = builder.build()
        drawer = result


        // For a role listed in Roles.roles, the two extra items and a divider are requested at
        // positions 3, 4 and 5, after Home, Your Sales and Logout.
        if (!settings.userRole.isNullOrEmpty()) {
            if (Roles.roles.contains(settings.userRole!!)) {
                drawer.addItemAtPosition(myAldanor, 3)
                drawer.addItemAtPosition(accessories, 4)
                drawer.addItemAtPosition(DividerDrawerItem(), 5)
            }
        }

    }

    /**
     * Dispatches on the clicked view's id. A null view gives a null id, which matches no branch.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.image_ham_menu -> {
                drawer.openDrawer()
            }
            R.id.image_refresh -> {
                fetchStats()
            }
            R.id.fab_new_sale -> {
                // Blocks a new sale with a dialog when the stored role passes Roles.isRole and
                // settings says the user is not punched in. Any other user goes straight to
                // NewSaleActivity.
                if (!settings.userRole.isNullOrEmpty() && Roles.isRole(settings.userRole!!) && !settings.isPunchedIn) {
                    val dialogBuilder = MaterialAlertDialogBuilder(this)
                    dialogBuilder.setTitle("Punch in")
                    dialogBuilder.setMessage("You need to punch in before creating a new sale!")
                    dialogBuilder.setPositiveButton("OK", DismissDialogListener.DISMISS_HOME)
                    dialogBuilder.show()
                } else {
                    startActivity(Intent(applicationContext, NewSaleActivity::class.java))
                }
            }
            // Both asset cards open WalletActivity and pass the filter as the "warranty" extra;
            // the four sales and points cards below open it with no extra.
            R.id.card_unregistered -> {
                val unregistered = Intent(applicationContext, WalletActivity::class.java)
                unregistered.putExtra("warranty", "Unregistered")
                startActivity(unregistered)
            }
            R.id.card_registered -> {
                val registered = Intent(applicationContext, WalletActivity::class.java)
                registered.putExtra("warranty", "Registered")
                startActivity(registered)
            }
            R.id.card_today_new_sales, R.id.card_today_points_earned, R.id.card_month_new_sales, R.id.card_month_points_earned -> {
                startActivity(Intent(applicationContext, WalletActivity::class.java))
            }
            // After the permission check, a user who is not punched in gets a server status check
            // through the view model. A user who is punched in starts a location fix for checking
            // out.
            R.id.button_punch_in_out -> {
                locationPermissionHelper.withLocationPermission {
                    if (!settings.isPunchedIn) {
                        viewModel.checkPunchInStatus()
                    } else {
                        startLocationTracking()
                    }
                }
            }

        }
    }

    /**
     * The order matters here. The result launchers must be registered before the activity starts,
     * the main binding must exist before click listeners and updatePunchUi, and the header and
     * footer must be inflated before setupDrawer hands them to the builder. The observers are
     * subscribed before fetchStats starts the request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        settings.userId?.let { userId ->
            // Records the user id for crash reports
            FirebaseCrashlytics.getInstance().setUserId(userId)
        }
        // The local punch flag comes from isPromoter, not from settings.isPunchedIn.
        isPunchedIn = settings.isPromoter
        // The helper is built on the application context and gets this activity as a separate
        // field, which onDestroy clears.
        val helper = LocationPermissionHelper(applicationContext)
        locationPermissionHelper = helper
        helper.activity = this
        // All four launchers are registered during onCreate, as the Activity Result API requires.
        // Each callback wraps the helper with an integer that its own class interprets.
        helper.locationPermissionLauncher = registerForActivityResult(RequestMultiplePermissions(), ResourceObserver(helper, 10))
        helper.backgroundPermissionLauncher = registerForActivityResult(RequestMultiplePermissions(), TaskCallback(helper, 10))
        helper.locationSettingsLauncher = registerForActivityResult(StartActivityForResult(), ResultObserver(helper, 11))
        helper.appSettingsLauncher = registerForActivityResult(StartActivityForResult(), ReportStateObserver(helper, 10))
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_home
        )
        headerLayoutBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.header_layout, null, false
        )
        footerLayout = DataBindingUtil.inflate(
                LayoutInflater.from(applicationContext),
                R.layout.footer_layout, null, false
        )
        footerLayout.textVersion.text = "v1.1.0"
        locationTracker = LocationUpdateRequester(this)
        // Made non-cancelable, so the user cannot dismiss it with back or an outside tap.
        progressDialog = ProgressDialog(this)
        progressDialog.setCancelable(false)
        binding.imageHamMenu.setOnClickListener(this)
        binding.imageRefresh.setOnClickListener(this)
        binding.fabNewSale.setOnClickListener(this)
        binding.cardTodayNewSales.setOnClickListener(this)
        binding.cardTodayPointsEarned.setOnClickListener(this)
        binding.cardMonthNewSales.setOnClickListener(this)
        binding.cardMonthPointsEarned.setOnClickListener(this)
        binding.cardRegistered.setOnClickListener(this)
        binding.cardUnregistered.setOnClickListener(this)
        headerLayoutBinding.buttonPunchInOut.setOnClickListener(this)
        // Shows the testing banner only in training mode, and hides it with GONE otherwise so it
        // takes no space.
        if (settings.isTrainingMode) {
            binding.textTestingMode.visibility = View.VISIBLE
        } else {
            binding.textTestingMode.visibility = View.GONE
        }

        // Runs before any stats arrive, so the card layout already matches the punch flag on first
        // draw.
        updatePunchUi()

        setupDrawer()

        // Each stream is observed with this activity as the lifecycle owner, so updates stop after
        // onDestroy.
        viewModel.statsState.observe(this, HomeObserver(this, 0))
        viewModel.userDataState.observe(this, ResultObserver(this, 6))
        viewModel.timeSheetState.observe(this, TaskCallback(this, 7))
        viewModel.storesState.observe(this, ResourceObserver(this, 5))
        viewModel.reportState.observe(this, HomeObserver(this, 1))

        fetchStats()

        // Passes this activity as both the context and the listener, so showUpdateDialog is the
        // callback when an update is found.
        AppUpdateChecker(this, this).check()

    }

    /**
     * Detaches every launcher and the activity from the helper, so the helper keeps no reference
     * to the destroyed screen. The isInitialized check covers an onCreate that failed before the
     * helper was assigned.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::locationPermissionHelper.isInitialized) {
            val helper = locationPermissionHelper
            helper.locationPermissionLauncher = null
            helper.locationSettingsLauncher = null
            helper.appSettingsLauncher = null
            helper.backgroundPermissionLauncher = null
            helper.activity = null
        }
    }

    /**
     * Only the GPS check result is handled, and the handling ignores resultCode. It repeats the
     * punch branch from the button click.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            gpsCheckRequestCode -> {
                Timber.d("REQUEST_CODE_GPS_CHECK test")
                if (!settings.isPunchedIn) {
                    viewModel.checkPunchInStatus()
                } else {
                    startLocationTracking()
                }
            }
        }

    }

    /**
     * Only the first grant result is checked. An empty array, which a cancelled request produces,
     * falls into the toast branch.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            locationPermissionRequestCode -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (!settings.isPunchedIn) {
                        viewModel.checkPunchInStatus()
                    } else {
                        startLocationTracking()
                    }
                } else {
                    Toast.makeText(applicationContext, "We need location permission to punch in", Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * The header is refreshed on every resume, so it reflects punch state stored while another
     * screen was in front. Stats are redrawn only once all three have been received.
     */
    override fun onResume() {
        super.onResume()
        updateHeader()
        if (::monthStats.isInitialized &&
                ::todayStats.isInitialized &&
                ::totalStats.isInitialized) {

            updateStats()

        }
    }

    override fun onStart() {
        super.onStart()

        locationTracker.locationListener = this

    }

    override fun onStop() {
        super.onStop()
        locationTracker.locationListener = null
    }

    /**
     * Opens the location dialog and then asks the tracker for a single fix. The dialog is closed
     * in onLocationChanged, or here if the request throws synchronously.
     */
    fun startLocationTracking() {
        locationPermissionHelper.withLocationPermission {
            showLocationDialog()
            try {
                locationTracker.requestOneShotLocation()
            } catch (e: Exception) {
                Toast.makeText(applicationContext, "Something went wrong! Try again after some time", Toast.LENGTH_LONG).show()
                dismissLoading()
            }
        }
    }


    /**
     * Any earlier dialog is dismissed first, so loadingDialog only ever points at the one that is
     * showing. hasGoogleError only changes the message. The dialog cannot be cancelled, so only
     * dismissLoading closes it.
     */
    fun showLocationDialog(hasGoogleError: Boolean = false) {
        dismissLoading()

        lottieView = DataBindingUtil.inflate(LayoutInflater.from(applicationContext), R.layout.gps_lottie_view, null, false)
        // CHANGING transitions animate size changes of the root layout that are not caused by
        // adding or removing children.
        lottieView.rootLayout.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        if (hasGoogleError) {
            val dialogBuilder: androidx.appcompat.app.AlertDialog.Builder = MaterialAlertDialogBuilder(this)
            dialogBuilder.setView(lottieView.root)
            dialogBuilder.setMessage("Fetching locations...")
            dialogBuilder.setCancelable(false)
            loadingDialog = dialogBuilder.show()
        } else {
            val dialogBuilder: androidx.appcompat.app.AlertDialog.Builder = MaterialAlertDialogBuilder(this)
            dialogBuilder.setView(lottieView.root)
            dialogBuilder.setMessage("Fetching current location...")
            dialogBuilder.setCancelable(false)
            loadingDialog = dialogBuilder.show()
        }
    }

    /**
     * The field is not cleared after dismissing, and dismissing an already dismissed dialog has no
     * effect.
     */
    fun dismissLoading() {
        loadingDialog?.dismiss()
    }


    /**
     * Requires all three stats fields to be assigned. The day prospect card shows only when
     * today's dayTarget is non-null and settings says the user is punched in. Missing point
     * values, and missing or empty asset counts, are shown as "0". For example, verifiedAssets of
     * "" shows "0", while "12" shows as is.
     */
    fun updateStats() {
        updatePunchUi()

        val dayTarget = todayStats.userStats.dayTarget
        if (dayTarget != null  && settings.isPunchedIn) {
            binding.cardDayProspect.visibility = View.VISIBLE
            binding.textDayProspect.text = todayStats.userStats.dayTarget.toString()
        } else {
            binding.cardDayProspect.visibility = View.GONE
        }

        if (totalStats.userStats.pointsEarned != null) {
            binding.textTotalPoints.text = totalStats.userStats.pointsEarned
        } else {
            binding.textTotalPoints.text = "0"
        }

        if (todayStats.userStats.pointsEarned != null) {
            binding.textTodayPoints.text = todayStats.userStats.pointsEarned
        } else {
            binding.textTodayPoints.text = "0"
        }

        if (monthStats.userStats.pointsEarned != null) {
            binding.textMonthPoints.text = monthStats.userStats.pointsEarned
        } else {
            binding.textMonthPoints.text = "0"
        }

        binding.textTodaySales.text = todayStats.userStats.totalSales.toString()
        binding.textMonthSales.text = monthStats.userStats.totalSales.toString()
        if (monthStats.userStats.verifiedAssets.isNullOrEmpty()) {
            binding.textRegisteredCount.text = "0"
        } else {
            binding.textRegisteredCount.text = monthStats.userStats.verifiedAssets
        }

        if (monthStats.userStats.nonVerifiedAssets.isNullOrEmpty()) {
            binding.textUnregisteredCount.text = "0"
        } else {
            binding.textUnregisteredCount.text = monthStats.userStats.nonVerifiedAssets
        }

        binding.textMonthSales.text = monthStats.userStats.totalSales.toString()
    }

    /**
     * Non-cancelable, so the single "Punch Out" button, handled by ReportDialogListener, is the
     * only way out of the dialog.
     */
    fun showPunchInConflictDialog() {
        val dialogBuilder = MaterialAlertDialogBuilder(this)
        dialogBuilder.setTitle("Punch in from Orbit Rewards")
        dialogBuilder.setMessage("Seems like you have punched-in from Zuper Pro app. Please punch out and punch in again from Orbit Rewards")
        dialogBuilder.setCancelable(false)
        dialogBuilder.setPositiveButton("Punch Out", ReportDialogListener(
                this, 0
        ))
        dialogBuilder.show()
    }

    /**
     * Switches the stats area on the isPunchedIn field. When punched in, it shows a welcome line
     * with the first name (plus the last name after one space when it is not blank), shows the
     * stored punch-in location if there is one, and hides both points cards. The weight sum is set
     * to 1 so the remaining card's row weights add up. When not punched in, it shows two cards per
     * row with a weight sum of 2.
     */
    fun updatePunchUi() {
        if (isPunchedIn) {
            binding.textTotalPoints.visibility = View.GONE
            binding.textUserName.visibility = View.VISIBLE
            binding.textPointsTitle.text = "Welcome"
            // If the first name is blank, the name label keeps whatever text it had before.
            if (!settings.firstName
                            .isNullOrBlank()) {
                var promoterDisplayName = settings.firstName
                if (!settings.lastName
                                .isNullOrBlank()) {
                    promoterDisplayName = promoterDisplayName + " " + settings.lastName
                }
                binding.textUserName.text = promoterDisplayName
            }
            val promoterId = settings.punchInLocation
            if (promoterId != null) {
                binding.textPunchInLocation.visibility = View.VISIBLE
                binding.textPunchInLocation.text = promoterId
            } else {
                binding.textPunchInLocation.visibility = View.GONE
            }
            binding.cardTodayPointsEarned.visibility = View.GONE
            binding.cardMonthPointsEarned.visibility = View.GONE
            binding.layoutTodayCards.weightSum = 1.0f
            binding.layoutMonthCards.weightSum = 1.0f
        } else {
            binding.textTotalPoints.visibility = View.VISIBLE
            binding.textUserName.visibility = View.GONE
            binding.textPunchInLocation.visibility = View.GONE
            binding.textPointsTitle.text = "YOUR ORBIT POINTS"
            binding.cardTodayPointsEarned.visibility = View.VISIBLE
            binding.cardMonthPointsEarned.visibility = View.VISIBLE
            binding.layoutTodayCards.weightSum = 2.0f
            binding.layoutMonthCards.weightSum = 2.0f
        }
    }

    /**
     * The dialog cannot be cancelled, and the positive button has no click listener here. Its
     * behavior comes from DialogShowListener, which gets the uri and runs when the dialog is
     * shown.
     */
    override fun showUpdateDialog(uri: String) {


        val gotItDialog = AlertDialog.Builder(this)
                .setTitle("New version available")
                .setMessage("Please update the app to the latest version to continue")
                .setPositiveButton("Update", null)
                .create()

        gotItDialog.setCancelable(false)
        gotItDialog.setCancelable(false)

        val listener = DialogShowListener(this, uri)
        gotItDialog.setOnShowListener(listener)

        gotItDialog.show()
    }

    /**
     * Chooses the action from the exact button text set by updateHeader. "PUNCH IN" posts a
     * CHECK_IN time-sheet update through the view model, "PUNCH OUT" sends a CHECK_OUT payload to
     * AllaLinSalesActivity, and any other text does nothing beyond closing the dialog. A missing
     * or empty store id, or a null location, shows a toast instead.
     */
    override fun onLocationChanged(location: Location?) {

        dismissLoading()

        location?.let { safeLocation ->
            if (headerLayoutBinding.buttonPunchInOut.text == "PUNCH IN") {

                settings.storeId?.let {
                    if (it.isNotEmpty()) {
                        // The timestamp is the device's current time formatted by DateUtils, and
                        // the coordinates come from this fix. The result comes back through the
                        // timeSheetState observer.
                        val updateObject = TimeSheetUpdate(settings.storeId, DateUtils.formatDateTime(Date()),
                                safeLocation.latitude, safeLocation.longitude, "CHECK_IN"
                        )
                        viewModel.updateTimeSheet(updateObject)
                    } else {
                        Toast.makeText(applicationContext, "Store location not selected!", Toast.LENGTH_LONG).show()
                    }

                } ?: kotlin.run {
                    Toast.makeText(applicationContext, "Store location not selected!", Toast.LENGTH_LONG).show()
                }


            } else if (headerLayoutBinding.buttonPunchInOut.text == "PUNCH OUT") {
                settings.storeId?.let {
                    if (it.isNotEmpty()) {
                        val updateObject = TimeSheetUpdate(settings.storeId, DateUtils.formatDateTime(Date()),
                                safeLocation.latitude, safeLocation.longitude, "CHECK_OUT"
                        )
                        // Check-out is not posted from this screen. The TimeSheetUpdate is
                        // serialized to a JSON string and handed to AllaLinSalesActivity
                        // under "time_sheet_update".
                        val toSales = Intent(applicationContext, AllaLinSalesActivity::class.java)
                        val gson = Gson()
                        val json = gson.toJson(updateObject)
                        toSales.putExtra("time_sheet_update", json)
                        startActivity(toSales)
                    } else {
                        Toast.makeText(applicationContext, "Store location not selected!", Toast.LENGTH_LONG).show()
                    }

                } ?: kotlin.run {
                    Toast.makeText(applicationContext, "Store location not selected!", Toast.LENGTH_LONG).show()
                }

            }

        } ?: kotlin.run {
            Toast.makeText(applicationContext, "Something went wrong! Try again after some time", Toast.LENGTH_LONG).show()
        }

    }

    /**
     * Refreshes the drawer header from settings. For a role listed in Roles.roles, it sets the
     * punch button's color and text from settings.isPunchedIn, and it shows the stored check-in
     * time only when punched in. The button text set here decides what onLocationChanged does. An
     * empty or unlisted role hides the button and the time labels.
     */
    fun updateHeader() {

        headerLayoutBinding.textName.text = settings.firstName
        val userName = settings.firstName
        if (userName != null) {
            val color = ContextCompat.getColor(this, R.color.colorPrimary)
            val drawable = TextDrawable.builder().buildRound(userName.substring(0, 1), color)

            headerLayoutBinding.imageProfilePic.setImageDrawable(drawable)
        }

        if (!settings.userRole.isNullOrEmpty()) {
            // The subtitle stacks the user name and the role on two lines, replacing the single
            // role line that setupDrawer wrote.
            headerLayoutBinding.textEmail.text = settings.userName + "\n" + settings.userRole
            if (Roles.roles.contains(settings.userRole!!))
                //Show punch in UI
            {
                if (settings.isPunchedIn) {
                    headerLayoutBinding.buttonPunchInOut.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
                    headerLayoutBinding.buttonPunchInOut.text = "PUNCH OUT"
                    headerLayoutBinding.buttonPunchInOut.visibility = View.VISIBLE
                    headerLayoutBinding.textPunchInTime.visibility = View.VISIBLE
                    headerLayoutBinding.textPunchInTimeTitle.visibility = View.VISIBLE
                    headerLayoutBinding.textPunchInTime.text = settings.checkInTime
                } else {
                    headerLayoutBinding.buttonPunchInOut.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.green))
                    headerLayoutBinding.buttonPunchInOut.text = "PUNCH IN"
                    headerLayoutBinding.buttonPunchInOut.visibility = View.VISIBLE
                    headerLayoutBinding.textPunchInTime.visibility = View.GONE
                    headerLayoutBinding.textPunchInTimeTitle.visibility = View.GONE
                }


            } else {
                headerLayoutBinding.buttonPunchInOut.visibility = View.GONE
                headerLayoutBinding.textPunchInTime.visibility = View.GONE
                headerLayoutBinding.textPunchInTimeTitle.visibility = View.GONE
            }
        } else {
            headerLayoutBinding.buttonPunchInOut.visibility = View.GONE
            headerLayoutBinding.textPunchInTime.visibility = View.GONE
            headerLayoutBinding.textPunchInTimeTitle.visibility = View.GONE
        }
    }


}
