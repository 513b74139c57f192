/*
 * Runs one of three mappings through one Function1. It can turn an attempt counter into a
 * pending-messages polling request, log a contacts-loading error for any input, or turn a loyalty
 * subscription flow API response into domain flow data. For responses, the concrete subtype
 * decides which flow data class is built. Experience responses carry the most: selection mode,
 * prizes, legal grounds, completion action and user details. Voucher and discount code responses
 * keep only the completion url, name and category. Unknown or unexpected responses throw rather
 * than return.
 */
package unnamed;
import kotlin.Unit;

import com.elrefen.commons.log.Logger;
import com.elrefen.inappmessages.network.GetPendingMessagesRequest;
import com.elrefen.loyalty.subscriptionflow.data.network.DiscountCodeSubscriptionFlowContentDto;
import com.elrefen.loyalty.subscriptionflow.data.network.ExperienceSubscriptionFlowContentDto;
import com.elrefen.loyalty.subscriptionflow.data.network.LegalInfoDto;
import com.elrefen.loyalty.subscriptionflow.data.network.LoyaltyDiscountCodeSubscriptionFlowApiResponse;
import com.elrefen.loyalty.subscriptionflow.data.network.LoyaltyExperienceSubscriptionFlowApiResponse;
import com.elrefen.loyalty.subscriptionflow.data.network.LoyaltySubscriptionFlowApiResponse;
import com.elrefen.loyalty.subscriptionflow.data.network.LoyaltyVoucherSubscriptionFlowApiResponse;
import com.elrefen.loyalty.subscriptionflow.data.network.PrizeDto;
import com.elrefen.loyalty.subscriptionflow.data.network.SelectionDto;
import com.elrefen.loyalty.subscriptionflow.data.network.VoucherSubscriptionFlowContentDto;
import com.elrefen.loyalty.subscriptionflow.data.repository.SelectionData;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Each instance performs one of several unrelated mappings, chosen by the variant fixed at
 * construction; any value other than 1 or 2 maps subscription flow responses. (Variant 0's
 * firebase-sessions mapping, which nothing builds, is in SubscriptionFlowResponseMapperRoles.)
 */
public final class SubscriptionFlowResponseMapper implements Function1 {
    public final int variant;

    public SubscriptionFlowResponseMapper(int variant) {
        this.variant = variant;
    }

