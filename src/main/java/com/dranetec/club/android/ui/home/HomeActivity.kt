package com.dranetec.club.android.ui.home

import android.animation.LayoutTransition
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.shapes.OvalShape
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
import c.b_2
import c.c_2
import app.callbacks.ResourceObserver
import app.callbacks.TaskCallback
import com.mikepenz.materialize.view.ScrimInsetsRelativeLayout
import com.dranetec.club.android.R
import com.dranetec.club.android.ui.login.LoginActivity
import com.dranetec.club.android.ui.newsale.NewSaleActivity
import com.dranetec.club.android.ui.allalin.AllaLinSalesActivity
import com.dranetec.club.android.ui.wallet.WalletActivity
import app.ui.binding.AbstractVersionBinding
import databinding.ActivityHomeBinding
import app.ui.binding.ProfileBinding
import app.ui.binding.StoreSelectBinding
import e.h_2
import app.home.DialogShowListener
import app.home.DismissDialogListener
import app.home.DrawerItemSelectedListener
import app.home.FetchStatsCoroutine
import home.FetchUserDetailsCoroutine
import home.HomeLayoutListener
import app.home.HomeObserver
import app.home.HomeViewModel
import app.home.ReportDialogListener
import app.model.Roles
import app.model.StatsResponse
import app.model.TimeSheetUpdate
import observers.ResultObserver
import prefs.PreferencesHelper
import results.PermissionCallback
import session.HomeSession
import util.AppUpdateChecker
import util.DateUtils
import util.LocationPermissionHelper
import app.ui.LocationResultListener
import app.ui.LocationUpdateRequester
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Objects

/**
 * The home screen shows stats cards and a navigation drawer, and handles punch in and out from the
 * current location.
 */
class HomeActivity : h_2(), View.OnClickListener, LocationResultListener, AppUpdateChecker.UpdateListener {

    companion object {

        const val  defaultIndex = 0

    }

    lateinit var binding: ActivityHomeBinding
    lateinit var headerLayoutBinding: ProfileBinding
    lateinit var footerLayout: AbstractVersionBinding
    lateinit var drawer: g8.a_2
    lateinit var locationPermissionHelper: LocationPermissionHelper
    lateinit var progressDialog: ProgressDialog
    lateinit var totalStats: StatsResponse
    lateinit var todayStats: StatsResponse
    lateinit var monthStats: StatsResponse
    var isPunchedIn: Boolean = false
    lateinit var locationTracker: LocationUpdateRequester
    /**
     * This code is matched in onRequestPermissionsResult.
     */
    val locationPermissionRequestCode = 1
    /**
     * This code is matched in onActivityResult.
     */
    val gpsCheckRequestCode = 2344
    var loadingDialog: androidx.appcompat.app.b_2? = null
    lateinit var lottieView: StoreSelectBinding
    var gpsCheckPending: Boolean = false
    val viewModel: HomeViewModel by lazy {
        androidx.databinding.a_2.x(this, HomeViewModel::class) as HomeViewModel
    }
    val settings: PreferencesHelper by lazy {
        t3.a_2.A(this).b.b(PreferencesHelper::class, null, null) as PreferencesHelper
    }

    /**
     * This launches the stats fetch for the stored user, then the user details fetch.
     */
    fun fetchStats() {

        val uuid = HomeSession.generateUuid()
        val df = SimpleDateFormat("yyyy-MM-dd")
        val date = Calendar.getInstance()
        // The start date is 30 calendar days before now, formatted yyyy-MM-dd. Calendar handles
        // month and year rollover.
        date.add(Calendar.DATE, -30)
        val startDate = df.format(date.time)
        try {
            // With no stored user id, settings are wiped and the user is sent to login.
            settings.userId?.let {userId->
                androidx.databinding.a_2.F(androidx.databinding.a_2.y(viewModel),
                        FetchStatsCoroutine(viewModel, userId, "2017-01-01", uuid, startDate, null))
            } ?: kotlin.run {

                settings.clear()
                startActivity(Intent(applicationContext, LoginActivity::class.java))
                this.finish()

            }

        } catch (e : Exception) {

            // Failures while launching the fetch are logged here and not rethrown.
            ib.a_2.a.b(e)

        }
        // finish() does not return from this method, so user details are requested on every path,
        // even after an exception.
        getUserDetails()
    }

