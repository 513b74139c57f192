/*
 * Adds the JSON adapters the bridge relies on to a Moshi builder, so it has to run before build()
 * for them to take effect. Each PolymorphicJsonAdapterFactory reads the "type" label to pick a
 * subtype and hands unrecognised labels to its default. The remaining adapters cover the Bullet
 * singleton, message types and feedback durations.
 */
package com.elrefen.web.bridge

@Suppress("RemoveRedundantQualifierName")
object BridgeMessagesTypeAdapterRegister {

    fun register(builder: com.squareup.moshi.Moshi.Builder) {
        // Labels here are upper case and matched exactly, so "list" counts as unknown and decodes
        // to a new SheetContent.Unknown instead of failing.
        builder.add(
            com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
                .of(SheetContent::class.java, "type")
                .withSubtype(SheetContent.List::class.java, "LIST")
                .withSubtype(SheetContent.BottomActions::class.java, "BOTTOM_ACTIONS")
                .withDefaultValue(SheetContent.Unknown()))

        // This factory's labels are lower case, and an unknown label such as "large" falls back to
        // Bullet.
        builder.add(
            com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
                .of(
                    SheetComponentListInformativeIcon::class.java,
                    "type",
                )
                .withSubtype(
                    SheetComponentListInformativeIcon.Bullet::class.java,
                    "bullet",
                )
                .withSubtype(
                    SheetComponentListInformativeIcon.Small::class.java,
                    "small",
                )
                .withSubtype(
                    SheetComponentListInformativeIcon.Regular::class.java,
                    "regular",
                )
                .withDefaultValue(SheetComponentListInformativeIcon.Bullet),
        )


        // Bullet is used as a singleton, so this lambda supplies that same instance whenever the
        // Bullet class itself is decoded.
        builder.add(
            SheetComponentListInformativeIcon.Bullet::class.java,
            unnamed.ProviderAdapter {
                SheetComponentListInformativeIcon.Bullet
            },
        )

        builder.add(MessageTypeAdapter())
        builder.add(FeedbackMessageDurationEnumJsonAdapter())
    }
}
