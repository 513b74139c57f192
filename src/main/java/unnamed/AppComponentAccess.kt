package unnamed

import android.content.Context

/**
 * The application's injection graph, or null when the application context provides none.
 */
val Context.appComponent: AppInjectionComponent?
    get() = (applicationContext as? ApplicationInjectionComponentProvider)?.provideComponent()
