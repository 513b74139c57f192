package unnamed;

import android.text.format.DateUtils;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.elrefen.commons.analytics.Screen;

import com.elrefen.explore.content.network.ImageDto;
import com.elrefen.explore.content.network.ValidityPeriodDto;
import com.elrefen.explore.detail.network.ActionDto;
import com.elrefen.explore.detail.network.DetailContentDto.LoyaltyDetailContentDto;
import com.elrefen.explore.detail.network.ExploreDetailApiResponse;
import com.elrefen.explore.detail.network.ExploreDetailNetworkApi;
import com.elrefen.explore.detail.network.ExploreLoyaltyDetailApiResponse;
import com.elrefen.explore.detail.network.GetExploreDetailApiRequest;
import com.elrefen.explore.detail.network.HighlightedItemDto;
import com.elrefen.explore.detail.network.LinkDto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * View model of the explore detail screen. It holds the screen's state for the binding and the
 * section renderer, and reports the screen name once a state has been delivered to the screen.
 */
public final class ViewModel2 extends ViewModel {
    public final ValueHolder4 valueHolder;
    public final UserSession session;
    public final ScreenTracker2 screenTracker;
    public final Arguments arguments;
    /** The current screen state; the binding and the activity observe it. */
    public final MutableLiveData<State> uiState = new MutableLiveData<>();
    private String screenName;

    public ViewModel2(ValueHolder4 valueHolder, UserSession session, ScreenTracker2 screenTracker, Arguments arguments) {
        this.valueHolder = valueHolder;
        this.session = session;
        this.screenTracker = screenTracker;
        this.arguments = arguments;
    }

    /**
     * Starts a new load: an empty or failed screen shows Loading again, while loaded content stays
     * on screen until a newer state replaces it.
     */
    public void refresh() {
        State current = uiState.getValue();
        if (current == null || current instanceof State.Error) {
            uiState.setValue(State.Loading.INSTANCE);
        }
        ExploreDetailNetworkApi api = valueHolder.api;
        if (api == null) {
            return;
        }
        // The factory hands the detail type in as id and the detail id in as subject.
        GetExploreDetailApiRequest request = new GetExploreDetailApiRequest(arguments.id, arguments.subject);
        // The request blocks until the answer comes, so it runs off the main thread.
        new Thread(() -> uiState.postValue(stateOf(api.apiClient.requestSync(request, null))), "ExploreDetail").start();
    }

    /**
     * A failed request is a connection error (every API failure of the detail is transient); a
     * detail of an unknown type or content is a service error.
     */
    State stateOf(ResultWrapper<ErrorPayload, ExploreDetailApiResponse> result) {
        if (!(result instanceof ResultWrapper.ResultValue)) {
            return State.Error.Connection.INSTANCE;
        }
        Object response = ((ResultWrapper.ResultValue<?>) result).value;
        if (!(response instanceof ExploreLoyaltyDetailApiResponse)) {
            return State.Error.Service.INSTANCE;
        }
        ExploreLoyaltyDetailApiResponse loyalty = (ExploreLoyaltyDetailApiResponse) response;
        Object c = loyalty.getContent();
        List<ViewModelState> sections;
        ButtonConfig button;
        if (c instanceof LoyaltyDetailContentDto.ExperienceLoyaltyDetailContentDto) {
            LoyaltyDetailContentDto.ExperienceLoyaltyDetailContentDto d = (LoyaltyDetailContentDto.ExperienceLoyaltyDetailContentDto) c;
            sections = sections(d.getImage(), d.getTag(), d.getPreTitle(), d.getTitle(), d.getDescription(), d.getValidityPeriod(), d.getSubscribed(), d.getHighlightedInfo(), d.getText(), d.getLinks(), d.getLegalGrounds());
            button = button(d, d.getAction(), d.getValidityPeriod(), d.getSubscribed());
        } else if (c instanceof LoyaltyDetailContentDto.VoucherLoyaltyDetailContentDto) {
            LoyaltyDetailContentDto.VoucherLoyaltyDetailContentDto d = (LoyaltyDetailContentDto.VoucherLoyaltyDetailContentDto) c;
            sections = sections(d.getImage(), d.getTag(), d.getPreTitle(), d.getTitle(), d.getDescription(), d.getValidityPeriod(), d.getSubscribed(), d.getHighlightedInfo(), d.getText(), d.getLinks(), d.getLegalGrounds());
            button = button(d, d.getAction(), d.getValidityPeriod(), d.getSubscribed());
        } else if (c instanceof LoyaltyDetailContentDto.InformativeLoyaltyDetailContentDto) {
            LoyaltyDetailContentDto.InformativeLoyaltyDetailContentDto d = (LoyaltyDetailContentDto.InformativeLoyaltyDetailContentDto) c;
            sections = sections(d.getImage(), d.getTag(), d.getPreTitle(), d.getTitle(), d.getDescription(), d.getValidityPeriod(), d.getSubscribed(), d.getHighlightedInfo(), d.getText(), d.getLinks(), d.getLegalGrounds());
            button = button(d, d.getAction(), d.getValidityPeriod(), d.getSubscribed());
        } else if (c instanceof LoyaltyDetailContentDto.DiscountCodeLoyaltyDetailContentDto) {
            LoyaltyDetailContentDto.DiscountCodeLoyaltyDetailContentDto d = (LoyaltyDetailContentDto.DiscountCodeLoyaltyDetailContentDto) c;
            sections = sections(d.getImage(), d.getTag(), d.getPreTitle(), d.getTitle(), d.getDescription(), d.getValidityPeriod(), d.getSubscribed(), d.getHighlightedInfo(), d.getText(), d.getLinks(), d.getLegalGrounds());
            button = button(d, d.getAction(), d.getValidityPeriod(), d.getSubscribed());
        } else {
            return State.Error.Service.INSTANCE;
        }
        return new State.Loaded(loyalty.getTitle(), new Content(sections, button));
    }

