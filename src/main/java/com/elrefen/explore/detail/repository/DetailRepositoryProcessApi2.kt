/*
 * Handles a successful Explore detail API call by turning the network response into a domain
 * ExploreDetail. Loyalty responses have their content DTO mapped to LoyaltyDetail.Data, with
 * images, validity periods and links converted by ContentDataMapper and DetailMapper. The result
 * is wrapped with the response title, stored in the repository cache under the type and entity id
 * given at construction, and then passed to the callback. Any other response kind, or a loyalty
 * payload of unknown subtype, throws IllegalStateException instead, so the callback gets neither
 * onSuccess nor onError for it.
 */
package com.elrefen.explore.detail.repository

import com.elrefen.commons.log.Logger
import com.elrefen.explore.content.repository.ContentDataMapper
import com.elrefen.explore.detail.network.DetailContentDto
import com.elrefen.explore.detail.network.ExploreDetailApiResponse
import com.elrefen.explore.detail.network.ExploreLoyaltyDetailApiResponse
import unnamed.ContentId
import unnamed.DetailCallback
import unnamed.DetailKey
import unnamed.DetailMapper
import unnamed.DetailRepository
import unnamed.ExploreDetail
import unnamed.ExploreOtherDetailApiResponse
import unnamed.HighlightedItem
import unnamed.LoyaltyDetail

/**
 * type and entityId are used only to build the cache key, so they must describe the request that
 * produced the response, or the result is cached under another detail's key.
 */
