/*
 * Shows the sale success screen. Its home button and the back key both call goHome, which opens
 * the home screen in a new task and finishes this activity.
 */
package com.dranetec.club.android.ui.salesuccess

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.button.MaterialButton
import com.dranetec.club.android.R
import com.dranetec.club.android.ui.home.HomeActivity

class SaleSuccessActivity : AppCompatActivity() {

    fun goHome() {
        val intent = Intent(applicationContext, HomeActivity::class.java)
        // CLEAR_TASK with NEW_TASK empties the current task before the home screen starts, so
        // pressing back from home cannot return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sale_success)
        findViewById<MaterialButton>(R.id.button_home).setOnClickListener {

            goHome()

        }
    }

    override fun onBackPressed() {
        goHome()
    }
}
