/*
 * Asks the system for the speed-test permissions still missing, then finishes. If every entry of
 * SpeedTestPermissionsManager.PERMISSIONS is already held, it finishes at once without a prompt.
 * After the prompt, when the request code matches and a permission is still missing, it first
 * opens a modal feedback screen with an error title, subtitle and close button. The activity sets
 * no layout of its own.
 */
package com.elrefen.spatialbuzz.v2.ui

import android.content.Intent
import android.os.Bundle
import com.elrefen.spatialbuzz.v2.R
import com.elrefen.messenger.permissions.SystemPermissionRequestCode
import com.elrefen.ui.common.component.feedback.screen.activity.FeedbackScreenActivity
import unnamed.AuthRequest
import unnamed.Injector
import unnamed.LoginContextHolder
import unnamed.SpeedTestPermissionsManager
import unnamed.SpeedTestPermissionsPresenter
import unnamed.SpeedTestPermissionsRequesterComponent
import unnamed.AppInjectionComponent

class SpeedTestPermissionsRequesterActivity : AuthRequest() {

  lateinit var presenter: SpeedTestPermissionsPresenter
  lateinit var permissionsManager: SpeedTestPermissionsManager

  override fun createInjector(applicationInjectionComponent: AppInjectionComponent): Injector<SpeedTestPermissionsRequesterActivity> =
    (applicationInjectionComponent as SpeedTestPermissionsRequesterComponent).inject(LoginContextHolder(this))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    presenter.view = this
    // This check reads the presenter's permissionsManager, while the request below uses this
    // activity's injected one.
    if (presenter.permissionsManager.requester.hasAllPermissions(SpeedTestPermissionsManager.PERMISSIONS)) {
      presenter.view?.finish()
      return
    }
    // Only permissions not yet held are asked for; with two of three granted, the prompt asks for
    // the last one.
    presenter.view?.run view@{
      permissionsManager.requester.run {
        requestPermissions(
          this@view,
          SpeedTestPermissionsManager.PERMISSIONS
            .filter { permission ->
              !hasPermission(permission)
            }.toTypedArray(),
          SystemPermissionRequestCode.SPATIAL_BUZZ_SPEED_TEST
        )
      }
    }
  }

  /**
   * The error screen depends on a fresh permission check, not on grantResults, and a different
   * request code skips it; the activity finishes on every path.
   */
  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<out String>,
    grantResults: IntArray
  ) {

    // request code of the speed test permission request
    if (requestCode == 16 &&
      !presenter.permissionsManager.requester.hasAllPermissions(SpeedTestPermissionsManager.PERMISSIONS)
    ) {
      presenter.view?.run {
        startActivity(Intent(this, FeedbackScreenActivity::class.java).apply {
          // The keys and the extra_type value are literals, so they must stay equal to what
          // FeedbackScreenActivity reads.
          putExtra("extra_type", 1)
          putExtra("extra_title",
            getString(R.string.spatialbuzz_v2_permissions_not_granted_error_title)
          )
          putExtra(
            "extra_subtitle",
            getString(R.string.spatialbuzz_v2_permissions_not_granted_error_subtitle)
          )
          putExtra(
            "extra_first_button_text",
            getString(R.string.spatialbuzz_v2_permissions_not_granted_error_close_button)
          )
          putExtra("extra_modal", true)
        })
      }
    }
    // Runs whether or not the error screen was started.
    presenter.view?.finish()
    super.onRequestPermissionsResult(
      requestCode,
      permissions,
      grantResults
    )
  }

}
