package com.callarix.android.mimovistar.es.data.network.module

import android.app.Application
import android.content.Context

/**
 * The older version's network settings: its API's base URL, with the app's context.
 */
class NetworkModule(val baseUrl: String, val context: Context, val application: Application)