    /**
     * The action button: none once the offer has expired or is subscribed; an informative offer
     * takes the experience label. A tap opens the offer's action url.
     */
    private ButtonConfig button(LoyaltyDetailContentDto content, ActionDto action, ValidityPeriodDto validity, boolean subscribed) {
        if (subscribed || expired(validity)) {
            return null;
        }
        int label = content instanceof LoyaltyDetailContentDto.VoucherLoyaltyDetailContentDto ? StringRes.explore_detail_loyalty_voucher_action_button_label
                : content instanceof LoyaltyDetailContentDto.DiscountCodeLoyaltyDetailContentDto ? StringRes.explore_detail_loyalty_discount_code_action_button_label
                : StringRes.explore_detail_loyalty_experience_action_button_label;
        return new ButtonConfig(valueHolder.source.resourceProvider.getString(label),
                () -> open(action));
    }

    /** Whether the offer's validity has ended. */
    private static boolean expired(ValidityPeriodDto validity) {
        return validity != null && validity.getToSeconds() < System.currentTimeMillis() / 1000;
    }

    /**
     * The header's expiry, where the offer asks to show it: its time today, "tomorrow", or else its
     * date.
     */
    private String expiration(ValidityPeriodDto validity) {
        if (validity == null || !validity.getShowIndicator()) {
            return null;
        }
        ResourceProvider resources = valueHolder.source.resourceProvider;
        long end = TimeUnit.SECONDS.toMillis(validity.getToSeconds());
        CharSequence date = DateUtils.isToday(end) ? DateUtils.getRelativeDateTimeString(resources.context, end, DateUtils.DAY_IN_MILLIS, DateUtils.DAY_IN_MILLIS, 0)
                : DateUtils.isToday(end - DateUtils.DAY_IN_MILLIS) ? DateUtils.getRelativeTimeSpanString(end, System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS, 0)
                : DateUtils.formatDateTime(resources.context, end, DateUtils.FORMAT_NO_YEAR | DateUtils.FORMAT_ABBREV_MONTH);
        return resources.getFormattedString(StringRes.explore_expiration_indicator_label, date);
    }

    private void open(ActionDto action) {
        valueHolder.openUrl.build(action.getUrl(), null, () -> kotlin.Unit.INSTANCE).execute();
    }

