/*
 * Base for screens that share the app's AppComponent, push fragments onto a back stack inside one
 * container, and show one reusable progress dialog. onCreate calls initFragmentContainer before
 * the platform onCreate and injectDependencies after it, so a subclass sets the container id first
 * and then calls attachPresenter from its injectDependencies.
 */
package com.callarix.android.mimovistar.es.di.base

import android.app.Fragment
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import com.callarix.android.mimovistar.es.di.AppComponent
import com.callarix.android.mimovistar.es.presentation.MiMovistarApp
import com.callarix.android.mimovistar.es.presentation.customviews.progress.ProgressDialog

/**
 * A screen whose graph (T) hangs off the app's graph: the screen names its fragment container in
 * initFragmentContainer and attaches its graph in injectDependencies, both before its own onCreate
 * goes on.
 */
abstract class BaseMvpActivity<T> : AppCompatActivity() {

    /**
     * When the app has published no graph, the fallback AppComponent is built once per activity
     * and is not shared.
     */
    val component: AppComponent by lazy { MiMovistarApp.appComponent ?: AppComponent(application) }

    var activityComponent: T? = null
        private set

    val userSession: UserSession
        get() = UserSession

    private var fragmentContainerId = 0
    private var loader: ProgressDialog? = null

    abstract fun initFragmentContainer()

    abstract fun injectDependencies()

    fun setFragmentContainer(id: Int) {
        fragmentContainerId = id
    }

    fun attachPresenter(component: T) {
        activityComponent = component
    }

    fun addFragment(fragment: Fragment, tag: String) {
        // fragmentContainerId stays 0 until setFragmentContainer runs, so a call before that has
        // no container to add to.
        fragmentManager.beginTransaction().add(fragmentContainerId, fragment, tag).addToBackStack(tag).commit()
    }

    fun showLoader(loading: Boolean) {
        if (loading) {
            // Created on the first show and reused; dismiss keeps it for the next show.
            if (loader == null) loader = ProgressDialog(this)
            loader?.showLoading()
        } else {
            loader?.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        initFragmentContainer()
        super.onCreate(savedInstanceState)
        injectDependencies()
    }
}
