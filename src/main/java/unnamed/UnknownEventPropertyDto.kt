package unnamed

import com.elrefen.medallia.data.network.EventPropertyDto

/** An event property of a type the app does not know, as the API sent it; it carries nothing. */
object UnknownEventPropertyDto : EventPropertyDto<Nothing>("unknown")
