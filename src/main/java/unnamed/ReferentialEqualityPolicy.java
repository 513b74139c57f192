/*
 * Puts several independent helpers in one class. It offers a reference-identity equivalence check,
 * a provider that builds a fresh priority-keyed scheduling map on each get, and a composable that
 * registers a back-press callback with the nearest dispatcher owner. It also maps in-app message
 * DTOs to domain messages. The static members share no state with instances, and kind only changes
 * toString. HandleBackPress looks for its owner in a composition local, then the view tree, then
 * the Context chain, and throws if none yields one.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.elrefen.inappmessages.domain.model.CallToActionType;
import com.elrefen.inappmessages.domain.model.ImageType;
import com.elrefen.inappmessages.network.model.ActionDTO;
import com.elrefen.inappmessages.network.model.CallToActionDTO;
import com.elrefen.inappmessages.network.model.CardDTO;
import com.elrefen.inappmessages.network.model.CarouselModuleDTO;
import com.elrefen.inappmessages.network.model.ImageDTO;
import com.elrefen.inappmessages.network.model.LottieImageDTO;
import com.elrefen.inappmessages.network.model.MessageDTO;
import com.elrefen.inappmessages.network.model.ModuleDTO;
import com.elrefen.inappmessages.network.model.StaticImageDTO;
import com.elrefen.inappmessages.network.model.UrlActionDTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ReferentialEqualityPolicy implements StateFlow2, TypedProvider {
    /**
     * Shared instance with kind 0, the only kind that toString names.
     */
    public static final ReferentialEqualityPolicy INSTANCE = new ReferentialEqualityPolicy(0);
    public final int kind;

    /**
     * The caller's change bits arrive in i. The computed flags use the value-16 bit to mean
     * onBackPressed is unchanged and the value-32 bit to mean it changed.
     */
    public static final void HandleBackPress(boolean enabled, Function0 onBackPressed, Composer composer, int i) {
        ActiveComposer startRestartGroup = composer.n(-361453782);
        int i2 = i | 6;
        // When both 0x30 bits of i are clear the caller gave no change information for
        // onBackPressed, so it is compared here.
        if ((i & 0x30) == 0) {
            i2 |= startRestartGroup.changed(onBackPressed) ? 32 : 16;
        }
        // Skips the body only while the composer is skipping and the masked flags equal 18. That
        // needs the value-16 bit set, the value-2 bit set (always, from the OR with 6) and the
        // value-1 bit clear. Example: i = 16 gives i2 = 22, and 22 & 0x13 = 18.
        if ((i2 & 0x13) == 18 && startRestartGroup.isSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            BooleanState updatedState = LoginConfig.rememberUpdated(onBackPressed, startRestartGroup);
            Object rememberedValue = startRestartGroup.rememberedValue();
            Composer.a.a empty = Composer.a.a;
            // The runner is created only the first time this slot is empty and is reused
            // afterwards. It wraps the updated state, not onBackPressed itself, so a new lambda
            // does not replace the runner.
            if (rememberedValue == empty) {
                rememberedValue = new LazyActionRunner(updatedState);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            LazyActionRunner lazyActionRunner = (LazyActionRunner) rememberedValue;
            // The activation callback is rebuilt only when the runner differs from the one seen
            // last time. Otherwise the remembered callback is reused, and it is recorded as a side
            // effect each time the body runs.
            boolean changed = startRestartGroup.changed(lazyActionRunner) | (i2 & 14) == 4;
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (changed || rememberedValue2 == empty) {
                rememberedValue2 = new ActivationCallback(lazyActionRunner, 0);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            Function0 function0 = (Function0) rememberedValue2;
            EffectKey effectKey = EffectRunner.key;
            startRestartGroup.recordSideEffect(function0);
            // Owner lookup tries sources in order and stops at the first owner found. Each branch
            // opens and closes its own replace group, so the group layout follows whichever path
            // was taken.
            BackPressedOwner backPressedOwner = (BackPressedOwner) startRestartGroup.consume(BackPressedLocals.localOwner);
            Context context = null;
            if (backPressedOwner == null) {
                startRestartGroup.startReplaceGroup(1208426157);
                View view = (View) startRestartGroup.consume(AndroidCompositionLocals_androidKt.f_2);
                Intrinsics.checkNotNullParameter(view, "<this>");
                // walk up the view tree until a view carries a back-pressed owner tag
                while (true) {
                    if (view != null) {
                        // A tag under this id counts only if it is a BackPressedOwner; any other
                        // tag value is treated as absent.
                        Object tag = view.getTag(ResourceIds.view_tree_on_back_pressed_dispatcher_owner);
                        if (tag instanceof BackPressedOwner) {
                            backPressedOwner = (BackPressedOwner) tag;
                        } else {
                            backPressedOwner = null;
                        }
                        if (backPressedOwner == null) {
                            // The walk climbs only through View parents; a non-View parent or no
                            // parent ends it with no owner.
                            ViewParent findViewTreeParent = ViewUtils.findViewTreeParent(view);
                            if (findViewTreeParent instanceof View) {
                                view = (View) findViewTreeParent;
                                continue;
                            }
                            view = null;
                            continue;
                        }
                    } else {
                        backPressedOwner = null;
                    }
                    startRestartGroup.end(false);
                    break;
                }
            } else {
                startRestartGroup.startReplaceGroup(1208423708);
                startRestartGroup.end(false);
            }
            if (backPressedOwner == null) {
                startRestartGroup.startReplaceGroup(1208428160);
                // Only ContextWrapper instances are examined. The loop unwraps through
                // getBaseContext and stops at the first owner, so a chain ending in a plain
                // Context leaves context null.
                for (Context context2 = (Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.b_4); context2 instanceof ContextWrapper; context2 = ((ContextWrapper) context2).getBaseContext()) {
                    if (context2 instanceof BackPressedOwner) {
                        context = context2;
                        break;
                    }
                }
                backPressedOwner = (BackPressedOwner) context;
                startRestartGroup.end(false);
            } else {
                startRestartGroup.startReplaceGroup(1208423789);
                startRestartGroup.end(false);
            }
            if (backPressedOwner == null) {
                throw new IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner");
            }
            DeferredTarget dispatcher = backPressedOwner.getDispatcher();
            LifecycleOwner lifecycleOwner = (LifecycleOwner) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            // The registration lambda is rebuilt when the dispatcher, lifecycle owner or runner
            // changes, so EffectRunner.run always receives a function built from the current
            // values.
            boolean dependenciesChanged = startRestartGroup.changed(dispatcher) | startRestartGroup.changed(lifecycleOwner) | startRestartGroup.changed(lazyActionRunner);
            Object rememberedValue3 = startRestartGroup.rememberedValue();
            if (dependenciesChanged || rememberedValue3 == empty) {
                rememberedValue3 = new WebNavigationLambda(dispatcher, lifecycleOwner, 0, lazyActionRunner);
                startRestartGroup.updateRememberedValue(rememberedValue3);
            }
            EffectRunner.run(lifecycleOwner, dispatcher, (Function1) rememberedValue3, startRestartGroup);
            enabled = true;
        }
        // When a restart scope exists, its updateBlock gets a RestartBlock holding enabled,
        // onBackPressed and the caller's original flags i rather than the computed i2.
        ConstraintJob restartScope = startRestartGroup.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new RestartBlock(enabled, onBackPressed, i);
        }
    }

    /**
     * A missing action maps to null, a UrlActionDTO maps to a UrlAction with its url and title,
     * and any other action subtype maps to the shared UnknownAction. The type check is null-safe:
     * only the exact string "link" gives LINK, so null or "LINK" give BUTTON. The last argument is
     * always false.
     */
    public static final CallToAction toCallToAction(CallToActionDTO dto) {
        Intrinsics.checkNotNullParameter(dto, "<this>");
        ActionDTO action;
        UrlActionDTO urlAction;
        return new CallToAction(dto.text,
                (action = dto.action) != null
                ? action instanceof UrlActionDTO ? new UrlAction((urlAction = (UrlActionDTO) action).url, urlAction.title) : UnknownAction.INSTANCE : null,
                Intrinsics.areEqual(dto.type, "link") ? CallToActionType.LINK : CallToActionType.BUTTON, false);
    }

    /**
     * The screen field must be non-null because equals is called on it; any string other than
     * "global" or "settings" becomes a Custom screen. The labeled blocks give three module
     * outcomes: a mapped carousel, null for a missing, unknown or unsupported-image module, or
     * UnmatchedBranchException for any other subtype.
     */
    public static final InAppMessage toMessage(MessageDTO dto) {
        Intrinsics.checkNotNullParameter(dto, "<this>");
        String name = dto.name;
        String id = dto.id;
        String screenName = dto.screen;
        MessageScreen screen;
        if (screenName.equals("global")) {
            screen = MessageScreen.Global.INSTANCE;
        } else if (screenName.equals("settings")) {
            screen = MessageScreen.Settings.INSTANCE;
        } else {
            screen = new MessageScreen.Custom(screenName);
        }
        ModuleDTO module = dto.module;
        CarouselModule carousel;
        mapped: {
            unsupported: {
                if (module != null) {
                    if (module instanceof CarouselModuleDTO) {
                        CarouselModuleDTO carouselDto = (CarouselModuleDTO) module;
                        boolean autoplay = carouselDto.autoplay;
                        CallToActionDTO headerDto = carouselDto.headerAction;
                        // Header, secondary and footer actions are optional and stay null when
                        // absent. The primary action goes straight to toCallToAction, whose null
                        // check rejects a missing one.
                        CallToAction headerAction = headerDto != null ? toCallToAction(headerDto) : null;
                        CallToAction primaryAction = toCallToAction(carouselDto.primaryAction);
                        CallToActionDTO secondaryDto = carouselDto.secondaryAction;
                        CallToAction secondaryAction = secondaryDto != null ? toCallToAction(secondaryDto) : null;
                        CallToActionDTO footerDto = carouselDto.footerAction;
                        CallToAction footerAction = footerDto != null ? toCallToAction(footerDto) : null;
                        Iterable cardDtos = carouselDto.cards;
                        // Uses the real size as capacity when cards is a Collection, otherwise 10.
                        int capacity = CollectionsKt.collectionSizeOrDefault(cardDtos, 10);
                        ArrayList cards = new ArrayList<>(capacity);
                        for (CardDTO cardDto : (Iterable<CardDTO>) cardDtos) {
                            Intrinsics.checkNotNullParameter(cardDto, "<this>");
                            String cardTitle = cardDto.title;
                            String cardDescription = cardDto.description;
                            List<String> tags = cardDto.tags;
                            ImageDTO imageDto = cardDto.image;
                            CardImage image;
                            if (imageDto instanceof LottieImageDTO) {
                                ImageType type = ImageType.LOTTIE;
                                LottieImageDTO lottieDto = (LottieImageDTO) imageDto;
                                String url = lottieDto.url;
                                String description = lottieDto.description;
                                image = new CardImage(type, url, description);
                            } else if (imageDto instanceof StaticImageDTO) {
                                ImageType type = ImageType.STATIC;
                                StaticImageDTO staticDto = (StaticImageDTO) imageDto;
                                String url = staticDto.url;
                                String description = staticDto.description;
                                image = new CardImage(type, url, description);
                            } else {
                                // A null image fails every instanceof test, including this one, so
                                // it throws instead of dropping the carousel.
                                if (!(imageDto instanceof UnknownImageDTO)) {
                                    throw new UnmatchedBranchException();
                                }
                                image = null;
                            }
                            Card card;
                            if (image == null) {
                                card = null;
                            } else {
                                card = new Card(cardTitle, cardDescription, tags, image);
                            }
                            // a card without a supported image drops the whole carousel
                            if (card == null) {
                                break unsupported;
                            }
                            cards.add(card);
                        }
                        // An empty cards list still yields a carousel, with no cards.
                        carousel = new CarouselModule(autoplay, headerAction, primaryAction, secondaryAction, footerAction, cards);
                        break mapped;
                    }
                    if (!(module instanceof UnknownModuleDTO)) {
                        throw new UnmatchedBranchException();
                    }
                }
            }
            carousel = null;
        }
        String title = dto.title;
        String body = dto.body;
        MessageContent content = new MessageContent(title, body);
        // A mapped carousel wins and the url is then ignored. Without a carousel, a non-null url
        // gives a UrlMessage, and with neither the result is null. Example: an UnknownModuleDTO
        // plus a url gives a UrlMessage, while a carousel with an UnknownImageDTO card and no url
        // gives null.
        if (carousel == null) {
            String url = dto.url;
            if (url != null) {
                return new UrlMessage(id, name, content, screen, url);
            }
        }
        if (carousel != null) {
            return new CarouselMessage(id, name, content, screen, carousel);
        }
        return null;
    }

    @Override
    public boolean equivalent(Object obj, Object obj2) {
        // Identity only, so two separately built but equal lists are not equivalent.
        return obj == obj2;
    }

    @Override
    public Object get() {
        // Builds a new map and ValueBox on every call, with no caching. DEFAULT, HIGHEST and
        // VERY_LOW each get an entry made of two long values and a flag set. Only VERY_LOW's set
        // holds DEVICE_IDLE; the other two share the empty set.
        ValueBox valueBox = new ValueBox();
        HashMap hashMap = new HashMap<>();
        Priority priority = Priority.DEFAULT;
        Set flags = Collections.EMPTY_SET;
        if (flags == null) {
            throw new NullPointerException("Null flags");
        }
        hashMap.put(priority,
                new com.google.android.datatransport.runtime.scheduling.jobscheduling.b(30000L, 86400000L, flags));
        Priority priority2 = Priority.HIGHEST;
        if (flags == null) {
            throw new NullPointerException("Null flags");
        }
        hashMap.put(priority2,
                new com.google.android.datatransport.runtime.scheduling.jobscheduling.b(1000L, 86400000L, flags));
        Priority priority3 = Priority.VERY_LOW;
        if (flags == null) {
            throw new NullPointerException("Null flags");
        }
        SchedulerConfig.Flag[] idleFlags = {SchedulerConfig.Flag.DEVICE_IDLE};
        Set idleFlagSet = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(idleFlags)));
        if (idleFlagSet == null) {
            throw new NullPointerException("Null flags");
        }
        hashMap.put(priority3,
                new com.google.android.datatransport.runtime.scheduling.jobscheduling.b(86400000L, 86400000L, idleFlagSet));
        // Completeness is checked by count, not by key: the map needs at least as many keys as
        // Priority has constants. A new Priority constant without a matching entry here therefore
        // makes every get throw.
        if (hashMap.keySet().size() < Priority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        new HashMap<>();
        return new com.google.android.datatransport.runtime.scheduling.jobscheduling.a(valueBox, hashMap);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return "ReferentialEqualityPolicy";
            default:
                return super.toString();
        }
    }

    public ReferentialEqualityPolicy(int i) {
        this.kind = i;
    }
}
