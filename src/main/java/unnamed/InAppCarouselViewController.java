/*
 * Builds and wires the view for a carousel-style in-app message whose pages come from a module's
 * card list. createView inflates the data binding and connects the pager, the circle indicator and
 * the adapter. It registers property callbacks on the view model and only then fills the view
 * model from the module: header, CTA setup, screen tracking, card list and finally the ready flag.
 * Registering first means those callbacks see the values that follow. updateContentDescription
 * reads the selected index and card count back from the view model to label the indicator, and it
 * relies on createView having already set the binding.
 */
package unnamed;

import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import me.relex.circleindicator.CircleIndicator;

public final class InAppCarouselViewController implements InAppMessageViewFactory {
    /**
     * Stays null until createView runs; updateContentDescription throws an uninitialized-property
     * exception if it is called before then.
     */
    public InAppCarouselMessageBinding binding;
    public final CarouselCardsAdapter cardsAdapter;
    public final InAppMessageViewModel viewModel;

    public InAppCarouselViewController(InAppMessageViewModel inAppMessageViewModel, CarouselCardsAdapter carouselCardsAdapter) {
        Intrinsics.checkNotNullParameter(inAppMessageViewModel, "viewModel");
        Intrinsics.checkNotNullParameter(carouselCardsAdapter, "cardsAdapter");
        this.viewModel = inAppMessageViewModel;
        this.cardsAdapter = carouselCardsAdapter;
    }

    @Override
    public final View createView(InAppModule inAppModule, LayoutInflater layoutInflater, CtaParams ctaParams) {
        int i = InAppCarouselMessageBinding.classInit;
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // The view is inflated with no parent and is not attached, so the caller decides where the
        // returned root goes.
        this.binding = (InAppCarouselMessageBinding) ViewDataBinding.inflateInternal(layoutInflater, Layouts.in_app_carousel_message, null, false, defaultComponent);
        InAppMessageViewModel inAppMessageViewModel = this.viewModel;
        InAppCarouselMessageBinding binding1 = this.binding;
        if (binding1 != null) {
            binding1.setViewModel(inAppMessageViewModel);
            InAppCarouselMessageBinding binding2 = this.binding;
            if (binding2 != null) {
                ViewPager viewPager = binding2.pager;
                PagerAdapter adapter = this.cardsAdapter;
                viewPager.setAdapter(adapter);
                CircleIndicator circleIndicator = binding2.indicator;
                circleIndicator.setViewPager(viewPager);
                DataSetObserver dataSetObserver = circleIndicator.getDataSetObserver();
                // The indicator's observer is registered on the adapter's observable, so the
                // indicator's dots follow changes to the adapter's data set.
                adapter.a.registerObserver(dataSetObserver);
                // The listeners are attached before any view-model field is set below, so the
                // card, ready and selected-item callbacks fire for the initial values too.
                viewPager.addOnPageChangeListener(new CarouselPageListener(this));
                BaseObservable cards = inAppMessageViewModel.cards;
                ObservableBoolean ready = inAppMessageViewModel.ready;
                cards.addOnPropertyChangedCallback(new PropertyChangeForwarder(new CarouselItemsCallback(this, 0)));
                ready.addOnPropertyChangedCallback(new PropertyChangeForwarder(new BindingCallback(1, this, binding2)));
                inAppMessageViewModel.selectedItem.addOnPropertyChangedCallback(new PropertyChangeForwarder(new TaskDispatcherRoles(this)));
                ObservableBoolean observableBoolean = inAppMessageViewModel.singleCard;
                ArrayList list = inAppModule.cards;
                inAppMessageViewModel.module = inAppModule;
                inAppMessageViewModel.header.set(inAppModule.title);
                // Only more than one card counts as a carousel. Zero or one card takes the
                // single-card branch, which has no CTA data and no navigation actions.
                if (list.size() > 1) {
                    inAppMessageViewModel.multipleCards.set(true);
                    observableBoolean.set(false);
                    InAppModule inAppModule2 = inAppMessageViewModel.module;
                    if (inAppModule2 != null) {
                        CtaData ctaData = inAppModule2.primaryCta;
                        // The secondary CTA is used only when a primary CTA exists; without a
                        // primary, both are null.
                        CtaData ctaData2 = ctaData != null ? inAppModule2.secondaryCta : null;
                        ObservableBoolean observableBoolean2 = inAppMessageViewModel.ctaLoading;
                        // These wrap references to the view model's own methods, so the CTA's
                        // primary action moves to the next card and the secondary action runs the
                        // secondary-navigation handler.
                        ModuleInitializer function0 = new ModuleInitializer(0, inAppMessageViewModel, InAppMessageViewModel.class, "onNavigateToNextCard", "onNavigateToNextCard()V", 0);
                        ModuleLoadFunction function02 = new ModuleLoadFunction(0, inAppMessageViewModel, InAppMessageViewModel.class, "onSecondaryNavigationCTATapped", "onSecondaryNavigationCTATapped()V", 0);
                        inAppMessageViewModel.cta = new CtaViewModel(ctaData, ctaData2, observableBoolean2, function0, function02);
                        inAppMessageViewModel.bindCta(ctaParams);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("module");
                        throw null;
                    }
                } else {
                    observableBoolean.set(true);
                    inAppMessageViewModel.cta = new CtaViewModel(null, null, inAppMessageViewModel.ctaLoading, null, null);
                    inAppMessageViewModel.bindCta(ctaParams);
                }
                ScreenAnalyticsTracker screenAnalyticsTracker = inAppMessageViewModel.screenTracker;
                // Tracking uses a 1-based screen index: pageIndex 0 with screen name "Promo"
                // records "InAppMessages/Promo/1". Nothing is recorded while the screen name is
                // null.
                int i2 = inAppMessageViewModel.pageIndex + 1;
                screenAnalyticsTracker.screenIndex = i2;
                String str = screenAnalyticsTracker.screenName;
                if (str != null) {
                    screenAnalyticsTracker.tracker.trackScreen("InAppMessages/" + str + "/" + i2);
                }
                ObservableField observableField = inAppMessageViewModel.cards;
                // Each module card is wrapped in its own item view model. The list's initial
                // capacity comes from sizeOrDefault on the source list.
                List arrayList = new ArrayList(CollectionHelpers.sizeOrDefault(list, 10));
                for (CarouselCard card : (ArrayList<CarouselCard>) list) {
                    arrayList.add(new ViewModel(card));
                }
                observableField.set(arrayList);
                // ready is set only after the cards are in place, so its callback sees the full
                // list.
                ready.set(true);
                ViewDataBinding binding3 = this.binding;
                if (binding3 != null) {
                    View root = binding3.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Builds a Spanish label of the form "Ítem X de N" with a 1-based position. Selected item 1 of
     * 3 cards gives "Ítem 2 de 3". If the card list is still null, N is appended as "null".
     */
    public final void updateContentDescription() {
        InAppMessageViewModel inAppMessageViewModel = this.viewModel;
        int i = inAppMessageViewModel.selectedItem.get() + 1;
        List<ViewModel> list = (List) inAppMessageViewModel.cards.get();
        Integer num = null;
        if (list != null) {
            num = Integer.valueOf(list.size());
        }
        StringBuilder sb = new StringBuilder("Ítem ");
        sb.append(i);
        sb.append(" de ");
        sb.append(num);
        InAppCarouselMessageBinding binding1 = this.binding;
        if (binding1 != null) {
            binding1.indicator.setContentDescription(sb.toString());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
