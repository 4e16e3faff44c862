/*
 * Shows champion stats and, for a logged-in user, a points card, both loaded through
 * NiaChampionsViewModel. onCreate registers the observers on championsState and pointsState before
 * launching the fetches that feed them. Points are requested for the stored user uid, from a fixed
 * start up to today's date. With no uid, the session is cleared and the login screen opens
 * instead.
 */
package com.dranetec.club.android.ui.niachampions

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import app.champions.ui.NiaChampionsViewModel
import app.model.StatsResponse
import app.ui.binding.AbstractPointsBinding
import com.dranetec.club.android.R
import com.dranetec.club.android.ui.login.LoginActivity
import app.ui.DateUtils
import kotlinx.coroutines.launch
import app.callbacks.ResourceObserver
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.preferences.PreferencesHelper
import app.ui.observer.ReportStateObserver
import timber.log.Timber

class NiaChampionsActivity : AppCompatActivity() {

    lateinit var binding: AbstractPointsBinding
    @JvmField var totalStats: StatsResponse? = null
    private val viewModel: NiaChampionsViewModel by viewModel()
    private val session: PreferencesHelper by inject ()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_nia_champions)
        setSupportActionBar(binding.toolbar)

        supportActionBar?.title = "Star Champions"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(getDrawable(R.drawable.ic_back_red_24dp))

        // The points card is shown only when a user is logged in.
        binding.cardPoints.visibility = if (session.isLoggedIn()) View.VISIBLE else View.GONE

        viewModel.championsState.observe(this, ResourceObserver(this, 8))

        viewModel.pointsState.observe(this, ReportStateObserver(this, 7))
        // The champions fetch is launched before the uid check, so it starts even when the
        // activity then closes for login.
        viewModel.viewModelScope.launch {
            viewModel.fetchChampionsStats()
        }

        val today = DateUtils.currentDate()

        // Any exception from the session reads, the launches or the login navigation is only
        // logged, and the activity stays open.
        try {
            val accountId: String? = session.getUserUid()
            if (accountId != null) {
                viewModel.viewModelScope.launch {
                    viewModel.fetchNiaPoints(accountId, "2018-01-01", today)
                }
            }
            // Without a uid the stored session is wiped and this activity finishes, so back from
            // login does not return here.
            if (accountId == null) {
                session.clear()
                startActivity(Intent(applicationContext, LoginActivity::class.java))
                finish()
            }
        } catch (e: java.lang.Exception) {
            Timber.e(e)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Home runs onBackPressed and still falls through to the superclass, whose result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
