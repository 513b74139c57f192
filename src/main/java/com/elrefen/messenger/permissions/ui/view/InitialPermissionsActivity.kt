/*
 * Hosts the first permissions screen and builds it in the same order as the detail screen: status
 * bar color, then a view model from an injected holder, then composed content. From here the user
 * can open the detail activity, which stacks above this one, or finish this activity through the
 * permissions action.
 */
package com.elrefen.messenger.permissions.ui.view

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import com.elrefen.commons.analytics.Screen
import unnamed.ApplicationInjectionComponent
import unnamed.AuthRequest
import unnamed.Injector
import unnamed.Injectable
import unnamed.LoginContextHolder
import unnamed.R
import unnamed.ThemeProvider
import unnamed.ThemedContentSetter
import com.elrefen.messenger.permissions.ui.viewmodel.InitialPermissionsViewModel
import unnamed.ViewModelFactoryAdapter
import unnamed.StatusBars
import unnamed.ThemeAttrs
import unnamed.AppInjectionComponent

class InitialPermissionsActivity : AuthRequest(), Injectable {
    /**
     * Unlike the detail activity, this casts to the application-level component, and a component
     * of any other type throws ClassCastException.
     */
    override fun createInjector(applicationInjectionComponent: AppInjectionComponent): Injector<*> {
        return (applicationInjectionComponent as ApplicationInjectionComponent)
            .createInjector(LoginContextHolder(this))
    }

    internal lateinit var viewModelProvider: InitialPermissionsViewModel.PermissionCategoriesHolder
    private lateinit var viewModel: InitialPermissionsViewModel

    internal lateinit var setContentWithNovumTheme: ThemedContentSetter

    internal lateinit var themeProvider: ThemeProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBars.setStatusBarColor(this, ThemeAttrs.resolveColor(this, R.attr.topBarTextColor))

        // The injected holder is wrapped in a factory adapter. On recreation the provider returns
        // the existing view model instead of building a new one.
        viewModel = ViewModelProvider(this, ViewModelFactoryAdapter(viewModelProvider)).get()

        // More details opens the detailed screen on top without finishing this one, so going back
        // returns here; the permissions button simply closes it.
        setContentWithNovumTheme(this) {
            InitialPermissionsScreen(
                viewModel = viewModel,
                onShowMoreDetails = {
                    startActivity(Intent(this, DetailedInitialPermissionsActivity::class.java))
                },
                onShowPermissions = { finish() },
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // This also runs when the detail activity finishes and this one comes back to the
        // foreground, so the initial screen is reported again at that point.
        screenTransitionController.onScreenChanged(Screen.INITIAL_PERMISSIONS)
    }
}
