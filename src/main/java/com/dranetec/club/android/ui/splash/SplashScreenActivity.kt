/*
 * Shows the splash layout, then after one second checks for a stored user id and opens the home
 * screen if one exists, else the login screen. In both cases this activity finishes. The
 * PreferencesHelper holding the id comes from Koin, fetched on first use through
 * SynchronizedLazyImpl.
 */
package com.dranetec.club.android.ui.splash

import android.content.ComponentCallbacks
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import app.preferences.PreferencesHelper
import app.util.SynchronizedLazyImpl
import com.dranetec.club.android.R
import com.dranetec.club.android.ui.home.HomeActivity
import com.dranetec.club.android.ui.login.LoginActivity
import org.koin.android.ext.android.getKoin

class SplashScreenActivity : AppCompatActivity() {

    /**
     * The Koin lookup is deferred until the delayed callback first reads value.
     */
    val sessionLazy = SynchronizedLazyImpl(SessionInitializer(this)::createService)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)

        // Handler() takes the looper of the thread running onCreate, the main thread, so the
        // callback runs on the UI thread after 1000 ms.
        Handler().postDelayed({

            if (sessionLazy.value.getUserId() != null) {

                startActivity(Intent(applicationContext, HomeActivity::class.java))
                finish()

            } else {

                startActivity(Intent(applicationContext, LoginActivity::class.java))
                finish()

            }

        }, 1000)
    }

    internal class SessionInitializer(private val callbacks: ComponentCallbacks) {

        fun createService(): PreferencesHelper {
            return callbacks.getKoin().get(PreferencesHelper::class, null, null)
        }

    }
}
