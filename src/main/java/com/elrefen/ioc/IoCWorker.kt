package com.elrefen.ioc

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import unnamed.Component
import unnamed.Injector
import unnamed.injectionComponent

@Suppress("UNCHECKED_CAST")
abstract class IoCWorker<T : IoCWorker<T>>(context: Context, params: WorkerParameters) : Worker(context, params) {
  private var injector: Injector<T>? = null

  /**
   * The injector is built on the first run only and reused afterwards; injection always happens
   * before performWork, so injected fields are set when it runs.
   */
  final override fun doWork(): Result {
    if (injector == null) {
      val component: unnamed.Component = applicationContext.injectionComponent()
      injector = createInjector(component)
    }
    injector?.accept(this as T)
    return performWork()
  }

  abstract fun createInjector(component: unnamed.Component): Injector<T>

  abstract fun performWork(): Result
}
