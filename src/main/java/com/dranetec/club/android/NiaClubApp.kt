/*
 * Sets up app-wide services when the process starts: the app theme, Timber's debug logging, and
 * Koin with the network, storage and view model modules. logout reads the preferences helper from
 * that Koin container, so it works only after onCreate has started Koin.
 */
package com.dranetec.club.android

import android.app.Application
import android.content.Intent
import app.di.networkModule
import app.di.storageModule
import app.di.viewModelModule
import app.preferences.PreferencesHelper
import com.dranetec.club.android.ui.login.LoginActivity
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import timber.log.Timber

class NiaClubApp : Application() {

    override fun onCreate() {
        super.onCreate()
        // Views inflated with the application context (the drawer header, footer, store picker) need the app theme.
        setTheme(R.style.AppTheme)
        Timber.plant(Timber.DebugTree())
        startKoin {
            androidContext(this@NiaClubApp)
            // The three modules are loaded into one container, so a definition in one module can
            // depend on a definition in another.
            modules(listOf(networkModule, storageModule, viewModelModule))
        }
    }

    /** Clears the stored session and opens the login screen as a new task; called from OkHttp threads too. */
    fun logout() {
        get<PreferencesHelper>().clear()
        // NEW_TASK is needed because this starts from the application context rather than from an
        // activity. CLEAR_TASK drops the screens below, so Back can't return to them.
        startActivity(
            Intent(this, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }
}