    fun getUserDetails() {
        androidx.databinding.a_2.F(androidx.databinding.a_2.y(viewModel), FetchUserDetailsCoroutine(viewModel, null))
    }

    fun setupDrawer() {
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(HomeLayoutListener(this))

        headerLayoutBinding.textName.text = settings.userName
        headerLayoutBinding.textRole.text = settings.userRole
        val userName = settings.userName
        if (userName != null) {
            val drawableBuilder = w1.a_2.a_3()
            drawableBuilder.d = OvalShape()
            drawableBuilder.b = a0.a_2.b(this, R.color.colorPrimary)
            // A null name is skipped, but an empty name makes substring(0, 1) throw
            // StringIndexOutOfBoundsException.
            drawableBuilder.a = userName.substring(0, 1)
            val drawable = w1.a_2(drawableBuilder)

            headerLayoutBinding.imageAvatar.setImageDrawable(drawable)
        }

        val home = j8.h_2()
        home.a = 0L
        home.u("Home")
        val sales = j8.h_2()
        sales.a = 1L
        sales.u("Your Sales")
        val logout = j8.h_2()
        logout.a = 2L
        logout.u("Logout")

        val accessories = j8.h_2()
        accessories.a = 3L
        accessories.u("Orbit Champions")

        val myAldanor = j8.h_2()
        myAldanor.a = 4L
        myAldanor.u("My Goal Feed")

        val builder = g8.f_2()
        builder.d = findViewById(android.R.id.content)
        builder.b = this
        builder.e = true
        builder.c = LinearLayoutManager(1)
        builder.f = true
        builder.m = headerLayoutBinding.root
        builder.p = footerLayout.root
        builder.E = true
        builder.v = 0L

        // Only three items are added here. accessories and myAldanor exist for the selection
        // listener and are inserted later, only for punch-in roles.
        val list = arrayOf<k8.a_2>(
            home, sales, logout
        )

        builder.z.g(*list)
        builder.G = DrawerItemSelectedListener(
                home,
                this,
                sales,
                logout,
                accessories,
                myAldanor
        )

        // Builds the drawer layout around the activity content
        if (builder.a) {
            // A builder may run only once. The flag is set just below, so a second pass throws.
            throw RuntimeException("you must not reuse a DrawerBuilder builder")
        }
        val activity = builder.b ?: throw RuntimeException("please pass an activity")
        builder.a = true
        if (builder.g == null) {
            builder.g = activity.layoutInflater.inflate(R.layout.material_drawer, builder.d, false) as DrawerLayout
        }
        val hostActivity = builder.b
        val contentView = hostActivity.findViewById<ViewGroup>(android.R.id.content)
        val rootView = builder.d
        val translucentStatusBar = builder.e
        val drawerLayout: ViewGroup = builder.g ?: throw RuntimeException("please pass a container")
        // The first child of android.R.id.content is detached before being added to the drawer
        // layout, because a view can have only one parent. The drawer layout then takes its place,
        // so the screen content ends up inside the drawer with MATCH_PARENT (-1) sizes.
        val contentChild = rootView.getChildAt(0)
        rootView.removeView(contentChild)
        var selection = -1
        drawerLayout.addView(contentChild, FrameLayout.LayoutParams(-1, -1))
        rootView.addView(drawerLayout, ViewGroup.LayoutParams(-1, -1))
        if (translucentStatusBar) {
            hostActivity.window.addFlags(Int.MIN_VALUE)
        }
        if (translucentStatusBar) {
            n8.a_2.e(hostActivity, 67108864, false)
            // A color of 0 has zero alpha, so the status bar is fully transparent over the drawer.
            hostActivity.window.statusBarColor = 0
        }
        builder.g.a(g8.b_2(builder))

        builder.h = builder.b.layoutInflater
                .inflate(R.layout.material_drawer_slider, builder.g, false) as ScrimInsetsRelativeLayout
        builder.h.setBackgroundColor(n8.a_2.d(builder.b, R.attr.material_drawer_background,
                R.color.material_drawer_background))
        val sliderParams = builder.h.layoutParams as DrawerLayout.d?
        if (sliderParams != null) {
            sliderParams.a = builder.l
            val gravity = builder.l
            if (gravity != null && (gravity == 5 || builder.l == 8388613)) {
                sliderParams.rightMargin = 0
                sliderParams.marginEnd = 0
                sliderParams.leftMargin = builder.b.resources.getDimensionPixelSize(R.dimen.material_drawer_margin)
                sliderParams.marginEnd = builder.b.resources.getDimensionPixelSize(R.dimen.material_drawer_margin)
            }
            val drawerWidth = builder.k
            if (drawerWidth > -1) {
                sliderParams.width = drawerWidth
            } else {
                val drawerContext: Context = builder.b
                val widthPixels = drawerContext.resources.displayMetrics.widthPixels
                val array = drawerContext.theme.obtainStyledAttributes(intArrayOf(R.attr.actionBarSize))
                val actionBarSize = try {
                    array.getDimensionPixelSize(0, 0)
                } finally {
                    // The TypedArray is recycled even if reading the dimension throws.
                    array.recycle()
                }
                // The drawer width is the smaller of screen width minus action bar height and
                // material_drawer_width. For example, with a 1080 px screen, a 168 px action bar
                // and an 840 px dimen, min(912, 840) = 840. An action bar size of 0 falls back to
                // the default material height.
                sliderParams.width = Math.min(widthPixels - (if (actionBarSize == 0)
                    drawerContext.resources.getDimensionPixelSize(R.dimen.abc_action_bar_default_height_material)
                else
                    actionBarSize),
                        drawerContext.resources.getDimensionPixelSize(R.dimen.material_drawer_width))
            }
            builder.h.layoutParams = sliderParams
        }

        var recyclerContainer: View? = builder.w
        if (recyclerContainer == null) {
            val inflated = LayoutInflater.from(builder.b)
                    .inflate(R.layout.material_drawer_recycler_view, builder.h, false)
            recyclerContainer = inflated
            builder.w = inflated.findViewById(R.id.material_drawer_recycler_view)
            builder.w.itemAnimator = builder.C
            builder.w.setFadingEdgeLength(0)
            builder.w.clipToPadding = false
            builder.w.layoutManager = builder.c
            val fullscreen = builder.f
            // The top padding is 0 only when f is explicitly false. f is set true above, so the n8
            // value applies.
            val paddingTop = if (fullscreen != null && !fullscreen) 0 else n8.a_2.b(builder.b)
            val orientation = builder.b.resources.configuration.orientation
            builder.w.setPadding(0, paddingTop, 0, 0)
        }
        val recyclerParams = LinearLayout.LayoutParams(-1, -1)
        recyclerParams.weight = 1.0f
        builder.h.addView(recyclerContainer, recyclerParams)

        val backgroundColorRes = builder.i
        // -1 means no resource. A color resource takes precedence over a drawable background.
        if (backgroundColorRes != -1) {
            builder.h.setBackgroundColor(a0.a_2.b(builder.b, backgroundColorRes))
        } else {
            val backgroundRes = builder.j
            if (backgroundRes != -1) {
                val slider: View = builder.h
                val drawable = a0.a_2.c_2.b(slider.context, backgroundRes)
                k0.y.d.q(slider, drawable)
            }
        }

        val header = builder.m
        if (header != null) {
            if (builder.w == null) {
                throw RuntimeException("can't use a headerView without a recyclerView")
            }
            val headerItem = j8.f_2()
            headerItem.e = header
            headerItem.d = null
            headerItem.g = builder.n
            headerItem.f = if (builder.o) 1 else 3
            builder.y.g(headerItem)
            val recycler = builder.w
            // With a header present, the list's top padding is zeroed and the other sides are
            // kept.
            recycler.setPadding(recycler.paddingLeft, 0, builder.w.paddingRight, builder.w.paddingBottom)
        }

        val stickyClickListener = g8.c_2(builder)
        val sliderContext = builder.h.context
        val stickyItems = builder.D
        // A sticky footer is built only for a non-empty item list. Every view is tagged with its
        // item for the shared click listener.
        if (stickyItems != null && stickyItems.size > 0) {
            val layout = LinearLayout(sliderContext)
            layout.layoutParams = LinearLayout.LayoutParams(-1, -2)
            layout.orientation = LinearLayout.VERTICAL
            layout.setBackgroundColor(n8.a_2.d(sliderContext, R.attr.material_drawer_background,
                    R.color.material_drawer_background))
            for (item in stickyItems as ArrayList<k8.a_2>) {
                val view = item.i(layout.context, layout)
                view.tag = item
                item.isEnabled
                view.setOnClickListener(stickyClickListener)
                layout.addView(view)
                val padding = view.context.resources
                        .getDimensionPixelSize(R.dimen.material_drawer_vertical_padding)
                view.setPadding(padding, 0, padding, 0)
            }
            layout.setPadding(0, 0, 0, 0)
            builder.r = layout
        }
        if (builder.r != null) {
            val footerParams = RelativeLayout.LayoutParams(-1, -2)
            footerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 1)
            // The list and the optional shadow are anchored ABOVE this id, so the sticky footer
            // must carry it.
            builder.r.id = R.id.material_drawer_sticky_footer
            builder.h.addView(builder.r, footerParams)
            val listParams = builder.w.layoutParams as RelativeLayout.LayoutParams
            listParams.addRule(RelativeLayout.ABOVE, R.id.material_drawer_sticky_footer)
            builder.w.layoutParams = listParams
            if (builder.t) {
                builder.s = View(sliderContext)
                builder.s.setBackgroundResource(R.drawable.material_drawer_shadow_top)
                builder.h.addView(builder.s, -1,
                        sliderContext.resources.getDimensionPixelSize(R.dimen.material_drawer_sticky_footer_elevation))
                val shadowParams = builder.s.layoutParams as RelativeLayout.LayoutParams
                shadowParams.addRule(RelativeLayout.ABOVE, R.id.material_drawer_sticky_footer)
                builder.s.layoutParams = shadowParams
            }
            val recycler = builder.w
            recycler.setPadding(recycler.paddingLeft, builder.w.paddingTop, builder.w.paddingRight,
                    sliderContext.resources.getDimensionPixelSize(R.dimen.material_drawer_padding))
        }

