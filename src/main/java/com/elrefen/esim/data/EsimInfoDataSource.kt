package com.elrefen.esim.data

import android.content.Context

/**
 * Reads the device's eSIM data from the system; getEid() reads its EID.
 */
class EsimInfoDataSource(val context: Context)
