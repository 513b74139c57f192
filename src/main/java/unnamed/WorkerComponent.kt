package unnamed

/**
 * The part of the application graph that injects WorkManager workers: its injector fills a
 * WidgetUpdateWorker's fields.
 */
interface WorkerComponent {
    fun workerInjector(): WidgetUpdateInjector
}