        val footer = builder.p
        if (footer != null) {
            if (builder.w == null) {
                throw RuntimeException("can't use a footerView without a recyclerView")
            }
            val footerItem = j8.f_2()
            footerItem.e = footer
            footerItem.f = if (builder.q) 2 else 3
            builder.A.g(footerItem)
        }

        val adapter = builder.x
        adapter.i.b = false
        builder.w.adapter = adapter
        if (builder.u == 0) {
            val selectedIdentifier = builder.v
            if (selectedIdentifier != 0L) {
                if (selectedIdentifier != -1L) {
                    // This scans adapter positions for the item whose identifier matches v. If
                    // none matches, selection stays -1.
                    for (position in 0 until builder.b().f) {
                        if ((builder.b().u(position) as k8.a_2).j() == selectedIdentifier) {
                            selection = position
                            break
                        }
                    }
                }
                builder.u = selection
            }
        }
        // When a header view is set and the selection is still 0, the selection moves to 1. Here v
        // is 0L, so the search above is skipped and u always ends as 1.
        if (builder.m != null && builder.u == 0) {
            builder.u = 1
        }
        builder.x.r()
        builder.x.i.o(builder.u)
        builder.x.k = g8.d(builder)
        builder.x.l = g8.e_2(builder)
        val drawerList: RecyclerView? = builder.w
        drawerList?.e0(0)
        val result = g8.a_2(builder)
        // This drops the builder's reference to the activity once the drawer result exists.
        builder.b = null
        builder.h.id = R.id.material_drawer_slider_layout
        // The slider goes in at index 1, behind the content child at index 0, because DrawerLayout
        // treats its first child as the main content.
        builder.g.addView(builder.h, 1)
        drawer = result


