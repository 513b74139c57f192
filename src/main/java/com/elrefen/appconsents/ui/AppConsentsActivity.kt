/*
 * An activity that joins injection by casting the given component to AppConsentsComponent and
 * building its injector from a LoginContextHolder around itself. On creation it launches a
 * lifecycle-scoped coroutine that reads the injected consentsManager and then finishes the
 * activity.
 */
package com.elrefen.appconsents.ui

import android.os.Bundle
import javax.inject.Inject
import unnamed.AppConsentsComponent
import unnamed.AuthRequest
import unnamed.ConsentsManager
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import unnamed.Injectable
import unnamed.LoginContextHolder
import unnamed.ValueSink
import unnamed.AppInjectionComponent

internal class AppConsentsActivity : AuthRequest(), Injectable {
	@Inject
	lateinit var consentsManager: ConsentsManager
	
	override fun createInjector(injector: AppInjectionComponent): ValueSink<AppConsentsActivity> {
		return (injector as AppConsentsComponent).createPage(LoginContextHolder(this))
	}
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		lifecycleScope.launch {
			// Reading the property throws if the consents manager was never injected.
			consentsManager
			finish()
		}
	}
}
