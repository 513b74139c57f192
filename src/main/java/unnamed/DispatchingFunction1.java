/*
 * Implements Function1 with one invoke whose behaviour is picked by index. Index 0 treats owner as
 * an AppEventsStreamer and handles one incoming socket message. Any other index treats owner as a
 * ViewModel2 and turns a Load action into loyalty detail content. In the streamer path, a message
 * with an id is answered with an empty JSON-RPC response, its body is parsed as HxData, and each
 * new key is recorded in a bounded queue plus a set before its payload is pushed to the event
 * relay. In the view model path, content fields become a URL, an optional action button and a list
 * of ViewModelState sections, wrapped in a Success result.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateUtils;

import com.elrefen.apiclient.core.jsonrpc.OutgoingJsonRPCResponse;
import com.elrefen.explore.content.repository.ImageData;
import com.elrefen.explore.content.repository.ValidityPeriodData;
import com.elrefen.explore.detail.repository.LoyaltyTypeData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each instance is tied to one owner and one index at construction, and owner must match the type
 * that index expects, or the cast in invoke throws ClassCastException.
 */
public final class DispatchingFunction1 implements Function1 {
    public final Object owner;

    public final int index;

    public DispatchingFunction1(Object owner, int i) {
        this.index = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        // Index 0 is the only special case; every other index falls through to the view model
        // mapping.
        switch (index) {
            case 0: {
                AppEventsStreamer streamer = (AppEventsStreamer) owner;
                IncomingMessage message = (IncomingMessage) o;
                Intrinsics.checkNotNull(message);
                Number id = message.id;
                // Only messages that carry an id get a reply, and the reply echoes that id with a
                // null second argument, serialized through the streamer's Moshi adapter before it
                // goes out on the socket wrapper.
                if (id != null) {
                    long idValue = id.longValue();
                    OutgoingJsonRPCResponse response = new OutgoingJsonRPCResponse(idValue, null);
                    String encodedResponse = streamer.moshiJson.moshi.adapter(OutgoingJsonRPCResponse.class).toJson(response);
                    Intrinsics.checkNotNull(encodedResponse);
                    streamer.apiHighwaySocketWrapper.send(encodedResponse);
                }

                // The reply is sent before the body is parsed, so an acknowledgement still goes
                // out when the body does not parse to HxData or has no key.
                HxData hxData = (HxData) streamer.moshiJson.fromJson(HxData.class, message.message);
                if (hxData != null) {
                    String dataKey = hxData.key;
                    if (dataKey != null) {
                        CallbackHolder pendingEvents;
                        CallbackHolder pendingEvents2 = pendingEvents = streamer.pendingEvents;
                        boolean contains;
                        // The set is read under the holder's lock because the same holder is
                        // mutated under that lock further down.
                        synchronized (pendingEvents) {
                            contains = ((HashSet) pendingEvents2.listeners).contains(dataKey);
                        }
                        // A key already in the set is dropped, so repeated deliveries of one event
                        // reach the relay at most once while the key is still remembered.
                        if (!contains) {
                            CallbackHolder pendingEventHolder = streamer.pendingEvents;
                            String dataKey2 = hxData.key;
                            boolean added;
                            // Set and queue are changed under one lock so they stay in step: the
                            // set answers membership and the queue keeps arrival order. When offer
                            // fails because the queue is full, the oldest key is polled and
                            // removed from the set, then the new key is offered again, so only the
                            // most recent keys are remembered.
                            synchronized (pendingEventHolder) {
                                added = ((HashSet) pendingEventHolder.listeners).add(dataKey2);
                                if (added) {
                                    if (!((LinkedBlockingQueue) pendingEventHolder.queue).offer(dataKey2)) {
                                        Object polled = ((LinkedBlockingQueue) pendingEventHolder.queue).poll();
                                        if (polled != null) {
                                            ((HashSet) pendingEventHolder.listeners).remove(polled);
                                        }
                                        ((LinkedBlockingQueue) pendingEventHolder.queue).offer(dataKey2);
                                    }
                                }
                            }

                            Object payload = hxData.payload;
                            // added is false if the same key was inserted between the two locked
                            // sections, which keeps it from being relayed twice; a key with a null
                            // payload is still recorded but nothing is emitted.
                            if (added && payload != null) {
                                Subject eventRelay = streamer.eventRelay;
                                String dataKey3 = hxData.key;
                                GradientStop gradientStop = new GradientStop<>(dataKey3, payload);
                                eventRelay.onNext(gradientStop);
                            }
                        }
                    }
                }

                return Unit.INSTANCE;
            }

            default: {

                // View model path: only ViewAction.Load is accepted, and any other action throws
                // UnexpectedStateException.
                ViewModel2 viewModel = (ViewModel2) owner;
                ViewAction action = (ViewAction) o;
                Intrinsics.checkNotNullParameter(action, "it");
                String uid = action.key();
                ValueHolder4 valueHolder = viewModel.valueHolder;
                if (!(action instanceof ViewAction.Load)) {
                    throw new UnexpectedStateException();
                } else {
                    ImageLoaderConfig config = valueHolder.source;
                    WidgetPreferences dispatcher = config.dispatcher;
                    LoyaltyDetail.Content content = ((ViewAction.Load) action).content;
                    // prev starts as MessageKind.EMPTY and stands in for an absent section. Later
                    // it is reassigned to hold the body sections.
                    List prev = MessageKind.EMPTY;
                    ResourceProvider resourceProvider = config.resourceProvider;
                    Intrinsics.checkNotNullParameter(content, "content");
                    ValidityPeriodData validity = content.validity;
                    Object buttons = content.buttons;
                    boolean subscribed = content.subscribed;
                    LoyaltyTypeData type = content.type;
                    String category = content.category;
                    String name = content.name;
                    String id = content.id;
                    String url;
                    Intrinsics.checkNotNullParameter(type, "type");
                    Intrinsics.checkNotNullParameter(category, "category");
                    Intrinsics.checkNotNullParameter(name, "name");
                    Intrinsics.checkNotNullParameter(id, "id");
                    // The loyalty type picks the first path segment, and a type outside these four
                    // throws.
                    switch (type) {

                        case EXPERIENCE:
                            url = "experience";
                            break;
                        case VOUCHER:
                            url = "voucher";
                            break;
                        case INFORMATIVE:
                            url = "informative";
                            break;
                        case DISCOUNT_CODE:
                            url = "discountcode";
                            break;
                        default:
                            throw new UnexpectedStateException();
                    }

                    String encodedType = EventParams.encodeSegment(url);
                    String encodedCategory = EventParams.encodeSegment(category);
                    String encodedName = EventParams.encodeSegment(name);
                    // Example: a VOUCHER with category food, id 42 and name pizza yields
                    // loyalty-promo/detail/voucher/food/42/pizza before encodePath. The type,
                    // category and name are each run through encodeSegment first, but the id is
                    // appended as it is.
                    url = EventParams.encodePath(StringConcat2.concatToBuilder("loyalty-promo/detail/", encodedType, "/", encodedCategory, "/")
                            .append(id).append("/").append(encodedName).toString());
                    // Current time in whole seconds, to compare with validity.toSeconds.
                    int seconds = (int) (System.currentTimeMillis() / 1000);
                    ActionButton button;
                    // The primary button is built only when the promo has not expired (no
                    // validity, or toSeconds not before now) and the user is not subscribed. For
                    // example, toSeconds 1000 keeps the button at now 1000 but drops it at now
                    // 1001.
                    if ((validity == null || validity.toSeconds >= seconds) && !subscribed) {
                        int labelRes;
                        // The label follows the type, and INFORMATIVE reuses the experience label.
                        switch (type) {

                            case VOUCHER:
                                labelRes = StringRes.explore_detail_loyalty_voucher_action_button_label;
                                break;
                            case EXPERIENCE:
                                labelRes = StringRes.explore_detail_loyalty_experience_action_button_label;
                                break;
                            case INFORMATIVE:
                                labelRes = StringRes.explore_detail_loyalty_experience_action_button_label;
                                break;
                            case DISCOUNT_CODE:
                                labelRes = StringRes.explore_detail_loyalty_discount_code_action_button_label;
                                break;
                            default:
                                throw new UnexpectedStateException();
                        }

                        String label = resourceProvider.getString(labelRes);
                        // The tracking action receives the resolved label, so the click event
                        // carries the same text the button shows.
                        UriAction uriAction = WidgetPreferences.createAction(dispatcher, content.primaryAction.url, new LoyaltyPromoTrackClick(config, label));
                        button = new ActionButton(label, uriAction);
                    } else {
                        button = null;
                    }
                    ImageViewModel imageViewModel;
                    ImageLoaderConfig imageData = config;
                    ResourceLoader imageLoader = imageData.imageLoader;
                    ImageData image = content.image;
                    String imageUrl = image.url;
                    String altText = image.alt;
                    // A missing alt text becomes an empty string.
                    imageViewModel = new ImageViewModel(imageLoader, imageUrl, altText == null ? "" : altText);
                    String tag = content.tag;
                    String preTitle = content.preTitle;
                    DateFormatter dateFormatter = imageData.scheduler;
                    String expirationDate;
                    if (validity == null) {
                        expirationDate = null;
                    } else {
                        // An expiration label is produced only when validity exists and its
                        // showIndicator flag is set.
                        ValidityPeriodData validityPeriod = validity.showIndicator ? validity : null;
                        if (validityPeriod == null) {
                            expirationDate = null;
                        } else {
                            SubjectHolder contextHolder = (SubjectHolder) dateFormatter.contextHolder;
                            long toSeconds = validityPeriod.toSeconds;
                            TimeUnit seconds2 = TimeUnit.SECONDS;
                            Intrinsics.checkNotNullParameter(seconds2, "unit");
                            // Seconds become milliseconds because the DateUtils calls below take
                            // epoch milliseconds.
                            long toTime = seconds2.toMillis(toSeconds);
                            CharSequence formattedDate;
                            // Three formats: an expiry that falls today uses
                            // getRelativeDateTimeString. An expiry whose time minus one day
                            // (86400000 ms) falls today, that is tomorrow, uses
                            // getRelativeTimeSpanString against now at day resolution. Any other
                            // date uses formatDateTime with fixed flags.
                            if (DateUtils.isToday(toTime)) {
                                formattedDate = DateUtils.getRelativeDateTimeString((Context) contextHolder.value,
                                        toTime, 86400000L, 86400000L, 0);
                                Intrinsics.checkNotNullExpressionValue(formattedDate, "getRelativeDateTimeString(...)");
                            } else if (DateUtils.isToday(toTime - 86400000L)) {
                                formattedDate = DateUtils.getRelativeTimeSpanString(toTime, System.currentTimeMillis(),
                                        86400000L, 0);
                                Intrinsics.checkNotNullExpressionValue(formattedDate, "getRelativeTimeSpanString(...)");
                            } else {
                                formattedDate = DateUtils.formatDateTime((Context) contextHolder.value, toTime, 65544);
                                Intrinsics.checkNotNullExpressionValue(formattedDate, "formatDateTime(...)");
                            }

                            // The formatted date is inserted into the localized expiration
                            // indicator text.
                            expirationDate = ((ResourceProvider) dateFormatter.resourceProvider).getFormattedString(StringRes.explore_expiration_indicator_label, formattedDate);
                        }
                    }

                    String title = content.title;
                    String description = content.description;
                    ViewModelState.LoyaltyHeader header = new ViewModelState.LoyaltyHeader(imageViewModel, tag, preTitle, expirationDate,
                            title, description);
                    List listOfHeader = CollectionUtils2.plusElement(prev, header);
                    Number subscriptionStatusRes;
                    // Expired wins over subscribed. The clock is read again here, so this check
                    // and the button check above use two separate readings.
                    if (validity != null && validity.toSeconds < (int) (System.currentTimeMillis() / 1000)) {
                        subscriptionStatusRes = StringRes.explore_detail_loyalty_expired;
                    } else if (subscribed) {
                        subscriptionStatusRes = StringRes.explore_detail_loyalty_subscribed;
                    } else {
                        subscriptionStatusRes = null;
                    }

                    ViewModelState.SubscriptionStatus subscriptionStatus;
                    if (subscriptionStatusRes == null) {
                        subscriptionStatus = null;
                    } else {
                        String subscriptionStatusText = resourceProvider.getString(subscriptionStatusRes.intValue());
                        subscriptionStatus = new ViewModelState.SubscriptionStatus(subscriptionStatusText);
                    }

                    // The subscription status is joined with the header, and the highlights, long
                    // text and link buttons are added to the same section list below.
                    List listOfSubscriptionStatus = CollectionUtils2.plus(ListFactory.nullableListOf(subscriptionStatus),
                            listOfHeader);
                    Object highlights = content.highlights;
                    int size = CollectionUtils4.collectionSizeOrDefault((Iterable) highlights, 10);
                    ArrayList list = new ArrayList(size);
                    // Each highlight becomes a HighlightItem carrying only its title and value.
                    for (Iterator it = ((Iterable) highlights).iterator(); it.hasNext(); ) {
                        HighlightedItemData item = (HighlightedItemData) it.next();
                        ViewModelState.HighlightedInfo.HighlightItem highlightItem = new ViewModelState.HighlightedInfo.HighlightItem(item.title, item.value);
                        list.add(highlightItem);
                    }

                    // The highlighted info section is added only when at least one highlight
                    // exists; otherwise the empty prev list takes its place.
                    List list1 = !list.isEmpty() ? ListFactory.listOf(new ViewModelState.HighlightedInfo(list)) : prev;
                    List listOfHighlightedInfo = CollectionUtils2.plus(list1, listOfSubscriptionStatus);
                    ViewModelState.LongText longText = new ViewModelState.LongText(content.longText);
                    prev = CollectionUtils2.plusElement(listOfHighlightedInfo, longText);
                    ButtonData subscriptionButton = content.subscriptionButton;
                    size = CollectionUtils4.collectionSizeOrDefault((Iterable) buttons, 10);
                    ArrayList list2 = new ArrayList(size);
                    // Every extra button gets its own action through createAction, with a tap
                    // tracker bound to that ButtonData.
                    for (Iterator it2 = ((Iterable) buttons).iterator(); it2.hasNext(); ) {
                        ButtonData button1 = (ButtonData) it2.next();
                        ViewModelState.LoyaltyLinkButton linkButton = new ViewModelState.LoyaltyLinkButton(button1.text,
                                WidgetPreferences.createAction(dispatcher, button1.action.url, new LoyaltyLinkTapAction(config, button1)));
                        list2.add(linkButton);
                    }

                    ViewModelState.EmptySection empty;
                    // The empty spacer section appears only when there are regular buttons and a
                    // subscription button at the same time.
                    if (!((Collection) buttons).isEmpty() && subscriptionButton != null) {
                        empty = ViewModelState.EmptySection.INSTANCE;
                    } else {
                        empty = null;
                    }

                    ViewModelState.LoyaltyLinkButton linkButton1;
                    WidgetUpdateInjector analytics;
                    if (subscriptionButton == null) {
                        linkButton1 = null;
                    } else {
                        analytics = config.analytics;
                        String actionUrl = subscriptionButton.action.url;
                        SubscriptionLinkTapAction linkTapAction = new SubscriptionLinkTapAction(config, subscriptionButton);
                        // Unlike the other buttons, the subscription button builds its
                        // UriOpenAction directly from the analytics object instead of going
                        // through createAction.
                        UriOpenAction uriAction = new UriOpenAction(analytics, actionUrl, linkTapAction);
                        linkButton1 = new ViewModelState.LoyaltyLinkButton(subscriptionButton.text, uriAction);
                    }

                    // listOfNotNull drops the spacer or the subscription button when either is
                    // null.
                    List viewModels = ArrayCollections.listOfNotNull(new ViewModelState[]{empty, linkButton1});
                    List listOfViewModels = CollectionUtils2.plus(viewModels, list2);
                    List listOfListOfViewModels = CollectionUtils2.plus(listOfViewModels, prev);
                    LoyaltyContent loyaltyContent = new LoyaltyContent(url, button, listOfListOfViewModels);
                    // The result is keyed by the action's key, so the caller can match it to the
                    // action that asked for it.
                    return new ViewModel2.Result.Success(uid, loyaltyContent);
                }
            }

        }
    }
}
