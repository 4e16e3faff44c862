/*
 * Shows the signed-in user's goals for the current month in a list. On create it binds the layout,
 * sets up the toolbar and adapter, and observes the view model's goals through
 * ReportStateObserver. It then requests goals for the user uid from preferences and a label made
 * of the full month name and four-digit year. Retry and offline taps clear the list and repeat
 * that request with the same label.
 */
package com.dranetec.club.android.ui.aldanor

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.dranetec.club.android.R
import app.ui.binding.GoalsBinding
import aldanor.GoalAdapter
import aldanor.AldaNorViewModel
import app.ui.observer.ReportStateObserver
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.preferences.PreferencesHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AldaNorActivity : AppCompatActivity(), View.OnClickListener {
    val viewModel: AldaNorViewModel by viewModel()
    /**
     * Resolved from Koin on first use, not when the activity is built.
     */
    private val session: PreferencesHelper by lazy {
        getKoin().get<PreferencesHelper>()
    }
    lateinit var binding: GoalsBinding
    lateinit var aldaNorAdapter: GoalAdapter
    /**
     * Computed once in onCreate and reused by retries, so a retry asks for the same month as the
     * first load.
     */
    private lateinit var month: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_goal_feed)

        // Uses toolbar as action bar
        setSupportActionBar(binding.toolbar)

        // Sets informative properties to toolbar
        supportActionBar?.title = "Your Goal Feed"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(
            getDrawable(
                R.drawable.ic_back_red_24dp
            )
        )

        // The listener object overrides nothing, so only the interface's own defaults apply.
        aldaNorAdapter = GoalAdapter(this, object : GoalAdapter.ItemClickListener {})
        binding.recyclerGoals.layoutManager = LinearLayoutManager(this)
        binding.recyclerGoals.adapter = aldaNorAdapter

        binding.layoutStates.layoutRetry.setOnClickListener(this)
        binding.layoutStates.layoutOffline.setOnClickListener(this)

        // The observer is registered before fetchGoals runs, so the states produced by that
        // request reach the screen.
        viewModel.goals.observe(this, ReportStateObserver(this, 6))

        // Gets current month and year
        month = SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(Date())
        viewModel.fetchGoals(session.getUserUid(), month)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.layout_retry, R.id.layout_offline -> {
                // Old rows are removed before the refetch, so the list never shows earlier goals
                // next to the new result.
                aldaNorAdapter.clearItems()
                viewModel.fetchGoals(session.getUserUid(), month)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Handle on back pressed
            android.R.id.home -> onBackPressed()
        }
        // The base class is still called after home is handled, and its result is what gets
        // returned.
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
