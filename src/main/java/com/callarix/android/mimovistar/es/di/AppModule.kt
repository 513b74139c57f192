/*
 * Carries the Application that ComponentFactory's builder passes on to AppComponent.
 */
package com.callarix.android.mimovistar.es.di

import android.app.Application

class AppModule(val application: Application)
