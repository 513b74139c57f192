/*
 * Converts an Explore detail API response into an ExploreDetail.Loyalty, stores it in the store's
 * response cache under a key built from the handler's type and id, and then passes it to the
 * listener. It runs as a Function1 callback that receives the response as its single argument. A
 * loyalty response carries one of four known content kinds, and each is mapped into the same
 * LoyaltyDetails.Content shape; only the LoyaltyTypeData tag differs between them. Unknown or
 * unexpected response and content kinds throw before anything is cached, so in those cases the
 * listener is not called. The cache write always comes before onLoaded.
 */
package unnamed;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import com.elrefen.commons.log.Logger;
import com.elrefen.explore.content.network.ValidityPeriodDto;
import com.elrefen.explore.content.repository.ImageData;
import com.elrefen.explore.content.repository.ValidityPeriodData;
import com.elrefen.explore.detail.network.DetailContentDto;
import com.elrefen.explore.detail.network.ExploreDetailApiResponse;
import com.elrefen.explore.detail.network.ExploreLoyaltyDetailApiResponse;
import com.elrefen.explore.detail.network.HighlightedItemDto;
import com.elrefen.explore.detail.network.LinkDto;
import com.elrefen.explore.detail.repository.LoyaltyTypeData;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DetailResponseHandler implements Function1 {
    /**
     * Its cacheHolder must be a ResponseCacheHolder, because invoke casts it to one before writing
     * the result.
     */
    public final DetailStore store;
    public final DetailLoad.Listener listener;
    /**
     * Together with id, this becomes the DetailKey the mapped detail is cached under; neither
     * value is read until after mapping succeeds.
     */
    public final String type;
    public final String id;

    public DetailResponseHandler(DetailStore store, DetailLoad.Listener listener, String type, String id) {
        this.store = store;
        this.listener = listener;
        this.type = type;
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument arrives untyped through Function1, so anything that is not an
        // ExploreDetailApiResponse fails here with a ClassCastException.
        ExploreDetailApiResponse response = (ExploreDetailApiResponse) obj;
        Intrinsics.checkNotNullParameter(response, "response");
        // Logs the whole response at verbose level, using its string form, before any mapping is
        // done.
        Logger.verbose("DetailRepository", "Explore detail from API: " + response);
        ExploreDetail.Loyalty exploreDetail;
        // Only the loyalty response type maps to a detail; the other known type,
        // UnknownDetailResponse, is rejected below.
        if (response instanceof ExploreLoyaltyDetailApiResponse) {
            ExploreLoyaltyDetailApiResponse loyaltyResponse = (ExploreLoyaltyDetailApiResponse) response;
            String detailTitle = loyaltyResponse.title;
            DetailContentDto.LoyaltyDetailContentDto loyaltyDetailContentDto = loyaltyResponse.content;
            LoyaltyDetails.Content content;
            // The four content branches copy the same sixteen fields in the same order and differ
            // only in the LoyaltyTypeData constant, so a field added to or changed in one branch
            // has to be repeated in the other three.
            if (loyaltyDetailContentDto instanceof DetailContentDto.LoyaltyDetailContentDto.ExperienceLoyaltyDetailContentDto) {
                DetailContentDto.LoyaltyDetailContentDto.ExperienceLoyaltyDetailContentDto dto = (DetailContentDto.LoyaltyDetailContentDto.ExperienceLoyaltyDetailContentDto) loyaltyDetailContentDto;
                String identifier = dto.identifier;
                LoyaltyTypeData loyaltyType = LoyaltyTypeData.EXPERIENCE;
                ValidityPeriodDto validityPeriodDto = dto.validityPeriod;
                // A missing validity period stays null in the content rather than being converted.
                ValidityPeriodData validityPeriodData = validityPeriodDto != null ? ViewUtils.toValidityPeriodData(validityPeriodDto) : null;
                boolean subscribed = dto.subscribed;
                String category = dto.category;
                String name = dto.name;
                String tag = dto.tag;
                String title = dto.title;
                String preTitle = dto.preTitle;
                String description = dto.description;
                String text = dto.text;
                ImageData imageData = ViewUtils.toImageData(dto.image);
                // The action is read without a null check, so every content kind must carry an
                // action with a url.
                ActionData actionData = new ActionData(dto.action.url);
                Iterable<LinkDto> links = dto.links;
                List linkDataList;
                if (links != null) {
                    // collectionSizeOrDefault pre-sizes the list to the source's size when it is a
                    // Collection and to 10 otherwise; for example, three links give a list of
                    // capacity 3 holding three mapped LinkData.
                    linkDataList = new ArrayList(CollectionsKt.collectionSizeOrDefault(links, 10));
                    for (LinkDto linkDto : links) {
                        linkDataList.add(LinkMapper.toLinkData(linkDto));
                    }
                } else {
                    // When the response has no links, MessageKind.INSTANCE is used as the list
                    // instead of allocating an empty ArrayList.
                    linkDataList = MessageKind.INSTANCE;
                }
                LinkDto legalGroundsDto = dto.legalGrounds;
                // Legal grounds are optional and are mapped with the same LinkMapper as the links;
                // null stays null.
                LinkData legalGrounds = legalGroundsDto != null ? LinkMapper.toLinkData(legalGroundsDto) : null;
                Iterable<HighlightedItemDto> highlightedItems = dto.highlightedInfo;
                List highlightedDataList;
                if (highlightedItems != null) {
                    // This is the same pre-sizing as for links, with one HighlightedItemData per
                    // item.
                    highlightedDataList = new ArrayList(CollectionsKt.collectionSizeOrDefault(highlightedItems, 10));
                    for (HighlightedItemDto highlightedItemDto : highlightedItems) {
                        // Only each item's title and value are carried over.
                        highlightedDataList.add(new HighlightedItemData(highlightedItemDto.title, highlightedItemDto.value));
                    }
                } else {
                    // An absent highlighted list falls back to the same MessageKind.INSTANCE as
                    // absent links.
                    highlightedDataList = MessageKind.INSTANCE;
                }
                // Arguments are positional, so their order must match the LoyaltyDetails.Content
                // constructor exactly.
                content = new LoyaltyDetails.Content(identifier, loyaltyType, validityPeriodData, subscribed, category, name, tag, title, preTitle, description, text, imageData, actionData, linkDataList, legalGrounds, highlightedDataList);
            } else if (loyaltyDetailContentDto instanceof DetailContentDto.LoyaltyDetailContentDto.InformativeLoyaltyDetailContentDto) {
                DetailContentDto.LoyaltyDetailContentDto.InformativeLoyaltyDetailContentDto dto = (DetailContentDto.LoyaltyDetailContentDto.InformativeLoyaltyDetailContentDto) loyaltyDetailContentDto;
                String identifier = dto.identifier;
                // This branch differs from the experience branch only in this INFORMATIVE tag.
                LoyaltyTypeData loyaltyType = LoyaltyTypeData.INFORMATIVE;
                ValidityPeriodDto validityPeriodDto = dto.validityPeriod;
                ValidityPeriodData validityPeriodData = validityPeriodDto != null ? ViewUtils.toValidityPeriodData(validityPeriodDto) : null;
                boolean subscribed = dto.subscribed;
                String category = dto.category;
                String name = dto.name;
                String tag = dto.tag;
                String title = dto.title;
                String preTitle = dto.preTitle;
                String description = dto.description;
                String text = dto.text;
                ImageData imageData = ViewUtils.toImageData(dto.image);
                ActionData actionData = new ActionData(dto.action.url);
                Iterable<LinkDto> links = dto.links;
                List linkDataList;
                if (links != null) {
                    linkDataList = new ArrayList(CollectionsKt.collectionSizeOrDefault(links, 10));
                    for (LinkDto linkDto : links) {
                        linkDataList.add(LinkMapper.toLinkData(linkDto));
                    }
                } else {
                    linkDataList = MessageKind.INSTANCE;
                }
                LinkDto legalGroundsDto = dto.legalGrounds;
                LinkData legalGrounds = legalGroundsDto != null ? LinkMapper.toLinkData(legalGroundsDto) : null;
                Iterable<HighlightedItemDto> highlightedItems = dto.highlightedInfo;
                List highlightedDataList;
                if (highlightedItems != null) {
                    highlightedDataList = new ArrayList(CollectionsKt.collectionSizeOrDefault(highlightedItems, 10));
                    for (HighlightedItemDto highlightedItemDto : highlightedItems) {
                        highlightedDataList.add(new HighlightedItemData(highlightedItemDto.title, highlightedItemDto.value));
                    }
                } else {
                    highlightedDataList = MessageKind.INSTANCE;
                }
                content = new LoyaltyDetails.Content(identifier, loyaltyType, validityPeriodData, subscribed, category, name, tag, title, preTitle, description, text, imageData, actionData, linkDataList, legalGrounds, highlightedDataList);
            } else if (loyaltyDetailContentDto instanceof DetailContentDto.LoyaltyDetailContentDto.VoucherLoyaltyDetailContentDto) {
                DetailContentDto.LoyaltyDetailContentDto.VoucherLoyaltyDetailContentDto dto = (DetailContentDto.LoyaltyDetailContentDto.VoucherLoyaltyDetailContentDto) loyaltyDetailContentDto;
                String identifier = dto.identifier;
                // This branch differs from the others only in this VOUCHER tag.
                LoyaltyTypeData loyaltyType = LoyaltyTypeData.VOUCHER;
                ValidityPeriodDto validityPeriodDto = dto.validityPeriod;
                ValidityPeriodData validityPeriodData = validityPeriodDto != null ? ViewUtils.toValidityPeriodData(validityPeriodDto) : null;
                boolean subscribed = dto.subscribed;
                String category = dto.category;
                String name = dto.name;
                String tag = dto.tag;
                String title = dto.title;
                String preTitle = dto.preTitle;
                String description = dto.description;
                String text = dto.text;
                ImageData imageData = ViewUtils.toImageData(dto.image);
                ActionData actionData = new ActionData(dto.action.url);
                Iterable<LinkDto> links = dto.links;
                List linkDataList;
                if (links != null) {
                    linkDataList = new ArrayList(CollectionsKt.collectionSizeOrDefault(links, 10));
                    for (LinkDto linkDto : links) {
                        linkDataList.add(LinkMapper.toLinkData(linkDto));
                    }
                } else {
                    linkDataList = MessageKind.INSTANCE;
                }
                LinkDto legalGroundsDto = dto.legalGrounds;
                LinkData legalGrounds = legalGroundsDto != null ? LinkMapper.toLinkData(legalGroundsDto) : null;
                Iterable<HighlightedItemDto> highlightedItems = dto.highlightedInfo;
                List highlightedDataList;
                if (highlightedItems != null) {
                    highlightedDataList = new ArrayList(CollectionsKt.collectionSizeOrDefault(highlightedItems, 10));
                    for (HighlightedItemDto highlightedItemDto : highlightedItems) {
                        highlightedDataList.add(new HighlightedItemData(highlightedItemDto.title, highlightedItemDto.value));
                    }
                } else {
                    highlightedDataList = MessageKind.INSTANCE;
                }
                content = new LoyaltyDetails.Content(identifier, loyaltyType, validityPeriodData, subscribed, category, name, tag, title, preTitle, description, text, imageData, actionData, linkDataList, legalGrounds, highlightedDataList);
            } else if (loyaltyDetailContentDto instanceof DetailContentDto.LoyaltyDetailContentDto.DiscountCodeLoyaltyDetailContentDto) {
                DetailContentDto.LoyaltyDetailContentDto.DiscountCodeLoyaltyDetailContentDto dto = (DetailContentDto.LoyaltyDetailContentDto.DiscountCodeLoyaltyDetailContentDto) loyaltyDetailContentDto;
                String identifier = dto.identifier;
                // This branch differs from the others only in this DISCOUNT_CODE tag.
                LoyaltyTypeData loyaltyType = LoyaltyTypeData.DISCOUNT_CODE;
                ValidityPeriodDto validityPeriodDto = dto.validityPeriod;
                ValidityPeriodData validityPeriodData = validityPeriodDto != null ? ViewUtils.toValidityPeriodData(validityPeriodDto) : null;
                boolean subscribed = dto.subscribed;
                String category = dto.category;
                String name = dto.name;
                String tag = dto.tag;
                String title = dto.title;
                String preTitle = dto.preTitle;
                String description = dto.description;
                String text = dto.text;
                ImageData imageData = ViewUtils.toImageData(dto.image);
                ActionData actionData = new ActionData(dto.action.url);
                Iterable<LinkDto> links = dto.links;
                List linkDataList;
                if (links != null) {
                    linkDataList = new ArrayList(CollectionsKt.collectionSizeOrDefault(links, 10));
                    for (LinkDto linkDto : links) {
                        linkDataList.add(LinkMapper.toLinkData(linkDto));
                    }
                } else {
                    linkDataList = MessageKind.INSTANCE;
                }
                LinkDto legalGroundsDto = dto.legalGrounds;
                LinkData legalGrounds = legalGroundsDto != null ? LinkMapper.toLinkData(legalGroundsDto) : null;
                Iterable<HighlightedItemDto> highlightedItems = dto.highlightedInfo;
                List highlightedDataList;
                if (highlightedItems != null) {
                    highlightedDataList = new ArrayList(CollectionsKt.collectionSizeOrDefault(highlightedItems, 10));
                    for (HighlightedItemDto highlightedItemDto : highlightedItems) {
                        highlightedDataList.add(new HighlightedItemData(highlightedItemDto.title, highlightedItemDto.value));
                    }
                } else {
                    highlightedDataList = MessageKind.INSTANCE;
                }
                content = new LoyaltyDetails.Content(identifier, loyaltyType, validityPeriodData, subscribed, category, name, tag, title, preTitle, description, text, imageData, actionData, linkDataList, legalGrounds, highlightedDataList);
            } else if (loyaltyDetailContentDto instanceof DetailContentDto.LoyaltyDetailContentDto.UnknownLoyaltyDetailContentDto) {
                // An unrecognised loyalty content kind aborts the load, so the cache and the
                // listener are not touched.
                throw new IllegalStateException("Unknown Explore Loyalty detail type");
            } else {
                // This is the fall-through for a content subtype that none of the branches above
                // handle.
                throw new NoWhenBranchMatchedException();
            }
            // The detail's title comes from the outer response, which is separate from the
            // content's own title field.
            exploreDetail = new ExploreDetail.Loyalty(detailTitle, content);
        } else if (response instanceof UnknownDetailResponse) {
            // A response of unknown type aborts in the same way as unknown content, before any
            // caching.
            throw new IllegalStateException("Unknown Explore detail type");
        } else {
            throw new NoWhenBranchMatchedException();
        }

        // The cast assumes the store was built with a ResponseCacheHolder; any other holder fails
        // here, after mapping has already succeeded.
        ResponseCacheHolder responseCacheHolder = (ResponseCacheHolder) this.store.cacheHolder;
        String type = this.type;
        // Fails fast if the handler was constructed with a null type or id, before the key is
        // built.
        Intrinsics.checkNotNullParameter(type, "type");
        String id = this.id;
        Intrinsics.checkNotNullParameter(id, "id");
        // The entry is keyed by the type and id pair, so a later lookup with the same pair can
        // find this detail.
        responseCacheHolder.cache.put(new DetailKey(type, id), exploreDetail);
        // The listener is notified only after the cache write, and only on the success path.
        this.listener.onLoaded(exploreDetail);
        // Returns Unit because the Function1 contract needs a return value.
        return Unit.INSTANCE;
    }
}
