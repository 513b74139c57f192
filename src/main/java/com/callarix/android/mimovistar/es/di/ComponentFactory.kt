/*
 * Collects modules through chained setters, each returning the same Builder.
 */
package com.callarix.android.mimovistar.es.di

import com.callarix.android.mimovistar.es.data.network.module.NetworkModule

/**
 * Builds the older version's graph from its modules.
 */
object ComponentFactory {

    fun builder() = Builder()

    class Builder {
        private var appModule: AppModule? = null
        private var networkModule: NetworkModule? = null

        fun appModule(module: AppModule) = apply { appModule = module }

        fun networkModule(module: NetworkModule) = apply { networkModule = module }

        // appModule must be set before build, or the !! throws a NullPointerException; each build
        // returns a new AppComponent.
        fun build() = AppComponent(appModule!!.application)
    }
}
