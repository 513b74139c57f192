package unnamed

import com.elrefen.medallia.data.storage.EventPropertyDo

/** A stored event property of a type the app does not know; it carries nothing. */
object UnknownEventPropertyDo : EventPropertyDo<Nothing>("unknown")
