/*
 * Application subclass that sets up crash reporting, the consumption store and the dependency
 * graph at startup, then publishes itself through a static instance. It tracks the current screen
 * so that app-wide state changes can be forwarded to it.
 */
package com.callarix.android.mimovistar.es.presentation

import android.annotation.SuppressLint
import android.app.Activity
import android.support.multidex.MultiDexApplication
import com.crashlytics.android.Crashlytics
import com.callarix.android.mimovistar.es.utils.ConsumptionRepository
import com.callarix.android.mimovistar.es.utils.SecurityUtils
import com.callarix.android.mimovistar.es.data.network.module.NetworkModule
import com.callarix.android.mimovistar.es.di.AppComponent
import com.callarix.android.mimovistar.es.di.AppModule
import com.callarix.android.mimovistar.es.di.ComponentFactory
import io.fabric.sdk.android.Fabric

class MiMovistarApp : MultiDexApplication() {
    private var appComponent: AppComponent? = null

    var active: Boolean = true
    var inForeground: Boolean = false
    var refreshing: Boolean = false
    var networkAvailable: Boolean = false
    var currentActivity: Activity? = null
        private set

    override fun onCreate() {
        super.onCreate()
        Fabric.with(this, Crashlytics())

        ConsumptionRepository.init(this)

        initDependencies()

        // instance is assigned last, so the companion's appComponent and isActive return null
        // until onCreate has finished.
        instance = this
    }

    private fun initDependencies() {
        // The network module receives a base address decrypted at startup by SecurityUtils, and
        // this application instance is passed in twice.
        appComponent = ComponentFactory.builder()
                .appModule(AppModule(this))
                .networkModule(NetworkModule(SecurityUtils.decryptString("3aHR0cHM6Ly9hcHBtaW1vdmlzdGFyLm1vdmlzdGFyLmVzL3J0Lw=="), this, this))
                .build()
        appComponent?.inject(this)
    }

    fun setActivity(activity: Activity) {
        currentActivity = activity
    }

    /**
     * The update is forwarded only when the current screen implements Navigation. Otherwise,
     * including when no screen is set, nothing happens.
     */
    fun updateActivityState(forceUpdate: Boolean) {
        (currentActivity as? Navigation)?.updateState(forceUpdate)
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: MiMovistarApp? = null

        val appComponent: AppComponent?
            get() = instance?.appComponent

        /**
         * The app's current screen, or null when none is (or the app isn't this class).
         */
        fun isActive(): Activity? = instance?.currentActivity
    }
}
