/*
 * Injects a WorkManager worker before it does its work. On the first doWork call it gets the app
 * injection component and builds an injector through the subclass, keeping it for later calls.
 * Every call then injects the worker and delegates to performWork.
 */
package com.elrefen.ioc

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import unnamed.AppInjectionComponent
import unnamed.Injector
import unnamed.Preconditions3

@Suppress("UNCHECKED_CAST")
abstract class IoCWorker<T : IoCWorker<T>>(context: Context, params: WorkerParameters) : Worker(context, params) {
  private var injector: Injector<T>? = null

  final override fun doWork(): Result {
    if (injector == null) {
      val component: AppInjectionComponent = Preconditions3.run { applicationContext.getInjectionComponent() }
      injector = createInjector(component)
    }
    injector?.accept(this as T)
    return performWork()
  }

  abstract fun createInjector(component: AppInjectionComponent): Injector<T>

  abstract fun performWork(): Result
}
