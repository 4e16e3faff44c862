/*
 * Shows a read-only summary of a report that arrives as ReportData JSON in the report_data intent
 * extra. onCreate parses the report and fills in the date, store, user, officer, products sold,
 * targets, achievements, competitor brands and totals. It shows an achievement dialog when the day
 * target is met. Amounts above 1000 are shown in thousands with a K suffix through
 * DecimalFormat("#.##"). Finally it registers a layout listener given this activity and sets up
 * the home button and three share buttons. The extra must be present and complete, because most
 * fields are read with !!.
 */
package com.dranetec.club.android.ui.allalin

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.ui.binding.AbstractOkButtonBinding
import app.ui.binding.BrandSalesBinding
import app.ui.binding.ReportBaseBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.dranetec.club.android.R
import java.text.DecimalFormat
import app.model.ReportData
import org.koin.android.ext.android.inject
import app.preferences.PreferencesHelper
import app.allalin.ReportImageCaptureListener
import app.ui.DateUtils
import app.ui.listeners.DispatchClickListener
import app.home.ActionClickListener as MailShareListener
import app.listeners.ActionClickListener as OtherAppsShareListener
import app.ui.listeners.ActionClickListener as WhatsAppShareListener

class SubmitReportSuccessActivity : AppCompatActivity() {

    val userSession: PreferencesHelper by inject()

    lateinit var binding: ReportBaseBinding
    /**
     * This is parsed in onCreate. shareBitmap and achievementShown below are declared here but
     * never set by this class.
     */
    @JvmField
    var reportData: ReportData? = null
    @JvmField
    var shareBitmap: Bitmap? = null
    @JvmField
    var achievementShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_submit_report_success)

        val reportJson = intent.getStringExtra("report_data")
        reportData = Gson().fromJson(reportJson, ReportData::class.java)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_submit_report_success)
        // This throws if the extra is missing or has no date, because reportData or date is then
        // null.
        binding.textDate.text = DateUtils.formatDisplay(DateUtils.parseDate(reportData?.date!!))
        binding.textStore.text = reportData?.store
        binding.textUserName.text = userSession.userName?.uppercase()
        binding.textSalesOfficer.text = reportData?.salesOfficer
        binding.textTotalSkuSold.text = reportData?.totalSkuSold.toString()

        reportData?.apply {
            // The dayTarget > 0 check keeps a zero target from counting as met, since 0 >= 0 alone
            // would show the dialog.
            if (dayAchievement >= dayTarget && dayTarget > 0) {
                val achievementBinding: AbstractOkButtonBinding =
                    DataBindingUtil.inflate(layoutInflater, R.layout.dialog_achievement, null, false)
                val builder =
                    MaterialAlertDialogBuilder(this@SubmitReportSuccessActivity)
                        .setView(achievementBinding.root)
                        .show()
                // The OK button only dismisses the dialog shown above.
                achievementBinding.buttonOk.setOnClickListener {
                    builder.dismiss()
                }
            }
        }

        var sold = ""
        // This builds one "productId - count" line per entry, and trim removes the last newline. A
        // null or empty list shows No products sold instead.
        if (reportData?.salesByProduct != null && !reportData?.salesByProduct.isNullOrEmpty()) {
            reportData?.salesByProduct?.forEach {
                sold += "${it.productId} - ${it.count}\n"
            }
            binding.textProductsSold.text = sold.trim()
        } else binding.textProductsSold.text = "No products sold"

        // Values over 1000 are shown in thousands: 2500 shows as 2.5K, and 3000 shows as 3K
        // because #.## drops zero decimals. Exactly 1000 stays 1000. The same rule applies to each
        // amount below.
        if(reportData?.dayTarget!! > 1000){
            val df = DecimalFormat("#.##")
            val data = df.format(reportData?.dayTarget!!.toDouble() / 1000)
            binding.textDayTarget.text = "${data}K"
        }
        else binding.textDayTarget.text = reportData?.dayTarget.toString()

        if(reportData?.dayAchievement!! > 1000){
            val df = DecimalFormat("#.##")
            val data = df.format(reportData?.dayAchievement!!.toDouble() / 1000)
            binding.textDayAchievement.text = "${data}K"
        }
        else binding.textDayAchievement.text = reportData?.dayAchievement.toString()

        if(reportData?.monthTarget!! > 1000){
            val df = DecimalFormat("#.##")
            val data = df.format(reportData?.monthTarget!!.toDouble() / 1000)
            binding.textMonthTarget.text = "${data}K"
        }
        else binding.textMonthTarget.text = reportData?.monthTarget.toString()

        if(reportData?.monthAchievement!! > 1000)
        {
            val df = DecimalFormat("#.##")
            val data = df.format(reportData?.monthAchievement!!.toDouble() / 1000)
            binding.textMonthAchievement.text = "${data}K"
        }
        else binding.textMonthAchievement.text = reportData?.monthAchievement.toString()

        binding.textAchievementPercentage.text = reportData?.achievementPercentage.toString()

        // A row is inflated for every brand, but only brands with isCompetitor == 1 are added to
        // the layout.
        if (reportData?.brands != null && reportData?.brands?.isNotEmpty()!!) {
            for (brand in reportData?.brands!!) {
                val itemBinding = DataBindingUtil.inflate<BrandSalesBinding>(
                    LayoutInflater.from(applicationContext),
                    R.layout.item_brand_sale,
                    null,
                    false
                )
                itemBinding.textBrandName.text = brand.brand
                // value goes through toInt, and amounts of 1000 or less are shown exactly as
                // stored.
                itemBinding.textBrandSaleAmount.text = if(brand.value.toInt() > 1000)
                    "${DecimalFormat("#.##").format(brand.value.toDouble() / 1000)}K" else brand.value
                if(brand.isCompetitor == 1) {
                    binding.layoutCompetitorBrands.addView(itemBinding.root)
                }
            }
        }

        val totalStoreSale = if(reportData?.totalStoreSale!! > 1000){
            val df = DecimalFormat("#.##")
            "${df.format(reportData?.totalStoreSale!!.toDouble() / 1000)}K"
        }
        else reportData?.totalStoreSale.toString()
        binding.textTotalStoreSale.text = totalStoreSale

        // The own-sale total comes from totalNiaSale, and the share shown below comes from
        // totalNiaShare.
        val totalOwnSale = if(reportData?.totalNiaSale!! > 1000){
            val df = DecimalFormat("#.##")
            "${df.format(reportData?.totalNiaSale!!.toDouble() / 1000)}K"
        }
        else reportData?.totalNiaSale.toString()
        binding.textTotalOwnSale.text = totalOwnSale
        binding.textOwnShare.text = "${reportData?.totalNiaShare}%"
        // This is registered after every field is set, so any layout pass it reacts to already
        // holds the full report.
        binding.layoutReport.viewTreeObserver.addOnGlobalLayoutListener(ReportImageCaptureListener(this))
        // Home closes this screen; the three images share the captured report by mail, through
        // another app or on WhatsApp.
        binding.buttonHome.setOnClickListener(DispatchClickListener(this, 2))
        binding.imageMail.setOnClickListener(MailShareListener(this, 2))
        binding.imageOthers.setOnClickListener(OtherAppsShareListener(this, 1))
        binding.imageWhatsapp.setOnClickListener(WhatsAppShareListener(this, 2))

    }
}
