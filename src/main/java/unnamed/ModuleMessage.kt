package unnamed

import com.elrefen.inappmessages.network.model.CarouselModuleDTO
import com.elrefen.inappmessages.network.model.ImageDTO

/** A message whose content is a carousel module; its image is the first card's, the one shown first. */
data class ModuleMessage(
    override val id: String,
    override val trackingKey: String,
    override val trackingContentCategory: String?,
    override val trackingContentGroup: String?,
    override val location: InAppMessageLocation,
    val module: CarouselModuleDTO
) : Message() {
    val image: ImageDTO?
        get() = module.cards.firstOrNull()?.image
}
