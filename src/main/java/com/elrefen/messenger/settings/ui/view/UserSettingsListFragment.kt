/*
 * A settings list fragment whose factory builds a sub-list instance with its root, title and
 * subtitle keys as arguments, while injection casts the hosting activity's presenter to
 * ComponentFactory.
 */
package com.elrefen.messenger.settings.ui.view

import android.os.Bundle
import com.elrefen.messenger.settings.ui.viewmodel.SettingsViewModel
import unnamed.ComponentBuilder
import unnamed.FragmentModule
import unnamed.LocalizedActivity
import unnamed.ItemRendererAdapter
import unnamed.UserSettingsListComponent

class UserSettingsListFragment : SettingsFragment() {
    override lateinit var viewModel: SettingsViewModel

    override fun buildInjectionComponent(ioCActivity: LocalizedActivity): ComponentBuilder<out UserSettingsListFragment> {
        // Throws ClassCastException when the presenter does not implement ComponentFactory.
        val componentFactory = ComponentFactory::class.java.cast(ioCActivity.presenter)
        return componentFactory.create(FragmentModule(this))
    }

    override lateinit var itemRendererAdapter: ItemRendererAdapter

    interface ComponentFactory {
        fun create(module: FragmentModule): UserSettingsListComponent
    }

    companion object {
        private const val IS_MAIN_LEVEL = "main_level"
        private const val ROOT_SETTINGS_KEY_ARG = "root_key"
        private const val TITLE_KEY_ARG = "title_key"
        private const val SUBTITLE_KEY_ARG = "subtitle_key"

        @JvmStatic
        fun build(rootKey: String?, titleKey: String?, subtitleKey: String?) = UserSettingsListFragment().apply {
            val bundle = Bundle()
            bundle.putBoolean(IS_MAIN_LEVEL, false)
            bundle.putString(ROOT_SETTINGS_KEY_ARG, rootKey)
            bundle.putString(TITLE_KEY_ARG, titleKey)
            bundle.putString(SUBTITLE_KEY_ARG, subtitleKey)
            arguments = bundle
        }
    }
}
