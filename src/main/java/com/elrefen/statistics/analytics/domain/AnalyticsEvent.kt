/*
 * Holds one analytics event as a name plus a property map, which
 * EnabledAnalyticsTracker.trackEvent passes on as the event key and its properties.
 */
package com.elrefen.statistics.analytics.domain

data class AnalyticsEvent(
    val name: String,
    val properties: Map<String, Any>
) {

    /**
     * Each constant carries a fixed lowercase bundle string; the two card constants join two parts
     * with a pipe.
     */
    enum class ComponentType(val bundleName: String) {
        PrimaryButton("primary_button"),
        Link("link"),
        ChevronDown("chevron_down"),
        Row("row"),
        Icon("icon"),
        OptionsSheet("options_sheet"),
        Box("box"),
        CardLink("card|link"),
        CardButton("card|primary_button"),
        HighlightedRow("highlighted_row"),
        SecondaryButton("secondary_button"),
        System("system"),
        Switch("switch"),
        Automatic("automatic"),
        Screen("screen"),
        Popup("popup"),
    }
}