        if (!settings.userRole.isNullOrEmpty()) {
            if (Roles.PUNCH_IN_ROLES.contains(settings.userRole!!)) {
                // These extra entries go in at positions 3, 4 and 5, after Home, Your Sales and
                // Logout.
                drawer.a(myAldanor, 3)
                drawer.a(accessories, 4)
                drawer.a(j8.g_2(), 5)
            }
        }

    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.image_ham_menu -> {
                // This does nothing until both the drawer layout and the slider exist.
                val d = drawer.a
                val dLayout = d.g
                if (dLayout != null && d.h != null) {
                    dLayout.r(d.l)
                }
            }
            R.id.image_refresh -> {
                fetchStats()
            }
            R.id.fab_new_sale -> {
                // Only punch-in roles that are not punched in are blocked. Every other role,
                // including an empty role, goes straight to NewSaleActivity.
                if (!settings.userRole.isNullOrEmpty() && Roles.isPunchInRole(settings.userRole!!) && !settings.isPunchedIn) {
                    val dialogBuilder = b5.b_2(this, 0)
                    val params = dialogBuilder.a
                    params.d = "Punch in"
                    params.f = "You need to punch in before creating a new sale!"
                    dialogBuilder.d("OK", DismissDialogListener.DISMISS_HOME)
                    dialogBuilder.b()
                } else {
                    startActivity(Intent(applicationContext, NewSaleActivity::class.java))
                }
            }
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
            R.id.button_punch_in_out -> {
                // The permission check comes first. If not punched in, the status is checked.
                // Otherwise location tracking starts, which checks permission again.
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

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        settings.userId?.let { userId ->
            // Records the user id for crash reports
            val crashlytics = r5.d.c().b(y5.e_2::class.java)
            // If the crash-reporting component is absent, this throws NullPointerException with
            // this message.
            Objects.requireNonNull(crashlytics, "FirebaseCrashlytics component is not present.")
            val userMetadata = crashlytics.a.g.d_3
            Objects.requireNonNull(userMetadata)
            val sanitizedUserId = d6.b_2.a(userId, 1024)
            // The compare and the set happen under one lock, so an unchanged id never triggers a
            // write. return@let also skips the background task below.
            synchronized(userMetadata.f) {
                val reference = userMetadata.f.reference
                if (sanitizedUserId == reference) {
                    return@let
                }
                userMetadata.f.set(sanitizedUserId, true)
            }
            userMetadata.b.b(d6.i_2(userMetadata, 0))
        }
        // This field drives updatePunchUi and is loaded from settings.isPromoter. The punch state
        // checked elsewhere comes from settings.isPunchedIn.
        isPunchedIn = settings.isPromoter
        val helper = LocationPermissionHelper(applicationContext)
        locationPermissionHelper = helper
        helper.activity = this
        helper.locationPermissionLauncher = s(c_2(), ResourceObserver(helper, 10))
        helper.backgroundPermissionLauncher = s(c_2(), PermissionCallback(helper, 10))
        helper.locationSettingsLauncher = s(b_2(), ResultObserver(helper, 11))
        helper.appSettingsLauncher = s(b_2(), TaskCallback(helper, 10))
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_home
        )
        headerLayoutBinding = DataBindingUtil.inflate(
                LayoutInflater.from(applicationContext),
                R.layout.header_layout, null, false
        )
        footerLayout = DataBindingUtil.inflate(
                LayoutInflater.from(applicationContext),
                R.layout.footer_layout, null, false
        )
        footerLayout.textVersion.text = "v1.1.0"
        locationTracker = LocationUpdateRequester(this)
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
        if (settings.isExtraInfoVisible) {
            binding.layoutExtraInfo.visibility = View.VISIBLE
        } else {
            binding.layoutExtraInfo.visibility = View.GONE
        }

