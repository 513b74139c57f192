/*
 * Exposes the owner's whitelisted app list as a plain function.
 */
package com.elrefen.web.bridge.messagehandlers

internal class GetAppMetadataWhitelistedApps2(
    private val owner: AppMetadataSource
) : () -> List<String?> {
    override fun invoke() =
        owner.whitelistedAppsProvider.getWhitelistedApps()
}