class DetailRepositoryProcessApi2(
    private val repository: DetailRepository,
    private val callback: DetailCallback<ExploreDetail>,
    private val type: String,
    private val entityId: String
) : (ExploreDetailApiResponse) -> Unit {
    /**
     * Runs synchronously and catches nothing, so exceptions from the mappers or the explicit
     * throws below go straight to whoever invokes this handler.
     */
    override fun invoke(response: ExploreDetailApiResponse) {
        // The whole response is interpolated into the log message, so its toString output decides
        // how much of the payload ends up in debug logs.
        Logger.debug("DetailRepository", "Explore detail from API: $response")
        // The response's runtime type decides the outcome: only the loyalty branch produces a
        // result, while ExploreOtherDetailApiResponse is treated as unsupported and throws.
        when (response) {
            is ExploreLoyaltyDetailApiResponse -> {
                // The four known loyalty subtypes map field for field into the same
                // LoyaltyDetail.Data shape and differ only in the LoyaltyTypeData tag, so a change
                // to one branch usually has to be repeated in all four. Null links and
                // highlightedItems become empty lists, while a missing validityPeriod or
                // callToAction stays null. squishedImage is converted by ContentDataMapper.image,
                // but landscapeImage keeps only its id as a ContentId. The unknown subtype throws
                // before anything is cached or reported.
                val loyalty = when (val content = response.content) {
                    is DetailContentDto.LoyaltyDetailContentDto.ExperienceLoyaltyDetailContentDto -> LoyaltyDetail.Data(
                        id = content.id,
                        type = LoyaltyTypeData.EXPERIENCE,
                        validityPeriod = content.validityPeriod?.let { ContentDataMapper.validityPeriod(it) },
                        discountPrice = content.discountPrice,
                        discountPriceDecorator = content.discountPriceDecorator,
                        isPriceDiscounted = content.isPriceDiscounted,
                        priceIndicatorText = content.priceIndicatorText,
                        priceBeforeDiscount = content.priceBeforeDiscount,
                        priceBeforeDiscountDecorator = content.priceBeforeDiscountDecorator,
                        discountPercentageText = content.discountPercentageText,
                        shortDescription = content.shortDescription,
                        squishedImage = ContentDataMapper.image(content.squishedImage),
                        landscapeImage = ContentId(content.landscapeImage.id),
                        links = content.links?.map { DetailMapper.link(it) } ?: emptyList(),
                        callToAction = content.callToAction?.let { DetailMapper.link(it) },
                        highlightedItems = content.highlightedItems?.map { HighlightedItem(it.title, it.description) } ?: emptyList()
                    )
                    is DetailContentDto.LoyaltyDetailContentDto.InformativeLoyaltyDetailContentDto -> LoyaltyDetail.Data(
                        id = content.id,
                        type = LoyaltyTypeData.INFORMATIVE,
                        validityPeriod = content.validityPeriod?.let { ContentDataMapper.validityPeriod(it) },
                        discountPrice = content.discountPrice,
                        discountPriceDecorator = content.discountPriceDecorator,
                        isPriceDiscounted = content.isPriceDiscounted,
                        priceIndicatorText = content.priceIndicatorText,
                        priceBeforeDiscount = content.priceBeforeDiscount,
                        priceBeforeDiscountDecorator = content.priceBeforeDiscountDecorator,
                        discountPercentageText = content.discountPercentageText,
                        shortDescription = content.shortDescription,
                        squishedImage = ContentDataMapper.image(content.squishedImage),
                        landscapeImage = ContentId(content.landscapeImage.id),
                        links = content.links?.map { DetailMapper.link(it) } ?: emptyList(),
                        callToAction = content.callToAction?.let { DetailMapper.link(it) },
                        highlightedItems = content.highlightedItems?.map { HighlightedItem(it.title, it.description) } ?: emptyList()
                    )
                    is DetailContentDto.LoyaltyDetailContentDto.VoucherLoyaltyDetailContentDto -> LoyaltyDetail.Data(
                        id = content.id,
                        type = LoyaltyTypeData.VOUCHER,
                        validityPeriod = content.validityPeriod?.let { ContentDataMapper.validityPeriod(it) },
                        discountPrice = content.discountPrice,
                        discountPriceDecorator = content.discountPriceDecorator,
                        isPriceDiscounted = content.isPriceDiscounted,
                        priceIndicatorText = content.priceIndicatorText,
                        priceBeforeDiscount = content.priceBeforeDiscount,
                        priceBeforeDiscountDecorator = content.priceBeforeDiscountDecorator,
                        discountPercentageText = content.discountPercentageText,
                        shortDescription = content.shortDescription,
                        squishedImage = ContentDataMapper.image(content.squishedImage),
                        landscapeImage = ContentId(content.landscapeImage.id),
                        links = content.links?.map { DetailMapper.link(it) } ?: emptyList(),
                        callToAction = content.callToAction?.let { DetailMapper.link(it) },
                        highlightedItems = content.highlightedItems?.map { HighlightedItem(it.title, it.description) } ?: emptyList()
                    )
                    is DetailContentDto.LoyaltyDetailContentDto.DiscountCodeLoyaltyDetailContentDto -> LoyaltyDetail.Data(
                        id = content.id,
                        type = LoyaltyTypeData.DISCOUNT_CODE,
                        validityPeriod = content.validityPeriod?.let { ContentDataMapper.validityPeriod(it) },
                        discountPrice = content.discountPrice,
                        discountPriceDecorator = content.discountPriceDecorator,
                        isPriceDiscounted = content.isPriceDiscounted,
                        priceIndicatorText = content.priceIndicatorText,
                        priceBeforeDiscount = content.priceBeforeDiscount,
                        priceBeforeDiscountDecorator = content.priceBeforeDiscountDecorator,
                        discountPercentageText = content.discountPercentageText,
                        shortDescription = content.shortDescription,
                        squishedImage = ContentDataMapper.image(content.squishedImage),
                        landscapeImage = ContentId(content.landscapeImage.id),
                        links = content.links?.map { DetailMapper.link(it) } ?: emptyList(),
                        callToAction = content.callToAction?.let { DetailMapper.link(it) },
                        highlightedItems = content.highlightedItems?.map { HighlightedItem(it.title, it.description) } ?: emptyList()
                    )
                    is DetailContentDto.LoyaltyDetailContentDto.UnknownLoyaltyDetailContentDto -> throw IllegalStateException("Unknown Explore Loyalty detail type")
                }

                // The cache is written before onSuccess, so code triggered by the callback that
                // reads repository.cache.details already finds this entry. A later response for
                // the same type and entityId overwrites it.
                ExploreDetail.Loyalty(response.title, loyalty).also { loyaltyDetail ->
                    repository.cache.details[DetailKey(type, entityId)] = loyaltyDetail
                    // onSuccess is reached only after mapping and caching have both succeeded, and
                    // it receives the same instance that was just placed in the cache.
                    callback.onSuccess(loyaltyDetail)
                }
            }
            is ExploreOtherDetailApiResponse -> throw IllegalStateException("Unknown Explore detail type")
        }
    }
}