        updatePunchUi()

        // This must follow setContentView and the header and footer inflation, because it
        // reparents the content view and uses both bindings.
        setupDrawer()

        // The observers are registered before fetchStats so its results have a receiver.
        viewModel.userDetailsLiveData.d(this, HomeObserver(this, 0))
        viewModel.statsResponseLiveData.d(this, ResultObserver(this, 6))
        viewModel.mutableLiveData.d(this, TaskCallback(this, 7))
        viewModel.updatePunchStatus.d(this, ResourceObserver(this, 5))
        viewModel.showUpdateDialog.d(this, HomeObserver(this, 1))

        fetchStats()

        AppUpdateChecker(this, this).check()

    }

    override fun onDestroy() {
        super.onDestroy()
        // The check avoids UninitializedPropertyAccessException if onCreate did not reach the
        // assignment. Clearing the fields drops the helper's references to this activity and its
        // launchers.
        if (::locationPermissionHelper.isInitialized) {
            val helper = locationPermissionHelper
            helper.locationPermissionLauncher = null
            helper.locationSettingsLauncher = null
            helper.appSettingsLauncher = null
            helper.backgroundPermissionLauncher = null
            helper.activity = null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Both branches run regardless of resultCode.
            gpsCheckRequestCode -> {
                ib.a_2.a.a("REQUEST_CODE_GPS_CHECK test")
                if (!settings.isPunchedIn) {
                    viewModel.checkPunchInStatus()
                } else {
                    startLocationTracking()
                }
            }
        }

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            locationPermissionRequestCode -> {
                // An empty grantResults array, as from a cancelled request, is treated as a
                // denial.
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

    override fun onResume() {
        super.onResume()
        updateHeader()
        // Stats are redrawn on resume only after all three responses have been assigned. A resume
        // before the first response skips this.
        if (::monthStats.isInitialized &&
                ::todayStats.isInitialized &&
                ::totalStats.isInitialized) {

            fetchStatsAndRefresh()

        }
    }

    override fun onStart() {
        super.onStart()

        // The listener is attached only between onStart and onStop.
        locationTracker.listener = this

    }

    override fun onStop() {
        super.onStop()
        locationTracker.listener = null
    }

    /**
     * This shows the location dialog and requests one location. The result arrives in
     * onLocationChanged.
     */
    fun startLocationTracking() {
        locationPermissionHelper.withLocationPermission {
            // The dialog shows before the request. If the request throws, a toast appears and the
            // dialog is dismissed.
            showLocationDialog()
            try {
                locationTracker.requestLocation()
            } catch (e: Exception) {
                Toast.makeText(applicationContext, "Something went wrong! Try again after some time", Toast.LENGTH_LONG).show()
                dismissLoading()
            }
        }
    }


    fun showLocationDialog(hasGoogleError: Boolean = false) {
        // Any earlier dialog is dismissed before loadingDialog is overwritten. Without this, a
        // showing dialog would lose its only reference.
        dismissLoading()

        lottieView = DataBindingUtil.inflate(LayoutInflater.from(applicationContext), R.layout.gps_lottie_view, null, false)
        // layoutTransition is dereferenced directly, so the container in gps_lottie_view must have
        // one. Otherwise this line throws.
        lottieView.layoutContainer.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        if (hasGoogleError) {
            val dialogBuilder: androidx.appcompat.app.b_2.a_2 = b5.b_2(this, 0)
            val params = dialogBuilder.a
            params.o = lottieView.root
            params.f = "Fetching locations..."
            params.k = false
            loadingDialog = dialogBuilder.b()
        } else {
            val dialogBuilder: androidx.appcompat.app.b_2.a_2 = b5.b_2(this, 0)
            val params = dialogBuilder.a
            params.o = lottieView.root
            params.f = "Fetching current location..."
            params.k = false
            loadingDialog = dialogBuilder.b()
        }
    }

    fun dismissLoading() {
        loadingDialog?.dismiss()
    }


    /**
     * This fills the stats views from the three stored responses. Callers must ensure all three
     * are initialized.
     */
    fun fetchStatsAndRefresh() {
        updatePunchUi()

        val closingOdts = todayStats.data.closingCount
        // The closing count card appears only when the count is present and the user is punched
        // in.
        if (closingOdts != null  && settings.isPunchedIn) {
            binding.cardClosingCount.visibility = View.VISIBLE
            binding.textClosingCount.text = todayStats.data.closingCount.toString()
        } else {
            binding.cardClosingCount.visibility = View.GONE
        }

        // A null points value shows as "0".
        if (totalStats.data.points != null) {
            binding.textTotalPoints.text = totalStats.data.points
        } else {
            binding.textTotalPoints.text = "0"
        }

        if (todayStats.data.points != null) {
            binding.textTodayPoints.text = todayStats.data.points
        } else {
            binding.textTodayPoints.text = "0"
        }

        if (monthStats.data.points != null) {
            binding.textMonthPoints.text = monthStats.data.points
        } else {
            binding.textMonthPoints.text = "0"
        }

        binding.textTodaySales.text = todayStats.data.salesCount.toString()
        binding.textMonthSales.text = monthStats.data.salesCount.toString()
        // A null or empty count shows as "0".
        if (monthStats.data.registeredCount.isNullOrEmpty()) {
            binding.textRegisteredCount.text = "0"
        } else {
            binding.textRegisteredCount.text = monthStats.data.registeredCount
        }

        if (monthStats.data.unregisteredCount.isNullOrEmpty()) {
            binding.textUnregisteredCount.text = "0"
        } else {
            binding.textUnregisteredCount.text = monthStats.data.unregisteredCount
        }

        binding.textMonthSales.text = monthStats.data.salesCount.toString()
    }

    /**
     * Non-cancelable dialog whose only action, Punch Out, is handled by ReportDialogListener.
     */
    fun showPunchInConflictDialog() {
        val dialogBuilder = b5.b_2(this, 0)
        val params = dialogBuilder.a
        params.d = "Punch in from Orbit Rewards"
        params.f = "Seems like you have punched-in from Zuper Pro app. Please punch out and punch in again from Orbit Rewards"
        params.k = false
        dialogBuilder.d("Punch Out", ReportDialogListener(
                this, 0
        ))
        dialogBuilder.b()
    }

    /**
     * This switches the layout between punched-in mode, with a welcome line and location, and
     * points mode.
     */
    fun updatePunchUi() {
        if (isPunchedIn) {
            binding.textTotalPoints.visibility = View.GONE
            binding.textUserName.visibility = View.VISIBLE
            binding.textPointsTitle.text = "Welcome"
            if (!settings.firstName
                            .isNullOrBlank()) {
                var promoterDisplayName = settings.firstName
                if (!settings.lastName
                                .isNullOrBlank()) {
                    // The last name is appended with one space, and only when the first name is
                    // not blank.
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
            // weightSum follows the number of visible cards: 1 when the points card is gone, 2
            // when both show.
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

    override fun showUpdateDialog(uri: String) {


        val gotItDialog = AlertDialog.Builder(this)
                .setTitle("New version available")
                .setMessage("Please update the app to the latest version to continue")
                .setPositiveButton("Update", null)
                .create()

        gotItDialog.setCancelable(false)
        gotItDialog.setCancelable(false)

        // The Update button has a null listener here. DialogShowListener receives the uri when the
        // dialog is shown.
        val listener = DialogShowListener(this, uri)
        gotItDialog.setOnShowListener(listener)

        gotItDialog.show()
    }

    override fun onLocationChanged(location: Location?) {

        dismissLoading()

        location?.let { safeLocation ->
            if (headerLayoutBinding.buttonPunchInOut.text == "PUNCH IN") {

                settings.storeId?.let {
                    if (it.isNotEmpty()) {
                        val updateObject = TimeSheetUpdate(settings.storeId, DateUtils.formatDateTime(Date()),
                                safeLocation.latitude, safeLocation.longitude, "CHECK_IN"
                        )
                        // Check-in is posted directly through the view model. A null or empty
                        // storeId gets the same toast in both branches.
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
                        val gson = p7.h_2()
                        val json = gson.f(updateObject)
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
            // A null location only shows a toast, because the dialog was already dismissed above.
            Toast.makeText(applicationContext, "Something went wrong! Try again after some time", Toast.LENGTH_LONG).show()
        }

    }

    /**
     * Runs on every resume. It overwrites the name that setupDrawer set with firstName and
     * refreshes the punch controls.
     */
    fun updateHeader() {

        headerLayoutBinding.textName.text = settings.firstName
        val userName = settings.firstName
        if (userName != null) {
            val drawableBuilder = w1.a_2.a_3()
            drawableBuilder.d = OvalShape()
            drawableBuilder.b = a0.a_2.b(this, R.color.colorPrimary)
            // An empty firstName makes substring(0, 1) throw here.
            drawableBuilder.a = userName.substring(0, 1)
            val drawable = w1.a_2(drawableBuilder)

            headerLayoutBinding.imageAvatar.setImageDrawable(drawable)
        }

        if (!settings.userRole.isNullOrEmpty()) {
            // A null userName is concatenated as the text "null" on the first line.
            headerLayoutBinding.textRole.text = settings.userName + "\n" + settings.userRole
            // Only roles in PUNCH_IN_ROLES see the punch button. Everyone else has the button and
            // the punch time hidden.
            if (Roles.PUNCH_IN_ROLES.contains(settings.userRole!!))
                //Show punch in UI
            {
                if (settings.isPunchedIn) {
                    headerLayoutBinding.buttonPunchInOut.setBackgroundColor(a0.a_2.b(applicationContext, R.color.colorPrimary))
                    headerLayoutBinding.buttonPunchInOut.text = "PUNCH OUT"
                    headerLayoutBinding.buttonPunchInOut.visibility = View.VISIBLE
                    headerLayoutBinding.textPunchInTime.visibility = View.VISIBLE
                    headerLayoutBinding.labelPunchInTime.visibility = View.VISIBLE
                    headerLayoutBinding.textPunchInTime.text = settings.punchInTime
                } else {
                    headerLayoutBinding.buttonPunchInOut.setBackgroundColor(a0.a_2.b(applicationContext, R.color.green))
                    headerLayoutBinding.buttonPunchInOut.text = "PUNCH IN"
                    headerLayoutBinding.buttonPunchInOut.visibility = View.VISIBLE
                    headerLayoutBinding.textPunchInTime.visibility = View.GONE
                    headerLayoutBinding.labelPunchInTime.visibility = View.GONE
                }


            } else {
                headerLayoutBinding.buttonPunchInOut.visibility = View.GONE
                headerLayoutBinding.textPunchInTime.visibility = View.GONE
                headerLayoutBinding.labelPunchInTime.visibility = View.GONE
            }
        } else {
            headerLayoutBinding.buttonPunchInOut.visibility = View.GONE
            headerLayoutBinding.textPunchInTime.visibility = View.GONE
            headerLayoutBinding.labelPunchInTime.visibility = View.GONE
        }
    }


}
