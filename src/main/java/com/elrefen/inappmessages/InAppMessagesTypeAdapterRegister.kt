/*
 * Registers polymorphic adapters with a Moshi builder for actions, modules and images, in both
 * network DTO and domain DO form, each choosing the subtype from the JSON "type" field. Each of
 * these adapters is preceded by an adapter for that family's fallback object, built from a lambda
 * that returns the object. A label that matches no listed subtype decodes to the value given to
 * withDefaultValue instead of failing. registerAdapters must run before the builder is built for
 * these types to be handled.
 */
package com.elrefen.inappmessages

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.elrefen.inappmessages.lib.ActionDO
import com.elrefen.inappmessages.lib.CarouselModuleDO
import com.elrefen.inappmessages.lib.DrawableImageDO
import com.elrefen.inappmessages.lib.ImageDO
import com.elrefen.inappmessages.lib.LottieImageDO
import com.elrefen.inappmessages.lib.ModuleDO
import com.elrefen.inappmessages.lib.StaticImageDO
import com.elrefen.inappmessages.lib.UrlActionDO
import com.elrefen.inappmessages.network.model.ActionDTO
import com.elrefen.inappmessages.network.model.CarouselModuleDTO
import com.elrefen.inappmessages.network.model.ImageDTO
import com.elrefen.inappmessages.network.model.LottieImageDTO
import com.elrefen.inappmessages.network.model.ModuleDTO
import com.elrefen.inappmessages.network.model.StaticImageDTO
import com.elrefen.inappmessages.network.model.UrlActionDTO
import unnamed.FallbackActionDO
import unnamed.FallbackActionDTO
import unnamed.FallbackImageDO
import unnamed.FallbackImageDTO
import unnamed.FallbackModuleDO
import unnamed.FallbackModuleDTO
import unnamed.ProviderAdapter

object InAppMessagesTypeAdapterRegister {
    fun registerAdapters(builder: Moshi.Builder) {
        // The "unknown" subtype below is read and written through whatever adapter Moshi finds for
        // FallbackActionDTO, so this registration supplies it; the same pairing repeats for each
        // family.
        builder.add(FallbackActionDTO::class.java, ProviderAdapter { FallbackActionDTO })
        // E.g. {"type":"url"} decodes as UrlActionDTO, while {"type":"video"} yields
        // FallbackActionDTO.
        builder.add(
            PolymorphicJsonAdapterFactory.of(ActionDTO::class.java, "type")
                .withSubtype(UrlActionDTO::class.java, "url")
                .withSubtype(FallbackActionDTO::class.java, "unknown")
                .withDefaultValue(FallbackActionDTO),
        )

        builder.add(FallbackActionDO::class.java, ProviderAdapter { FallbackActionDO })
        builder.add(
            PolymorphicJsonAdapterFactory.of(ActionDO::class.java, "type")
                .withSubtype(UrlActionDO::class.java, "url")
                .withSubtype(FallbackActionDO::class.java, "unknown")
                .withDefaultValue(FallbackActionDO),
        )

        builder.add(FallbackModuleDTO::class.java, ProviderAdapter { FallbackModuleDTO })
        // Both carousel labels decode to CarouselModuleDTO; on encoding, Moshi writes the first
        // label listed for that subtype, so "inappmessage-carousel" is what gets written.
        builder.add(
            PolymorphicJsonAdapterFactory.of(ModuleDTO::class.java, "type")
                .withSubtype(CarouselModuleDTO::class.java, "inappmessage-carousel")
                .withSubtype(CarouselModuleDTO::class.java, "inappmessage-carousel+lottie")
                .withSubtype(FallbackModuleDTO::class.java, "unknown")
                .withDefaultValue(FallbackModuleDTO),
        )

        builder.add(FallbackModuleDO::class.java, ProviderAdapter { FallbackModuleDO })
        // The domain list has no "+lottie" label, so JSON carrying it decodes to FallbackModuleDO
        // here.
        builder.add(
            PolymorphicJsonAdapterFactory.of(ModuleDO::class.java, "type")
                .withSubtype(CarouselModuleDO::class.java, "inappmessage-carousel")
                .withSubtype(FallbackModuleDO::class.java, "unknown")
                .withDefaultValue(FallbackModuleDO),
        )

        builder.add(FallbackImageDTO::class.java, ProviderAdapter { FallbackImageDTO })
        builder.add(
            PolymorphicJsonAdapterFactory.of(ImageDTO::class.java, "type")
                .withSubtype(LottieImageDTO::class.java, "lottie")
                .withSubtype(StaticImageDTO::class.java, "static")
                .withSubtype(FallbackImageDTO::class.java, "unknown")
                .withDefaultValue(FallbackImageDTO),
        )

        builder.add(FallbackImageDO::class.java, ProviderAdapter { FallbackImageDO })
        // Only the domain form knows "drawable"; the DTO adapter above turns that label into
        // FallbackImageDTO.
        builder.add(
            PolymorphicJsonAdapterFactory.of(ImageDO::class.java, "type")
                .withSubtype(LottieImageDO::class.java, "lottie")
                .withSubtype(StaticImageDO::class.java, "static")
                .withSubtype(FallbackImageDO::class.java, "unknown")
                .withSubtype(DrawableImageDO::class.java, "drawable")
                .withDefaultValue(FallbackImageDO),
        )
    }
}
