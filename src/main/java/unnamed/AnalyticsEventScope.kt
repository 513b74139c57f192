package unnamed

import com.elrefen.statistics.analytics.domain.AnalyticsEvent

/**
 * What an event block of the analytics DSL fills: the event's own properties and the component
 * the user acted on. Blocks that take it as a [SettingsConfigurer] fill the same properties.
 */
class AnalyticsEventScope(name: String) : SettingsConfigurer(ComponentContext(name, LinkedHashMap())) {
    @JvmField
    val event = EventData(name, settings.params)

    /** Describes the component; its type and properties go into the event's properties. */
    fun component(block: ComponentScope.() -> Unit) {
        ComponentScope(event.properties).block()
    }

    /** Adds one property of the event itself. */
    fun property(name: String, value: Any) {
        event.properties[name] = value
    }

    fun build(): AnalyticsEvent = AnalyticsEvent(event.name, LinkedHashMap(event.properties))

    /** The name of the event being built and the properties set so far. */
    class EventData(@JvmField val name: String, @JvmField val properties: MutableMap<String, Any>)

    /** The component block of an event: its properties are those of the event. */
    class ComponentScope(@JvmField val properties: MutableMap<String, Any>) {
        fun AnalyticsEvent.ComponentType.addType() {
            properties["component_type"] = bundleName
        }

        fun type(type: AnalyticsEvent.ComponentType) {
            properties["component_type"] = type.bundleName
        }

        /** The copy shown on the component. */
        fun text(text: String) {
            properties["component_copy"] = text
        }
    }
}