    // The variant selects which of the bundled functions this instance performs.
    @Override
    public final Object invoke(Object o) {
        switch (variant) {
            case 1:
                {
                    // The input must be an Integer; a null or another type throws. The request
                    // carries the next attempt number and a flag that turns true once the incoming
                    // attempt reaches 7: attempt 6 gives (7, false) and attempt 7 gives (8, true).
                    int attempt = (Integer) o;
                    GetPendingMessagesRequest.PollingContextDTO dto = new GetPendingMessagesRequest.PollingContextDTO(attempt
                            + 1, attempt >= 7);
                    return new GetPendingMessagesRequest(dto);
                }
            case 2:
                // The input is ignored; this branch only logs an error under the presenter tag and
                // returns Unit.
                Logger.error("MainNavigationPresenter", "error loading normalized native contacts");
                return Unit.INSTANCE;
            default:
                {
                    // Throws ClassCastException if the input is not a
                    // LoyaltySubscriptionFlowApiResponse; the branches below test its concrete
                    // subtype in order.
                    LoyaltySubscriptionFlowApiResponse apiResponse = (LoyaltySubscriptionFlowApiResponse) o;
                    if (apiResponse instanceof LoyaltyExperienceSubscriptionFlowApiResponse) {
                        ExperienceSubscriptionFlowContentDto experienceSubscriptionFlowContentDto = ((LoyaltyExperienceSubscriptionFlowApiResponse) apiResponse).content;
                        String title = experienceSubscriptionFlowContentDto.title;
                        SelectionData selectionData;
                        // Each DTO selection value maps to the SelectionData constant of the same
                        // name, and any other value throws NoWhenBranchMatchedException; a null
                        // selection makes the switch throw NullPointerException.
                        switch (experienceSubscriptionFlowContentDto.selection) {
                            case NONE:
                                selectionData = SelectionData.NONE;
                                break;
                            case SINGLE:
                                selectionData = SelectionData.SINGLE;
                                break;
                            case MULTIPLE:
                                selectionData = SelectionData.MULTIPLE;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        List<PrizeDto> prizes = experienceSubscriptionFlowContentDto.prizes;

                        // Because prizes is a List, this returns its size, so the list is presized
                        // exactly; each prize keeps only its id and title.
                        int collectionSizeOrDefault = CollectionsKt.collectionSizeOrDefault(prizes, 10);
                        ArrayList arrayList = new ArrayList(collectionSizeOrDefault);
                        for (PrizeDto prizeDto : prizes) {
                            arrayList.add(new Prize(prizeDto.id, prizeDto.title));
                        }

                        // The legal grounds, their action and the completed action below are read
                        // through directly, so any of them being null throws NullPointerException.
                        LegalInfoDto legalGrounds = experienceSubscriptionFlowContentDto.legalGrounds;
                        // Only the action url of the legal grounds is carried into the domain
                        // model.
                        LegalGrounds legalGrounds2 = new LegalGrounds(new TextValue(legalGrounds.action.url));

                        // The completion url is wrapped in a CompletedAction in the same way in
                        // all three response branches.
                        CompletedAction completedAction = new CompletedAction(experienceSubscriptionFlowContentDto.completedAction.url);
                        String name = experienceSubscriptionFlowContentDto.name;
                        String category = experienceSubscriptionFlowContentDto.category;
                        // Name, category, the user email list and the consent flag pass through
                        // unchanged, and the list keeps its reference.
                        List<String> userEmails = experienceSubscriptionFlowContentDto.userEmails;
                        boolean askForEmailConsent = experienceSubscriptionFlowContentDto.askForEmailConsent;
                        return new SubscriptionFlowData.ExperienceFlowData(title, selectionData, arrayList, legalGrounds2, completedAction, name, category, userEmails, askForEmailConsent);
                    } else if (apiResponse instanceof LoyaltyVoucherSubscriptionFlowApiResponse) {
                        VoucherSubscriptionFlowContentDto voucherSubscriptionFlowContentDto = ((LoyaltyVoucherSubscriptionFlowApiResponse) apiResponse).content;
                        // Voucher responses yield only a completion action, a name and a category,
                        // with no title, selection or prizes.
                        return new SubscriptionFlowData.VoucherFlowData(new CompletedAction(voucherSubscriptionFlowContentDto.completedAction.url), voucherSubscriptionFlowContentDto.name, voucherSubscriptionFlowContentDto.category);
                    } else if (apiResponse instanceof LoyaltyDiscountCodeSubscriptionFlowApiResponse) {
                        DiscountCodeSubscriptionFlowContentDto discountCodeSubscriptionFlowContentDto = ((LoyaltyDiscountCodeSubscriptionFlowApiResponse) apiResponse).content;
                        // Discount code responses are built exactly like vouchers, but into
                        // DiscountCodeFlowData.
                        return new SubscriptionFlowData.DiscountCodeFlowData(new CompletedAction(discountCodeSubscriptionFlowContentDto.completedAction.url), discountCodeSubscriptionFlowContentDto.name, discountCodeSubscriptionFlowContentDto.category);
                    } else if (apiResponse instanceof UnknownSubscriptionFlowResponse) {
                        // An unknown flow type throws IllegalStateException, since the message
                        // expects the API client to have turned it into an error before mapping.
                        throw new IllegalStateException("Unknown subscription flow type. Should be mapped to error on Api Client");
                    } else {
                        // Any other subtype ends here, and so does a null input, because a null
                        // passes the cast but fails every instanceof test.
                        throw new NoWhenBranchMatchedException();
                    }
                }
        }
    }
}
