/*
 * Hosts the profile screen. A feature flag picks the header style, which sets the matching window
 * background and layout. The activity then adds or recovers a UserDataSettingsFragment and sets up
 * the toolbar. The fragment is added only on first launch and is found again by its tag after
 * recreation. Start and stop are forwarded to that fragment, and an intent extra can show a
 * snackbar that stays until closed.
 */
package com.elrefen.messenger.settings.ui.view

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.lordalin.mistica.feedback.SnackbarLength
import com.elrefen.messenger.settings.ui.ProfileHeaderVariant
import javax.inject.Inject
import unnamed.ApplicationComponent
import unnamed.ColorResolver
import unnamed.ColorResources
import unnamed.InjectableActivity
import unnamed.ComponentBuilder
import unnamed.Ids
import unnamed.LayoutResources
import unnamed.ProfileActivityModule
import unnamed.ProfileFeedbackProvider
import unnamed.ProfileHeaderVariantProvider
import unnamed.StringResources
import unnamed.WindowStyler
import unnamed.AppInjectionComponent

class ProfileActivity : InjectableActivity() {

	@Inject
	lateinit var getProfileHeaderVariant: ProfileHeaderVariantProvider

	@Inject
	lateinit var profileFeedbackProvider: ProfileFeedbackProvider

	lateinit var userDataSettingsFragment: UserDataSettingsFragment

	/**
	 * Builds the injector for this activity by extending the application component with a module
	 * that receives this activity.
	 */
	override fun createInjector(applicationInjectionComponent: AppInjectionComponent): ComponentBuilder<ProfileActivity> =
		((applicationInjectionComponent as ApplicationComponent).plus(ProfileActivityModule(this)))

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// With the flag on, the alternative header is chosen; otherwise the white one is used.
		when (
			if (getProfileHeaderVariant.feature.isEnabled()) ProfileHeaderVariant.ALTERNATIVE
			else ProfileHeaderVariant.WHITE
		) {
			ProfileHeaderVariant.WHITE -> {
				WindowStyler.setBackgroundColor(this, ColorResolver.resolve(this, ColorResources.colorBackground))
				setContentView(LayoutResources.profile_activity_white)
			}

			ProfileHeaderVariant.ALTERNATIVE -> {
				WindowStyler.setBackgroundColor(
					this,
					ColorResolver.resolve(this, ColorResources.colorBackgroundAlternative)
				)
				setContentView(LayoutResources.profile_activity_alternative)
			}

			ProfileHeaderVariant.INVERSE -> {
				WindowStyler.setBackgroundColor(this, ColorResolver.resolve(this, ColorResources.colorPrimary))
				setContentView(LayoutResources.profile_activity)
			}
		}

		// After recreation the fragment manager has already restored the fragment, so it is looked
		// up by tag instead of adding a second copy.
		userDataSettingsFragment = if (savedInstanceState == null) {
			UserDataSettingsFragment().apply {
				arguments = Bundle().apply { putBoolean(SettingsFragment.MAIN_LEVEL, true) }
				supportFragmentManager.beginTransaction().also {
					it.add(Ids.profile_fragment, this, "UserDataSettingsFragment.Tag").commit()
				}
			}
		} else {
			supportFragmentManager.findFragmentByTag("UserDataSettingsFragment.Tag") as UserDataSettingsFragment
		}

		val toolbar = findViewById<Toolbar>(Ids.action_bar)
		// The title is set only when the flag is off, which is the white header case.
		if (!getProfileHeaderVariant.feature.isEnabled()) {
			toolbar.title = getString(StringResources.main_navigation_title_profile)
		}
		setToolbar(toolbar)

		updateNavigation(null, true)

		// An INDEFINITE snackbar stays until its close action is tapped.
		if (intent.getBooleanExtra("account_switched_extra", false)) {
			profileFeedbackProvider.snackbarFactory
				.create(getString(StringResources.profile_account_switched_feedback_message))
				.apply {
					setAction(StringResources.snackbar_close_action) { /*DO NOTHING*/ }
				}
				.show(SnackbarLength.INDEFINITE)
		}
	}

	override fun onStart() {
		super.onStart()
		userDataSettingsFragment.onActivityStarted()
	}

	override fun onStop() {
		userDataSettingsFragment.onActivityPaused()
		super.onStop()
	}

}
