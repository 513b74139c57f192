package unnamed

/** A screen that builds its own injector from the app's graph. */
interface HasInjector<T> {
    fun createInjector(appInjectionComponent: AppInjectionComponent): Injector<T>
}
