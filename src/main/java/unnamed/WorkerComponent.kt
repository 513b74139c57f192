package unnamed

import com.elrefen.accountwidget.ui.WidgetUpdateWorker

/**
 * The part of the application graph that injects WorkManager workers.
 */
interface WorkerComponent {
    fun workerInjector(): WorkerInjector
}

/**
 * Fills a [WidgetUpdateWorker]'s injected fields.
 */
interface WorkerInjector {
    fun inject(worker: WidgetUpdateWorker)
}
