package com.callarix.android.mimovistar.es.presentation.views.base

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import com.callarix.android.mimovistar.es.di.AppComponent
import com.callarix.android.mimovistar.es.presentation.MiMovistarApp

/**
 * Base of the older version's screens: builds the screen's graph (T, its component) before the
 * screen's own onCreate runs, from the older app's graph (or, under another app, one of its own),
 * and gives the dialogs and links the screens share.
 */
abstract class BaseActivity<T>(val activityMode: ActivityMode) : AppCompatActivity() {

    enum class ActivityMode {
        DEFAULT,
        MODAL
    }

    var subcomponent: T? = null

    open val screenName: String
        get() = javaClass.simpleName

    open val trackingName: String
        get() = screenName

    val appComponent: AppComponent by lazy { MiMovistarApp.appComponent ?: AppComponent(application) }

    fun getProvider(): AppComponent = appComponent

    fun setComponent(component: T) {
        subcomponent = component
    }

    fun getComponent(): T? = subcomponent

    abstract fun injectDependencies()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
    }

    open fun onRetry() {}

    fun showAlert(title: String?, subtitle: String, message: String) {
        AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(if (subtitle.isEmpty()) message else "$subtitle\n$message")
                .setPositiveButton(android.R.string.ok, null)
                .show()
    }

    /**
     * Opens the store's page of the package.
     */
    fun loadPackage(packageName: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    }
}
