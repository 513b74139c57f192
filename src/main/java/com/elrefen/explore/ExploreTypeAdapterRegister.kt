/*
 * Registers with a Moshi builder the adapters that turn explore JSON into the right DTO
 * subclasses. Singleton objects get provider adapters first. Label-driven polymorphic factories
 * then cover actions, media, modules, list and carousel modules, detail responses and loyalty
 * detail content. Modules are resolved in two levels: a top-level "type" label picks banner,
 * carousel, list or a carousel kind, and the nested "cardsType" factories pick a list or carousel
 * subtype. Each factory is given an Unknown default object, and the PolymorphicJsonAdapterFactory
 * ones return it for labels they don't list.
 */
package com.elrefen.explore

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.elrefen.explore.content.network.ActionDto
import com.elrefen.explore.content.network.MediaDto
import com.elrefen.explore.content.network.ModuleDto
import com.elrefen.explore.detail.network.DetailContentDto
import com.elrefen.explore.detail.network.ExploreDetailApiResponse
import com.elrefen.explore.detail.network.ExploreLoyaltyDetailApiResponse
import com.elrefen.json.TwoLevelPolymorphicJsonAdapterFactory
import unnamed.ProviderAdapter
import unnamed.UnknownExploreDetailApiResponse

object ExploreTypeAdapterRegister {
    @JvmStatic
    fun register(builder: Moshi.Builder) {
        // The polymorphic factories below ask Moshi for an adapter for each labelled subtype, so
        // these object subtypes each get a ProviderAdapter whose lambda returns that one instance.
        builder.add(ActionDto.NoneActionDto::class.java, ProviderAdapter { ActionDto.NoneActionDto })
        builder.add(ActionDto.UnknownActionDto::class.java, ProviderAdapter { ActionDto.UnknownActionDto })
        builder.add(ModuleDto.CarouselDto.UnknownCarouselDto::class.java, ProviderAdapter { ModuleDto.CarouselDto.UnknownCarouselDto })
        builder.add(ModuleDto.ListDto.UnknownListDto::class.java, ProviderAdapter { ModuleDto.ListDto.UnknownListDto })
        builder.add(DetailContentDto.LoyaltyDetailContentDto.UnknownLoyaltyDetailContentDto::class.java, ProviderAdapter { DetailContentDto.LoyaltyDetailContentDto.UnknownLoyaltyDetailContentDto })
        builder.add(UnknownExploreDetailApiResponse::class.java, ProviderAdapter { UnknownExploreDetailApiResponse })

        // Reads the "type" field: for example {"type":"url"} becomes UrlActionDto, while an
        // unlisted label such as "share" yields UnknownActionDto.
        builder.add(PolymorphicJsonAdapterFactory.of(ActionDto::class.java, "type")
                .withSubtype(ActionDto.NoneActionDto::class.java, "none")
                .withSubtype(ActionDto.UrlActionDto::class.java, "url")
                .withSubtype(ActionDto.ResolveUrlActionDto::class.java, "resolveurl")
                .withSubtype(ActionDto.DetailActionDto::class.java, "detail")
                .withSubtype(ActionDto.TermsAndConditionsActionDto::class.java, "termsAndConditions")
                .withDefaultValue(ActionDto.UnknownActionDto))

        // Only "bumper" is known; any other media label decodes to UnknownMediaDto.
        builder.add(PolymorphicJsonAdapterFactory.of(MediaDto::class.java, "type")
                .withSubtype(MediaDto.BumperDto::class.java, "bumper")
                .withDefaultValue(MediaDto.UnknownMediaDto))

        // First-level module types
        val labels = arrayListOf("banner")
        // labels and subtypes are parallel lists, so the label at index i names the class at index
        // i; here "banner" pairs with BannerDto and "carousel" with CarouselDto.
        val subtypes = arrayListOf<Class<out ModuleDto>>(ModuleDto.BannerDto::class.java)
        // Keeps labels unique by refusing "carousel" if it is already present before appending it;
        // with only "banner" in the list the check passes.
        require(!labels.contains("carousel")) { "Labels must be unique." }
        labels.add("carousel")
        subtypes.add(ModuleDto.CarouselDto::class.java)

        // This first factory, built with null and false, only gathers the extra list and
        // carousel-kind labels through withSubtype; it is never added to the builder.
        val factory = TwoLevelPolymorphicJsonAdapterFactory(
                ModuleDto::class.java,
                "type",
                labels,
                subtypes,
                null,
                false
        )
                .withSubtype(ModuleDto.ListDto::class.java, "list")
                .withSubtype(ModuleDto.CarouselDto.FeaturedCarouselDto::class.java, "feature")
                .withSubtype(ModuleDto.CarouselDto.ProductCarouselDto::class.java, "product")
                .withSubtype(ModuleDto.CarouselDto.MediaCarouselDto::class.java, "media")

        // Only this copy is registered: it reuses the gathered base type, label key, labels and
        // subtypes, but passes UnknownModuleDto and true in place of null and false.
        builder.add(
            TwoLevelPolymorphicJsonAdapterFactory(
                factory.baseType,
                factory.labelKey,
                factory.labels,
                factory.subtypes,
                ModuleDto.UnknownModuleDto,
                true
            )
        )

        // Second level for list modules, keyed on "cardsType" rather than "type"; only "tariff" is
        // known.
        builder.add(PolymorphicJsonAdapterFactory.of(ModuleDto.ListDto::class.java, "cardsType")
                .withSubtype(ModuleDto.ListDto.TariffsListDto::class.java, "tariff")
                .withDefaultValue(ModuleDto.ListDto.UnknownListDto))

        // The same three carousel labels are also registered at the first level, so a carousel
        // kind can be selected by either "type" or "cardsType".
        builder.add(PolymorphicJsonAdapterFactory.of(ModuleDto.CarouselDto::class.java, "cardsType")
                .withSubtype(ModuleDto.CarouselDto.FeaturedCarouselDto::class.java, "feature")
                .withSubtype(ModuleDto.CarouselDto.ProductCarouselDto::class.java, "product")
                .withSubtype(ModuleDto.CarouselDto.MediaCarouselDto::class.java, "media")
                .withDefaultValue(ModuleDto.CarouselDto.UnknownCarouselDto))

        // "unknown" is listed explicitly and is also the default, so both that literal label and
        // any unlisted label give the same UnknownExploreDetailApiResponse object.
        builder.add(PolymorphicJsonAdapterFactory.of(ExploreDetailApiResponse::class.java, "type")
                .withSubtype(ExploreLoyaltyDetailApiResponse::class.java, "loyalty")
                .withSubtype(UnknownExploreDetailApiResponse::class.java, "unknown")
                .withDefaultValue(UnknownExploreDetailApiResponse))

        // Same pattern for loyalty detail content: four known kinds, plus "unknown" and the
        // default, both mapping to UnknownLoyaltyDetailContentDto.
        builder.add(PolymorphicJsonAdapterFactory.of(DetailContentDto.LoyaltyDetailContentDto::class.java, "type")
                .withSubtype(DetailContentDto.LoyaltyDetailContentDto.ExperienceLoyaltyDetailContentDto::class.java, "experience")
                .withSubtype(DetailContentDto.LoyaltyDetailContentDto.VoucherLoyaltyDetailContentDto::class.java, "voucher")
                .withSubtype(DetailContentDto.LoyaltyDetailContentDto.InformativeLoyaltyDetailContentDto::class.java, "informative")
                .withSubtype(DetailContentDto.LoyaltyDetailContentDto.DiscountCodeLoyaltyDetailContentDto::class.java, "discountCode")
                .withSubtype(DetailContentDto.LoyaltyDetailContentDto.UnknownLoyaltyDetailContentDto::class.java, "unknown")
                .withDefaultValue(DetailContentDto.LoyaltyDetailContentDto.UnknownLoyaltyDetailContentDto))
    }
}
