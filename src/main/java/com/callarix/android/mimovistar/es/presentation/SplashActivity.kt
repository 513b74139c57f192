/*
 * A launch screen that forwards straight to MainActivity and finishes, so it never stays on the
 * back stack.
 */
package com.callarix.android.mimovistar.es.presentation

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity

class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent = Intent(this, MainActivity::class.java)

        startActivity(intent)
        finish()
    }
}
