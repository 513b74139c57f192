/*
 * Hosts the detailed permissions explanation screen. onCreate colors the status bar, gets the view
 * model through a factory built from the injected holder, and then sets composed content whose
 * back action finishes the activity. Each resume reports the analytics screen.
 */
package com.elrefen.messenger.permissions.ui.view

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import com.elrefen.commons.analytics.Screen
import unnamed.AuthRequest
import unnamed.DetailedInitialPermissionsActivityInjectionActivityComponent
import unnamed.DetailedInitialPermissionsViewModel
import unnamed.Injectable
import unnamed.Injector
import unnamed.LoginContextHolder
import unnamed.R
import unnamed.StoreViewModelFactory
import unnamed.ThemeAttrs
import unnamed.ThemedContentSetter
import unnamed.StatusBars
import unnamed.AppInjectionComponent

@Suppress("RestrictedApi")
class DetailedInitialPermissionsActivity : AuthRequest(), Injectable {
    /**
     * Casts the component to the screen-specific type, so passing any other component throws
     * ClassCastException.
     */
    override fun createInjector(component: AppInjectionComponent): Injector<*> {
        return (component as DetailedInitialPermissionsActivityInjectionActivityComponent)
            .createScreen(LoginContextHolder(this))
    }

    /**
     * Must be assigned before onCreate reads it, because a lateinit property that was never set
     * throws on access.
     */
    internal lateinit var viewModelProvider: DetailedInitialPermissionsViewModel.Holder
    private lateinit var viewModel: DetailedInitialPermissionsViewModel

    internal lateinit var setContentWithNovumTheme: ThemedContentSetter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBars.setStatusBarColor(this, ThemeAttrs.resolveColor(this, R.attr.topBarTextColor))

        // Getting the view model through ViewModelProvider keeps the same instance across
        // configuration changes of this activity.
        viewModel = ViewModelProvider(this, StoreViewModelFactory(viewModelProvider)).get()

        setContentWithNovumTheme(this) {
            DetailedInitialPermissionsScreen(
                viewModel = viewModel,
                onBack = { finish() },
            )
        }
    }

    override fun onResume() {
        super.onResume()
        screenTransitionController.onScreenChanged(Screen.INITIAL_PERMISSIONS_DETAIL)
    }
}
