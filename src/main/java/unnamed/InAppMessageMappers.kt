package unnamed

import com.elrefen.inappmessages.lib.ActionDO
import com.elrefen.inappmessages.lib.CallToActionDO
import com.elrefen.inappmessages.lib.CardDO
import com.elrefen.inappmessages.lib.CarouselModuleDO
import com.elrefen.inappmessages.lib.ImageDO
import com.elrefen.inappmessages.lib.LottieImageDO
import com.elrefen.inappmessages.lib.MessageDO
import com.elrefen.inappmessages.lib.StaticImageDO
import com.elrefen.inappmessages.lib.UrlActionDO
import com.elrefen.inappmessages.network.model.ActionDTO
import com.elrefen.inappmessages.network.model.CallToActionDTO
import com.elrefen.inappmessages.network.model.CardDTO
import com.elrefen.inappmessages.network.model.CarouselModuleDTO
import com.elrefen.inappmessages.network.model.ImageDTO
import com.elrefen.inappmessages.network.model.LottieImageDTO
import com.elrefen.inappmessages.network.model.MessageDTO
import com.elrefen.inappmessages.network.model.StaticImageDTO
import com.elrefen.inappmessages.network.model.UrlActionDTO

// Conversions between the received messages (DTO), the app's messages and the stored ones (DO).
// A message with a carousel module becomes a ModuleMessage, one with only a url an OpenUrlAction;
// any other yields null.

fun MessageDTO.toMessage(): Message? {
    // The property is copied into a local so that the is check can smart-cast it for the
    // ModuleMessage constructor.
    val module = module
    return when {
        // A carousel module is chosen even when a url is also set. The location "settings" gives
        // Settings, and "tab1" gives Section("tab1").
        module is CarouselModuleDTO -> ModuleMessage(id, trackingKey, trackingContentCategory, trackingContentGroup, inAppMessageLocationOf(location), module)
        // A url is used only when there is no module at all, so a module of another type with a
        // url gives null.
        module == null && url != null -> OpenUrlAction(id, trackingKey, trackingContentCategory, trackingContentGroup, inAppMessageLocationOf(location), url)
        else -> null
    }
}

/**
 * A ModuleMessage stores its module with a null url, and an OpenUrlAction stores its url with a
 * null module. Global is stored as "global".
 */
fun Message.toDO(): MessageDO = MessageDO(
    id = id,
    trackingKey = trackingKey,
    trackingContentCategory = trackingContentCategory,
    trackingContentGroup = trackingContentGroup,
    location = location.key,
    module = (this as? ModuleMessage)?.module?.toDO(),
    url = (this as? OpenUrlAction)?.url
)

/**
 * A Section whose tab id is "global" or "settings" is read back as Global or Settings, because the
 * key alone decides the location.
 */
fun MessageDO.mdoToMessage(): Message? {
    val module = module
    return when {
        // The card helpers drop cards whose image has no received form, so the module that is read
        // back can have fewer cards than the one that was stored.
        module is CarouselModuleDO -> ModuleMessage(id, trackingKey, trackingContentCategory, trackingContentGroup, inAppMessageLocationOf(location), module.toDTO())
        module == null && url != null -> OpenUrlAction(id, trackingKey, trackingContentCategory, trackingContentGroup, inAppMessageLocationOf(location), url)
        else -> null
    }
}

// Cards whose image is of no known type are left out.
private fun CarouselModuleDTO.toDO() = CarouselModuleDO(
    closeable = closeable,
    defaultNavigationAction = defaultNavigationAction?.toDO(),
    callToAction = callToAction.toDO(),
    secondaryNavigationAction = secondaryNavigationAction?.toDO(),
    secondaryCallToAction = secondaryCallToAction?.toDO(),
    cards = cards.mapNotNull { it.toDO() }
)

/**
 * A null image makes this null, and mapNotNull in the module conversion then leaves the card out.
 */
private fun CardDTO.toDO(): CardDO? = image.toDO()?.let { CardDO(title, description, listItems, it) }

private fun ImageDTO.toDO(): ImageDO? = when (this) {
    is StaticImageDTO -> StaticImageDO(url, alt)
    is LottieImageDTO -> LottieImageDO(url, alt)
    else -> null
}

/**
 * The fourth field is always null when a call to action comes from its received form.
 */
private fun CallToActionDTO.toDO() = CallToActionDO(text, action?.toDO(), type, null)

/**
 * Any action other than a UrlActionDTO becomes null, so the call to action keeps its text and type
 * but loses its action.
 */
private fun ActionDTO.toDO(): ActionDO? = (this as? UrlActionDTO)?.let { UrlActionDO(it.url, it.title) }

private fun CarouselModuleDO.toDTO() = CarouselModuleDTO(
    closeable = closeable,
    defaultNavigationAction = defaultNavigationAction?.toDTO(),
    callToAction = callToAction.toDTO(),
    secondaryNavigationAction = secondaryNavigationAction?.toDTO(),
    secondaryCallToAction = secondaryCallToAction?.toDTO(),
    cards = cards.mapNotNull { it.toDTO() }
)

private fun CardDO.toDTO(): CardDTO? = image.toDTO()?.let { CardDTO(title, description, listItems, it) }

// Drawable images are local to the app and have no received form.
private fun ImageDO.toDTO(): ImageDTO? = when (this) {
    is StaticImageDO -> StaticImageDTO(url, alt)
    is LottieImageDO -> LottieImageDTO(url, alt)
    else -> null
}

/**
 * The fourth field is not passed on, so its value is lost in the received form.
 */
private fun CallToActionDO.toDTO() = CallToActionDTO(text, action?.toDTO(), type)

/**
 * Only UrlActionDO maps back; any other action becomes null here.
 */
private fun ActionDO.toDTO(): ActionDTO? = (this as? UrlActionDO)?.let { UrlActionDTO(it.url, it.title) }
