/*
 * Holds a context and fetches the WorkManager instance only when the lazy value is first read.
 */
package com.elrefen.common.concurrent.jobschedule.workmanager

import android.content.Context
import androidx.work.WorkManager

class WorkManagerWrapper(context: Context) {
    val workManager: Lazy<WorkManager> = lazy { WorkManager.getInstance(context) }
}
