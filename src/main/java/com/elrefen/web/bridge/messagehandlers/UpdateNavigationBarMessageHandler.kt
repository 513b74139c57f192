/*
 * Applies a navigation bar update sent over the bridge. It validates the payload, converts its
 * DTOs into top bar UI types and passes everything to WebBL.updateNavigationBar in one call, then
 * replies synchronously with an empty response. The private companion holds the conversion from
 * action DTOs to TopNavBarAction, applied to both the right and left action lists. Errors are
 * BAD_REQUEST, for a missing payload or an unparsable background color.
 */
package com.elrefen.web.bridge.messagehandlers

import android.graphics.Color
import com.elrefen.ui.common.component.topbar.BackgroundColor
import com.elrefen.ui.common.component.topbar.ColorVariant
import com.elrefen.ui.common.component.topbar.TopNavBarAction
import com.elrefen.ui.common.component.topbar.TopNavBarActionBadge
import com.elrefen.ui.common.component.topbar.TopNavBarActionIcon
import com.elrefen.web.WebBL
import com.elrefen.web.bridge.ErrorType
import com.elrefen.web.bridge.Message
import com.elrefen.web.bridge.TopBarActionDTO
import com.elrefen.web.bridge.TopBarBadgeNativeLogicDTO
import com.elrefen.web.bridge.UpdateNavigationBarDTO
import unnamed.Responder
import unnamed.SyncMessageHandler

internal class UpdateNavigationBarMessageHandler(
    responder: Responder,
    private val webBL: WebBL
): SyncMessageHandler<UpdateNavigationBarDTO>(responder) {

    override fun handleSync(message : Message<UpdateNavigationBarDTO>) : Message<*> {
        return message.optionalPayload().map { payload ->
            payload.backgroundColor?.let {
                try {
                    Color.parseColor(it)
                } catch (exception: IllegalArgumentException) {
                    // return@map leaves the map lambda with the error, so updateNavigationBar is
                    // never called when the color is invalid.
                    return@map message.createError(ErrorType.BAD_REQUEST, "Wrong color format")
                }
            }

            val backgroundColor = payload.backgroundColor?.let { BackgroundColor(it, null) }
            val hidden = payload.hidden
            val withBackAction = payload.withBackAction
            val navBarTitle = payload.navBarTitle
            val shadow = payload.shadow
            // Null action lists stay null rather than becoming empty lists, and that null reaches
            // updateNavigationBar unchanged.
            val actions = payload.actions?.toTopNavBarActions()
            val leftActions = payload.leftActions?.toTopNavBarActions()
            // profileActions is passed through without conversion.
            val profileActions = payload.profileActions
            // Only the exact strings "INVERSE" and "REGULAR" match. Anything else, including null,
            // yields a null colorVariant instead of an error.
            val colorVariant = when (payload.colorVariant) {
                "INVERSE" -> ColorVariant.INVERSE
                "REGULAR" -> ColorVariant.REGULAR
                else -> null
            }

            webBL.updateNavigationBar(
                backgroundColor,
                hidden,
                withBackAction,
                navBarTitle,
                shadow,
                actions,
                leftActions,
                profileActions,
                colorVariant
            )
            message.createResponse(null)
        }.value ?: message.createError(ErrorType.BAD_REQUEST, "Missing payload")
    }

    private companion object {
        /**
         * Maps each action DTO one to one and keeps list order. urlIcon and localIcon are filled
         * independently, so one action can carry both. An icon name outside the listed strings, or
         * a null name, becomes LocalIcon.None instead of failing.
         */
        fun List<TopBarActionDTO>.toTopNavBarActions() = map { topNavBarActionDTO ->
            TopNavBarAction(
                topNavBarActionDTO.id,
                topNavBarActionDTO.title,
                TopNavBarActionIcon(
                    urlIcon = topNavBarActionDTO.urlIcon?.let {
                        TopNavBarActionIcon.UrlIcon(it.url, it.secondaryUrl)
                    },
                    localIcon = when (topNavBarActionDTO.icon) {
                        "ICON_SHOPPING_CART_REGULAR" -> TopNavBarActionIcon.LocalIcon.NavIconShoppingCartRegular
                        "ICON_EYE_REGULAR" -> TopNavBarActionIcon.LocalIcon.NavIconEyeRegular
                        "ICON_MENU_REGULAR" -> TopNavBarActionIcon.LocalIcon.NavIconMenuRegular
                        "ICON_BELL_REGULAR" -> TopNavBarActionIcon.LocalIcon.NavIconBellRegular
                        "ICON_TIME_REGULAR" -> TopNavBarActionIcon.LocalIcon.NavIconTimeRegular
                        "ICON_HEART_REGULAR" -> TopNavBarActionIcon.LocalIcon.NavIconHeartRegular
                        "ICON_QUESTION_REGULAR" -> TopNavBarActionIcon.LocalIcon.NavIconQuestionRegular
                        "ICON_HEART_FILLED" -> TopNavBarActionIcon.LocalIcon.NavIconHeartFilled
                        "AVATAR" -> TopNavBarActionIcon.LocalIcon.Avatar
                        else -> TopNavBarActionIcon.LocalIcon.None
                    }
                ),
                topNavBarActionDTO.description,
                topNavBarActionDTO.badge?.let {
                    // A badge is built only when the DTO has one. PROFILE and INBOX map across to
                    // the UI enum, and a null nativeLogic stays null while count and visible are
                    // copied as given.
                    TopNavBarActionBadge(
                        when (it.nativeLogic) {
                            TopBarBadgeNativeLogicDTO.PROFILE -> TopNavBarActionBadge.NativeLogic.PROFILE
                            TopBarBadgeNativeLogicDTO.INBOX -> TopNavBarActionBadge.NativeLogic.INBOX
                            null -> null
                        },
                        it.count,
                        it.visible
                    )
                },
                topNavBarActionDTO.extras,
            )
        }
    }
}
