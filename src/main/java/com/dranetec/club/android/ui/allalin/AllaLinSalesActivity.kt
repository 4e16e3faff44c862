/*
 * Collects a promoter's per-brand sale amounts for the check-in day, keeps totals of all sales and
 * own sales, and submits them as a report after the user confirms. On create it binds the layout
 * and attaches observers to the view model's report and submit LiveData. It requests the day's
 * report only when a user, a date and a token exist. updateTotals recounts the totals from
 * saleItems on every call. onClick checks saleItems and then storeId, and packs the totals,
 * promoterSaleData and the sales officer's name into a ReportData for a confirmation dialog.
 */
package com.dranetec.club.android.ui.allalin

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.ui.binding.AllaLinSalesBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.dranetec.club.android.R
import app.home.DismissDialogListener
import app.home.LogoutOrCloseListener
import java.util.Locale
import app.model.UpdateBrand
import app.model.PromoterSaleData
import app.model.ReportData
import app.model.TimeSheetUpdate
import app.ui.observer.ReportStateObserver
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.preferences.PreferencesHelper
import app.allalin.AllaLinViewModel
import app.allalin.ReportSubmitClickListener
import app.allalin.getReport
import submit.SubmitStateObserver
import app.ui.DateUtils

class AllaLinSalesActivity : AppCompatActivity(), View.OnClickListener {

    val viewModel: AllaLinViewModel by viewModel()
    val userSession: PreferencesHelper by inject()
    /**
     * This class reads this list but never fills it. An empty value means that amount has not been
     * entered yet.
     */
    @JvmField
    var saleItems = ArrayList<UpdateBrand>()
    private var reportDate: String? = ""
    /**
     * This class never sets storeId. While it is null or empty, submitting stops at the Not
     * Assigned dialog.
     */
    var storeId: String? = ""

    lateinit var binding: AllaLinSalesBinding
    lateinit var progressDialog: ProgressDialog
    /**
     * This class never assigns promoterSaleData, so it must be set before submitting.
     */
    lateinit var promoterSaleData: PromoterSaleData

    private var totalQuantity = DEFAULT_COUNT
    private var soldQuantity = DEFAULT_COUNT
    private var salesPercentage = .0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_promoter_report_sales)
        setSupportActionBar(binding.toolbar)

        progressDialog = ProgressDialog(this).apply { setCancelable(false) }
        supportActionBar?.setTitle("Promoter Report Sales")
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(getDrawable(R.drawable.ic_back_red_24dp))

        binding.buttonSubmit.setOnClickListener(this)

        // Both observers are tied to this activity's lifecycle, so they get updates only while it
        // is active.
        viewModel.reportLiveData.observe(this, ReportStateObserver(this, 8))
        viewModel.submitLiveData.observe(this, SubmitStateObserver(this))

        // The report date is the check-in time, reformatted. The same date is requested here and
        // put into the submitted ReportData.
        reportDate = DateUtils.formatDate(DateUtils.parseDateTime(userSession.checkInTime))

        val userUid = userSession.userUid
        // The report is requested only with a user, a date and an access token; storeId must then
        // be non-null or !! throws.
        if (!userUid.isNullOrEmpty() && !reportDate.isNullOrEmpty() && !userSession.accessToken.isNullOrEmpty())
            viewModel.getReport(reportDate!!, userUid, userSession.storeId!!)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    @SuppressLint("SetTextI18n")
    fun updateTotals() {

        // Resetting first makes each call a full recount rather than adding onto the last totals.
        totalQuantity = DEFAULT_COUNT
        soldQuantity = DEFAULT_COUNT
        salesPercentage = .0

        // Empty values are skipped, and the rest go through toInt. Every counted value adds to the
        // total, but only isCompetitor == 0 adds to own sales. For example, own 30 and competitor
        // 10 give a total of 40, own sales of 30 and a share of 75.0.
        for (saleItem in saleItems)
            if (saleItem.value.isNotEmpty()) {
                totalQuantity += saleItem.value.toInt()
                if (saleItem.isCompetitor == 0) soldQuantity += saleItem.value.toInt()
            }

        // This check keeps an all-empty or all-zero list from dividing by zero, and the share then
        // stays 0.0.
        if (totalQuantity > DEFAULT_COUNT)
            salesPercentage = soldQuantity  / totalQuantity.toDouble() * 100

        binding.textTotalSale.text = totalQuantity.toString()
        binding.textOwnSale.text = soldQuantity.toString()
        // Rounding to two decimals and parsing again drops trailing zeros, so 2 of 3 shows 66.67%
        // and 1 of 2 shows 50.0%.
        binding.textOwnShare.text = "${String.format(Locale.US, "%.2f", salesPercentage).toDouble()}%"
    }

    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.button_submit -> {

                // The first empty amount stops the submit with a toast naming its brand, before
                // the store is checked.
                for (saleItem in saleItems)
                    if (saleItem.value.isEmpty()) {
                        Toast.makeText(applicationContext, "Enter ${saleItem.brand} sale amount", Toast.LENGTH_SHORT).show()
                        return
                    }

                if (this.storeId.isNullOrEmpty()) {
                    MaterialAlertDialogBuilder(this)
                        .setCancelable(false)
                        .setTitle("Not Assigned")
                        .setMessage("You are not assigned to any store. Please request your manager to assign you to the respective stores")
                        .setPositiveButton("OK", LogoutOrCloseListener(this, 1))
                        .show()
                    return
                }

                // This uses the values from the latest updateTotals call. The share is cut to an
                // Int, so 66.67 is sent as 66. reportDate and userUid must be non-null for the !!
                // calls.
                val reportData = ReportData(
                    this.promoterSaleData.achievementPercentage,
                    this.saleItems,
                    this.reportDate!!,
                    this.promoterSaleData.dayAchievement,
                    this.promoterSaleData.dayTarget,
                    this.promoterSaleData.monthAchievement,
                    this.promoterSaleData.monthTarget.toInt(),
                    this.promoterSaleData.salesByProduct,
                    this.binding.editSalesOfficer.text.toString(),
                    this.storeId.toString(), this.soldQuantity,
                    this.salesPercentage.toInt(),
                    this.promoterSaleData.totalSkuSold,
                    this.totalQuantity,
                    userSession.userUid!!)

                // Gson returns null when the extra is missing, and that null goes on to the
                // listener.
                val timeSheetUpdate =
                    Gson().fromJson(intent.getStringExtra("time_sheet_update"), TimeSheetUpdate::class.java)

                // Nothing is sent before YES. The YES listener receives the prepared report and
                // time sheet.
                MaterialAlertDialogBuilder(this)
                    .setTitle("Submit report")
                    .setMessage("Are you sure want to submit this report?")
                    .setPositiveButton("YES", ReportSubmitClickListener(this, reportData, timeSheetUpdate))
                    .setNegativeButton("NO", DismissDialogListener.DISMISS_PROMOTER)
                    .show()
            }
        }
    }

    companion object {
        const val DEFAULT_COUNT = 0
    }
}
