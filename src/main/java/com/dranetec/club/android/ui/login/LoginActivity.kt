/*
 * Login screen: it binds the layout, hides the action bar, prepares a progress dialog the user
 * cannot dismiss, and observes the view model's state through LoginObserver. Clicks on the login
 * button, the mode-switch text and the logo go to listener classes that get this activity plus an
 * integer code. Those classes can reach back through its public fields and methods.
 * updateModeLabel reads the training-mode flag on every call, so calling it again after the flag
 * changes refreshes the label.
 */
package com.dranetec.club.android.ui.login

import android.animation.LayoutTransition
import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.dranetec.club.android.R
import app.ui.binding.LoginBinding
import app.home.ActionClickListener
import app.ui.listeners.DispatchClickListener
import app.ui.listeners.LoginViewModel
import app.ui.listeners.ActionClickListener as SwitchModeClickListener
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.preferences.PreferencesHelper
import state.LoginObserver

class LoginActivity : AppCompatActivity() {
    val viewModel: LoginViewModel by viewModel()
    val session: PreferencesHelper by lazy {
        getKoin().get<PreferencesHelper>()
    }
    @JvmField var logoTapCount = DEFAULT_VALUE
    /**
     * Assigned in onCreate, and reading it before then throws.
     */
    lateinit var progressDialog: ProgressDialog
    lateinit var binding: LoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflates layout from xml
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)

        // Hides action bar
        supportActionBar?.hide()

        // Instances progress dialog
        progressDialog = ProgressDialog(this)
        with(progressDialog) {
            setCancelable(false)
        }
        progressDialog.setCanceledOnTouchOutside(false)

        // Also animates size changes of the children, not only additions and removals.
        binding.layoutLogin.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

        updateModeLabel()

        viewModel.state.observe(this, LoginObserver(this))

        binding.buttonLogin.setOnClickListener(DispatchClickListener(this, 0))

        // A different ActionClickListener class, aliased, than the one on the logo, so both can be
        // used here with their own codes.
        binding.textSwitch.setOnClickListener(SwitchModeClickListener(this, 0))

        binding.imageLogo.setOnClickListener(ActionClickListener(this, 1))
    }

    fun updateModeLabel() {
        if (session.isTrainingMode()) {
            binding.textTestingMode.visibility = View.VISIBLE
            binding.textSwitch.text = "Switch to normal mode"
        } else {
            binding.textTestingMode.visibility = View.GONE
            binding.textSwitch.text = "Switch to testing mode"
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
