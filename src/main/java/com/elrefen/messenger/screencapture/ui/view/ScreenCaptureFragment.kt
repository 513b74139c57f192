/*
 * Shows a settings row whose switch controls whether screenshots and screen recording are allowed
 * for the activity's window. The fragment inflates the binding, attaches itself as the view
 * model's view, and forwards clicks to the view model. The view model answers through
 * updateScreenCaptureSwitch, which updates the switch and sets or clears FLAG_SECURE on the
 * hosting window. The binding exists only between onCreateView and onDestroyView.
 */
package com.elrefen.messenger.screencapture.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import com.elrefen.commons.analytics.Screen
import com.elrefen.messenger.core.preferences.BasePreferenceFragment
import unnamed.LocalizedActivity
import unnamed.Injector
import unnamed.ProviderViewModelFactory
import unnamed.ScreenCaptureView
import unnamed.ScreenCaptureDetectionBinding
import unnamed.ScreenCaptureFragmentInjector

class ScreenCaptureFragment :
    BasePreferenceFragment(),
    ScreenCaptureView {
    /**
     * Casts the host activity's presenter to the nested interface, so a presenter that does not
     * implement it throws ClassCastException.
     */
    override fun buildInjectionComponent(
        ioCActivity: LocalizedActivity,
    ): Injector<ScreenCaptureFragment> =
        ScreenCaptureInjectionComponent::class.java.cast(ioCActivity.presenter)
            .createInjectionComponent()

    private var _binding: ScreenCaptureDetectionBinding? = null
    /**
     * Throws NullPointerException when read outside the view's lifetime, because _binding is null
     * before onCreateView and after onDestroyView.
     */
    private val binding get() = _binding!!
    lateinit var viewModelProvider: ScreenCaptureViewModel.Provider
    lateinit var viewModel: ScreenCaptureViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = ScreenCaptureDetectionBinding.inflate(inflater)
        viewModel = ViewModelProvider(
            this,
            ProviderViewModelFactory(viewModelProvider),
        ).get()
        // Gives the view model a reference back to this fragment so it can call
        // updateScreenCaptureSwitch.
        viewModel.view = this

        val screenCaptureSwitch = binding.screenCaptureDetectionRow
        screenCaptureSwitch.isChecked = viewModel.currentValue.get()
        screenCaptureSwitch.setOnClickListener {
            // Passes the negated checked state of the switch to the view model, which decides the new value
            // and reports back through updateScreenCaptureSwitch.
            viewModel.onClick(screenCaptureSwitch.isChecked.not())
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        screenTransitionController.onScreenChanged(Screen.SECURITY_PRIVACY_SCREENSHOTS)
    }

    override fun updateScreenCaptureSwitch(checked: Boolean) {
        binding.screenCaptureDetectionRow.isChecked = checked
        // Checked means capture is allowed, so FLAG_SECURE is cleared. Unchecked sets the flag,
        // which blocks screenshots and hides the window content from non-secure displays.
        if (checked) {
            requireActivity().window.clearFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
            )
        } else {
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE,
            )
        }
    }

    interface ScreenCaptureInjectionComponent {
        fun createInjectionComponent(): ScreenCaptureFragmentInjector
    }
}