    /** The loyalty sections in screen order: header, status, highlights, the long text and the links. */
    private List<ViewModelState> sections(ImageDto image, String tag, String preTitle, String title, String description,
                                          ValidityPeriodDto validity, boolean subscribed, List<HighlightedItemDto> highlights, String text,
                                          List<LinkDto> links, LinkDto legalGrounds) {
        ImageLoaderConfig config = valueHolder.source;
        List<ViewModelState> sections = new ArrayList<>();
        sections.add(new ViewModelState.LoyaltyHeader(new ImageViewModel(config.imageLoader, image.getUrl(),
                image.getAlt() == null ? "" : image.getAlt()), tag, preTitle, expiration(validity), title, description));
        // Expired takes precedence over subscribed.
        if (expired(validity)) {
            sections.add(new ViewModelState.SubscriptionStatus(config.resourceProvider.getString(StringRes.explore_detail_loyalty_expired)));
        } else if (subscribed) {
            sections.add(new ViewModelState.SubscriptionStatus(config.resourceProvider.getString(StringRes.explore_detail_loyalty_subscribed)));
        }
        if (highlights != null && !highlights.isEmpty()) {
            ArrayList<ViewModelState.HighlightedInfo.Item> items = new ArrayList<>();
            for (HighlightedItemDto item : highlights) {
                items.add(new ViewModelState.HighlightedInfo.Item(item.getTitle(), item.getValue()));
            }
            sections.add(new ViewModelState.HighlightedInfo(items));
        }
        sections.add(new ViewModelState.LongText(text));
        // The links, then the legal grounds' link, a divider between them; each opens its url.
        if (links != null) {
            for (LinkDto link : links) {
                sections.add(new ViewModelState.LinkButton(link.getText(), () -> open(link.getAction())));
            }
        }
        if (legalGrounds != null) {
            if (links != null && !links.isEmpty()) {
                sections.add(ViewModelState.EmptySection.INSTANCE);
            }
            sections.add(new ViewModelState.LinkButton(legalGrounds.getText(), () -> open(legalGrounds.getAction())));
        }
        return sections;
    }

    /** Sets the screen name to report; null clears a name not yet reported. */
    public void setScreenName(String name) {
        this.screenName = name;
    }

    /** Called when the screen has received a state: reports the pending screen name once. */
    public void consume(Object event) {
        String name = this.screenName;
        if (name == null || screenTracker == null) {
            return;
        }
        for (Screen screen : Screen.values()) {
            if (screen.getScreenName().equals(name)) {
                this.screenName = null;
                screenTracker.trackScreen(screen);
                return;
            }
        }
    }

    /** What the view model is built from (see ViewModelFactory4). */
    public static final class Dependencies {
        public final ValueHolder4 source;
        public final UserSession session;
        public final ScreenTracker2 tracker;

        public Dependencies(ValueHolder4 source, UserSession session, ScreenTracker2 tracker) {
            this.source = source;
            this.session = session;
            this.tracker = tracker;
        }
    }

    /** The intent values of the screen: detail id, type and the selected category. */
    public static final class Arguments {
        public final String id;
        public final String subject;
        public final String reference;
        public final String label;

        public Arguments(String id, String subject, String reference, String label) {
            this.id = id;
            this.subject = subject;
            this.reference = reference;
            this.label = label;
        }
    }

    /** The loaded detail: its sections in screen order and the action button, if any. */
    public static final class Content {
        public final List<ViewModelState> sections;
        public final ButtonConfig payload;

        public Content(List<ViewModelState> sections, ButtonConfig payload) {
            this.sections = sections != null ? sections : Collections.<ViewModelState>emptyList();
            this.payload = payload;
        }
    }

    /** Result of one detail request, keyed by the request's uid. */
    public abstract static class Result {
        public static final class Success extends Result {
            public final String uid;
            public final Object content;

            public Success(String uid, Object content) {
                this.uid = uid;
                this.content = content;
            }
        }
    }

    public abstract static class State {
        /** Only a Loaded state has an action button. */
        public ButtonConfig buttonConfig() {
            return this instanceof Loaded ? ((Loaded) this).content.payload : null;
        }

        public static final class Loading extends State {
            public static final Loading INSTANCE = new Loading();

            private Loading() {
            }
        }

        public static final class Loaded extends State {
            public final String title;
            public final Content content;

            public Loaded(String title, Content content) {
                this.title = title;
                this.content = content;
            }
        }

        public abstract static class Error extends State {
            public static final class Connection extends Error {
                public static final Connection INSTANCE = new Connection();

                private Connection() {
                }
            }

            public static final class Service extends Error {
                public static final Service INSTANCE = new Service();

                private Service() {
                }
            }
        }
    }
}
