/*
 * Reads the eUICC identifier from EuiccManager, yielding null below Android P or when the lookup
 * throws.
 */
package com.elrefen.esim.data

import android.content.Context
import android.os.Build
import android.telephony.euicc.EuiccManager
import com.elrefen.commons.log.Logger

fun EsimInfoDataSource.getEid(): String? {
    var eid: String? = null
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        try{
            val euiccManager = context.getSystemService(Context.EUICC_SERVICE) as EuiccManager
            eid = euiccManager.eid
        } catch (e: Exception) {
            // Errors are logged, not rethrown, so callers cannot tell them apart from unsupported
            // devices.
            Logger.error("EsimInfoDataSource", "Error retrieving eid", e)
        }
    }
    return eid
}
