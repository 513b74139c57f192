/*
 * Handles the web's session renewal. If the app holds no access token, or holds the same token the
 * web sent, a new token is fetched from the server. Otherwise the app's stored token, which
 * differs from the web's, is sent back as is. A failed fetch is answered with an INTERNAL_ERROR
 * response.
 */
package com.elrefen.web.bridge

import unnamed.Credentials
import unnamed.MessageHandler
import unnamed.NewTokenProvider
import unnamed.ResponseSender
import unnamed.done
import unnamed.fail

internal class RenewSessionMessageHandler(
  private val webMessageSender: ResponseSender,
  private val credentials: Credentials,
  private val newTokenProvider: NewTokenProvider
) : MessageHandler<AccessTokenDTO> {

  override fun handle(message: Message<AccessTokenDTO>) {
    val webToken = message.payload?.accessToken
    val appToken = credentials.accessTokenStore().read(null)

    when {
      appToken == null -> {
        requestNewTokenToServerAndSendItToWebView(message)
      }
      appToken == webToken -> {
        requestNewTokenToServerAndSendItToWebView(message)
      }
      else -> {
        // A null web token with a stored app token also lands here, so the web simply receives the
        // app's token.
        val accessTokenDTO = AccessTokenDTO(appToken)
        webMessageSender.send(Message(message.methodId, message.id, accessTokenDTO, message.error))
      }
    }
  }

  private fun requestNewTokenToServerAndSendItToWebView(message: Message<AccessTokenDTO>) {
    newTokenProvider
      .fetchNewToken()
      .done {
        val accessTokenDTO = AccessTokenDTO(it)
        webMessageSender.send(
          Message(message.methodId, message.id, accessTokenDTO, message.error))
      }
      .fail {
        webMessageSender.send(
           message.errorResponse(ErrorType.INTERNAL_ERROR, "Can't get new token"))
      }
  }
}
