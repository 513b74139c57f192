package com.elrefen.web.bridge

import android.content.Context
import unnamed.AppIconProvider
import unnamed.BaseMessageHandler
import unnamed.ResponseSender
import unnamed.UrlFactory
import unnamed.WhitelistProvider

open class GetAppMetadata(
  sender: ResponseSender,
  val context: Context,
  private val whitelistProvider: WhitelistProvider
) : BaseMessageHandler<GetAppMetadataDTO>(sender) {

  /**
   * Fetched from the provider on the first lookup, then reused by every later response.
   */
  private val whitelistedApps by lazy { whitelistProvider.apps() }

  override fun buildResponse(
    message: Message<GetAppMetadataDTO>
  ): Message<*> {
    val token = message.payload?.appToken
    val appPackageName = whitelistedApps[token]

    return if (appPackageName != null) {
      Message(
        id = message.id,
        type = message.type,
        payload = GetAppMetadataResponseDTO(
          iconBase64 = AppIconProvider.getIcon(context, appPackageName),
          fallbackUrl = UrlFactory.create("open-app://", appPackageName),
          storeUrl = UrlFactory.create("https://play.google.com/store/apps/details?id=", appPackageName)
        ),
        metadata = message.metadata
      )
    } else {
      message.error(ErrorType.NOT_FOUND, "Unknown app token")
    }
  }
}
