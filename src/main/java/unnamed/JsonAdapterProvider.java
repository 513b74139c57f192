/*
 * Supplies one of two objects, chosen by the type field the constructor sets. With the use-case
 * provider, it builds a configured Moshi instance and returns it wrapped in
 * ApplicationContextHolder. With the state holder, it returns the holder's value as a
 * WebNavigationFragment. The Moshi branch first fetches an AdapterBundle from the provider, then
 * registers a long run of polymorphic factories that read a label field, mostly "type", to pick a
 * concrete subclass; most of them also get a fallback value for labels they don't list, and the
 * placeholder classes those fallbacks return get fixed adapters of their own. Moshi consults
 * factories in the order they were added, so registration order decides which adapter answers a
 * type more than one could handle, and a fresh Moshi is built on each get() call in that branch.
 */
package unnamed;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory;
import com.elrefen.accountwidget.data.storage.AuthWidgetDataErrorDO;
import com.elrefen.accountwidget.data.storage.ConnectionWidgetDataErrorDO;
import com.elrefen.accountwidget.data.storage.CountersAndBalanceResponseDO;
import com.elrefen.accountwidget.data.storage.DataCounterResponseDO;
import com.elrefen.accountwidget.data.storage.ExtraChargesResponseDO;
import com.elrefen.accountwidget.data.storage.MinuteCounterResponseDO;
import com.elrefen.accountwidget.data.storage.NoRetryableWidgetDataErrorDO;
import com.elrefen.accountwidget.data.storage.PackageNotFoundWidgetDataErrorDO;
import com.elrefen.accountwidget.data.storage.PrepayBalanceResponseDO;
import com.elrefen.accountwidget.data.storage.RetryableWidgetDataErrorDO;
import com.elrefen.accountwidget.data.storage.SubscriptionChangedWidgetDataErrorDO;
import com.elrefen.accountwidget.data.storage.SubscriptionNotFoundWidgetDataErrorDO;
import com.elrefen.accountwidget.data.storage.UnitsCounterResponseDO;
import com.elrefen.accountwidget.data.storage.WidgetDataErrorDO;
import com.elrefen.accountwidget.data.storage.WidgetErrorType;
import com.elrefen.accountwidget.data.storage.WidgetInfoDO;
import com.elrefen.accountwidget.subscriptions.domain.WidgetType;
import com.elrefen.explore.content.network.ActionDto;
import com.elrefen.explore.content.network.MediaDto;
import com.elrefen.explore.content.network.ModuleDto;
import com.elrefen.explore.detail.network.DetailContentDto;
import com.elrefen.explore.detail.network.ExploreDetailApiResponse;
import com.elrefen.explore.detail.network.ExploreLoyaltyDetailApiResponse;
import com.elrefen.inappmessages.lib.ActionDO;
import com.elrefen.inappmessages.lib.CarouselModuleDO;
import com.elrefen.inappmessages.lib.DrawableImageDO;
import com.elrefen.inappmessages.lib.ImageDO;
import com.elrefen.inappmessages.lib.LottieImageDO;
import com.elrefen.inappmessages.lib.ModuleDO;
import com.elrefen.inappmessages.lib.StaticImageDO;
import com.elrefen.inappmessages.lib.UrlActionDO;
import com.elrefen.inappmessages.network.model.ActionDTO;
import com.elrefen.inappmessages.network.model.CarouselModuleDTO;
import com.elrefen.inappmessages.network.model.ImageDTO;
import com.elrefen.inappmessages.network.model.LottieImageDTO;
import com.elrefen.inappmessages.network.model.ModuleDTO;
import com.elrefen.inappmessages.network.model.StaticImageDTO;
import com.elrefen.inappmessages.network.model.UrlActionDTO;
import com.elrefen.json.SerializeNulls;
import com.elrefen.loyalty.subscriptionflow.data.network.LoyaltyDiscountCodeSubscriptionFlowApiResponse;
import com.elrefen.loyalty.subscriptionflow.data.network.LoyaltyExperienceSubscriptionFlowApiResponse;
import com.elrefen.loyalty.subscriptionflow.data.network.LoyaltySubscriptionFlowApiResponse;
import com.elrefen.loyalty.subscriptionflow.data.network.LoyaltyVoucherSubscriptionFlowApiResponse;
import com.elrefen.maintenance.data.api.TypeDTOEnumJsonAdapter;
import com.elrefen.maintenance.data.model.CtaActionDTO;
import com.elrefen.maintenance.data.model.NavigateToFallbackSection;
import com.elrefen.maintenance.data.model.NotifyWhenMaintenanceIsFinished;
import com.elrefen.maintenance.data.model.Unknown;
import com.elrefen.maintenance.data.model.Url;
import com.elrefen.medallia.data.network.ArrayPropertyDto;
import com.elrefen.medallia.data.network.DoublePropertyDto;
import com.elrefen.medallia.data.network.EventPropertyDto;
import com.elrefen.medallia.data.network.IntPropertyDto;
import com.elrefen.medallia.data.network.ObjectPropertyDto;
import com.elrefen.medallia.data.network.StringPropertyDto;
import com.elrefen.medallia.data.storage.ArrayPropertyDo;
import com.elrefen.medallia.data.storage.DoublePropertyDo;
import com.elrefen.medallia.data.storage.EventPropertyDo;
import com.elrefen.medallia.data.storage.IntPropertyDo;
import com.elrefen.medallia.data.storage.ObjectPropertyDo;
import com.elrefen.medallia.data.storage.StringPropertyDo;
import com.elrefen.messenger.appevent.json.AppRatingMessageDTOTypeAdapter;
import com.elrefen.messenger.bottomnavbar.data.api.BottomNavBarIconJsonAdapter;
import com.elrefen.messenger.bottomnavbar.data.api.FunctionalityDTO;
import com.elrefen.messenger.bottomnavbar.data.api.TabEventTypeDTOEnumJsonAdapter;
import com.elrefen.messenger.bottomnavbar.data.api.TopNavBarActionIconJsonAdapter;
import com.elrefen.messenger.bottomnavbar.data.api.TopNavBarIconBadgeNativeLogicJsonAdapter;
import com.elrefen.messenger.ui.fragment.WebNavigationFragment;
import com.elrefen.palitagem.api.EventDTO;
import com.elrefen.web.bridge.FeedbackMessageDurationEnumJsonAdapter;
import com.elrefen.web.bridge.ListAdapterFactory;
import com.elrefen.web.bridge.SheetComponentListInformativeIcon;
import com.elrefen.web.bridge.SheetContent;

import java.util.ArrayList;

/**
 * The two fields are fixed at construction and together select and feed the branch in get(): type
 * 0 pairs with a Provider3 source and type 1 with a StateHolder2 source, and get() casts source on
 * exactly that assumption.
 */
public final class JsonAdapterProvider implements Provider5 {
   public final int type;
   public final Object source;

   /**
    * Sets up the Moshi branch; only useCase is kept, and it is asked for its AdapterBundle when
    * get() runs, not here.
    */
   public JsonAdapterProvider(final Dependencies dependencies, final Provider3 useCase) {
      this.type = 0;
      this.source = useCase;
   }

   /**
    * Sets up the branch that hands back the holder's value, which get() reads at call time instead
    * of copying it now.
    */
   public JsonAdapterProvider(final StateHolder2 holder) {
      this.type = 1;
      this.source = holder;
   }

   @Override
   public final Object get() {
      switch(this.type) {
         case 0: {
            // Fetched before any registration because its adapter is added later in the chain; if
            // the provider returns anything other than an AdapterBundle the cast throws
            // ClassCastException and no Moshi is built.
            AdapterBundle adapter = (AdapterBundle) ((Provider3) this.source).get();
            Moshi.Builder builder = new Moshi.Builder();
            // Added ahead of every other factory, so Moshi asks it first for each type it looks
            // up.
            builder.add(SerializeNulls.AdapterFactoryHolder.INSTANCE.getFactory());
            builder.add(UnknownActionDTO.class, new LazyJsonAdapter(new UnitFunction()));
            // Decodes an ActionDTO by its "type" field: "url" and "unknown" map to their classes,
            // and any other label yields the shared UnknownActionDTO.unknown value instead of
            // failing; the preceding registration supplies the adapter for that placeholder class
            // itself.
            builder.add(PolymorphicJsonAdapterFactory.of(ActionDTO.class, "type").withSubtype(UrlActionDTO.class, "url").withSubtype(UnknownActionDTO.class, "unknown").withDefaultValue(UnknownActionDTO.unknown));
            builder.add(UnknownAction.class, new LazyJsonAdapter(new SizeProvider(1)));
            // Same scheme for the stored ActionDO side, with UnknownAction.UNKNOWN returned for
            // labels not listed.
            builder.add(PolymorphicJsonAdapterFactory.of(ActionDO.class, "type").withSubtype(UrlActionDO.class, "url").withSubtype(UnknownAction.class, "unknown").withDefaultValue(UnknownAction.UNKNOWN));
            builder.add(UnknownModuleDTO.class, new LazyJsonAdapter(new UnknownModuleDtoSupplier()));
            // Two labels lead to CarouselModuleDTO, so both carousel variants decode to the same
            // class; when encoding, the polymorphic adapter writes the first label registered for
            // that class, "inappmessage-carousel".
            builder.add(PolymorphicJsonAdapterFactory.of(ModuleDTO.class, "type").withSubtype(CarouselModuleDTO.class, "inappmessage-carousel").withSubtype(CarouselModuleDTO.class, "inappmessage-carousel+lottie").withSubtype(UnknownModuleDTO.class, "unknown").withDefaultValue(UnknownModuleDTO.INSTANCE));
            builder.add(UnknownModuleDO.class, new LazyJsonAdapter(new UnknownModuleDoSupplier(0)));
            // Unlike the DTO factory, only the plain carousel label is listed, so a stored
            // "inappmessage-carousel+lottie" label decodes to UnknownModuleDO.INSTANCE.
            builder.add(PolymorphicJsonAdapterFactory.of(ModuleDO.class, "type").withSubtype(CarouselModuleDO.class, "inappmessage-carousel").withSubtype(UnknownModuleDO.class, "unknown").withDefaultValue(UnknownModuleDO.INSTANCE));
            builder.add(UnknownImageDTO.class, new LazyJsonAdapter(new UnknownImageDtoSupplier()));
            builder.add(PolymorphicJsonAdapterFactory.of(ImageDTO.class, "type").withSubtype(LottieImageDTO.class, "lottie").withSubtype(StaticImageDTO.class, "static").withSubtype(UnknownImageDTO.class, "unknown").withDefaultValue(UnknownImageDTO.UNKNOWN));
            builder.add(UnknownImage.class, new LazyJsonAdapter(new UnknownImageDoSupplier()));
            // The ImageDO side also accepts "drawable", which the ImageDTO factory does not list,
            // so a DTO labelled "drawable" decodes to UnknownImageDTO.UNKNOWN while an ImageDO
            // with that label becomes DrawableImageDO.
            builder.add(PolymorphicJsonAdapterFactory.of(ImageDO.class, "type").withSubtype(LottieImageDO.class, "lottie").withSubtype(StaticImageDO.class, "static").withSubtype(UnknownImage.class, "unknown").withSubtype(DrawableImageDO.class, "drawable").withDefaultValue(UnknownImage.UNKNOWN));
            // Subscription flow responses split into experience, voucher and discountCode; an
            // unlisted label becomes UnknownSubscriptionFlowResponse.INSTANCE, whose adapter is
            // registered on the next line.
            builder.add(PolymorphicJsonAdapterFactory.of(LoyaltySubscriptionFlowApiResponse.class, "type").withSubtype(LoyaltyExperienceSubscriptionFlowApiResponse.class, "experience").withSubtype(LoyaltyVoucherSubscriptionFlowApiResponse.class, "voucher").withSubtype(LoyaltyDiscountCodeSubscriptionFlowApiResponse.class, "discountCode").withSubtype(UnknownSubscriptionFlowResponse.class, "unknown").withDefaultValue(UnknownSubscriptionFlowResponse.INSTANCE));
            builder.add(UnknownSubscriptionFlowResponse.class, new LazyJsonAdapter(new UnknownSubscriptionFlowAdapter()));
            builder.add(ZeroArityLambda.class, new LazyJsonAdapter(new ConstantSupplier()));
            builder.add(ActionDto.NoneActionDto.class, new LazyJsonAdapter(new ActionDtoSupplier()));
            builder.add(ActionDto.UnknownActionDto.class, new LazyJsonAdapter(new UnknownActionDtoSupplier()));
            builder.add(ModuleDto.CarouselDto.UnknownCarouselDto.class, new LazyJsonAdapter(new VariantSupplier(1)));
            builder.add(ModuleDto.ListDto.UnknownListDto.class, new LazyJsonAdapter(new ModuleListFactory()));
            builder.add(DetailContentDto.LoyaltyDetailContentDto.UnknownLoyaltyDetailContentDto.class, new LazyJsonAdapter(new SelectingFunction0(1)));
            builder.add(UnknownDetailResponse.class, new LazyJsonAdapter(new DefaultValueSupplier2(1)));
            // ActionDto lists no "unknown" label, so any label outside the five listed decodes to
            // UnknownActionDto.INSTANCE, whose own adapter was registered a few lines earlier.
            builder.add(PolymorphicJsonAdapterFactory.of(ActionDto.class, "type").withSubtype(ActionDto.NoneActionDto.class, "none").withSubtype(ActionDto.UrlActionDto.class, "url").withSubtype(ActionDto.ResolveUrlActionDto.class, "resolveurl").withSubtype(ActionDto.DetailActionDto.class, "detail").withSubtype(ActionDto.TermsAndConditionsActionDto.class, "termsAndConditions").withDefaultValue(ActionDto.UnknownActionDto.INSTANCE));
            // Only "bumper" is recognised; the fallback value is fetched from the companion once,
            // when this factory is set up.
            builder.add(PolymorphicJsonAdapterFactory.of(MediaDto.class, "type").withSubtype(MediaDto.BumperDto.class, "bumper").withDefaultValue(MediaDto.UnknownMediaDto.Companion.getUnknown()));

            // Module subtypes are appended one at a time; every new label must be unique
            EmptyCollection empty = EmptyCollection.INSTANCE;
            // Each step copies the previous label and class lists and appends one entry to each,
            // so both stay the same length and position i of one names the class for position i of
            // the other; at the end they pair banner, carousel, list, feature, product and media
            // with BannerDto, CarouselDto, ListDto, FeaturedCarouselDto, ProductCarouselDto and
            // MediaCarouselDto.
            ArrayList bannerLabels = new ArrayList<>(empty);
            bannerLabels.add("banner");
            ArrayList bannerTypes = new ArrayList<>(empty);
            bannerTypes.add(ModuleDto.BannerDto.class);
            // Checks the label about to be appended against those already present; with these
            // fixed literals it cannot match, and the message is the one
            // PolymorphicJsonAdapterFactory.withSubtype throws for a repeated label.
            if (bannerLabels.contains("carousel")) {
               throw new IllegalArgumentException("Labels must be unique.");
            }
            ArrayList carouselLabels = new ArrayList<>(bannerLabels);
            carouselLabels.add("carousel");
            ArrayList carouselTypes = new ArrayList<>(bannerTypes);
            carouselTypes.add(ModuleDto.CarouselDto.class);
            if (carouselLabels.contains("list")) {
               throw new IllegalArgumentException("Labels must be unique.");
            }
            ArrayList listLabels = new ArrayList<>(carouselLabels);
            listLabels.add("list");
            ArrayList listTypes = new ArrayList<>(carouselTypes);
            listTypes.add(ModuleDto.ListDto.class);
            if (listLabels.contains("feature")) {
               throw new IllegalArgumentException("Labels must be unique.");
            }
            ArrayList featureLabels = new ArrayList<>(listLabels);
            featureLabels.add("feature");
            ArrayList featureTypes = new ArrayList<>(listTypes);
            featureTypes.add(ModuleDto.CarouselDto.FeaturedCarouselDto.class);
            if (featureLabels.contains("product")) {
               throw new IllegalArgumentException("Labels must be unique.");
            }
            ArrayList productLabels = new ArrayList<>(featureLabels);
            productLabels.add("product");
            ArrayList productTypes = new ArrayList<>(featureTypes);
            productTypes.add(ModuleDto.CarouselDto.ProductCarouselDto.class);
            if (productLabels.contains("media")) {
               throw new IllegalArgumentException("Labels must be unique.");
            }
            ArrayList moduleLabels = new ArrayList<>(productLabels);
            moduleLabels.add("media");
            ArrayList moduleTypes = new ArrayList<>(productTypes);
            moduleTypes.add(ModuleDto.CarouselDto.MediaCarouselDto.class);
            ModuleDto.UnknownModuleDto temp = ModuleDto.UnknownModuleDto.INSTANCE;
            // The six-entry lists, UnknownModuleDto.INSTANCE and the flag are handed to
            // ModuleDtoFactory as built; no later step here changes the lists.
            builder.add(new ModuleDtoFactory(moduleLabels, moduleTypes, temp, true));

            // ListDto is split again on "cardsType" instead of "type"; only "tariff" is listed, so
            // any other cards type becomes UnknownListDto.INSTANCE.
            builder.add(
               PolymorphicJsonAdapterFactory.of(ModuleDto.ListDto.class, "cardsType")
                  .withSubtype(ModuleDto.ListDto.TariffsListDto.class, "tariff")
                  .withDefaultValue(ModuleDto.ListDto.UnknownListDto.INSTANCE)
            );
            // A module labelled "carousel" reaches CarouselDto, which this factory splits on
            // "cardsType" into featured, product or media variants, using
            // UnknownCarouselDto.INSTANCE for any other value.
            builder.add(
               PolymorphicJsonAdapterFactory.of(ModuleDto.CarouselDto.class, "cardsType")
                  .withSubtype(ModuleDto.CarouselDto.FeaturedCarouselDto.class, "feature")
                  .withSubtype(ModuleDto.CarouselDto.ProductCarouselDto.class, "product")
                  .withSubtype(ModuleDto.CarouselDto.MediaCarouselDto.class, "media")
                  .withDefaultValue(ModuleDto.CarouselDto.UnknownCarouselDto.INSTANCE)
            );
            // Detail responses recognise only "loyalty" and "unknown"; other labels give
            // UnknownDetailResponse.UNKNOWN.
            builder.add(PolymorphicJsonAdapterFactory.of(ExploreDetailApiResponse.class, "type").withSubtype(ExploreLoyaltyDetailApiResponse.class, "loyalty").withSubtype(UnknownDetailResponse.class, "unknown").withDefaultValue(UnknownDetailResponse.UNKNOWN));
            // Loyalty detail content is chosen by "type" among experience, voucher, informative
            // and discountCode, with UnknownLoyaltyDetailContentDto.INSTANCE for unlisted labels.
            builder.add(PolymorphicJsonAdapterFactory.of(DetailContentDto.LoyaltyDetailContentDto.class, "type").withSubtype(DetailContentDto.LoyaltyDetailContentDto.ExperienceLoyaltyDetailContentDto.class, "experience").withSubtype(DetailContentDto.LoyaltyDetailContentDto.VoucherLoyaltyDetailContentDto.class, "voucher").withSubtype(DetailContentDto.LoyaltyDetailContentDto.InformativeLoyaltyDetailContentDto.class, "informative").withSubtype(DetailContentDto.LoyaltyDetailContentDto.DiscountCodeLoyaltyDetailContentDto.class, "discountCode").withSubtype(DetailContentDto.LoyaltyDetailContentDto.UnknownLoyaltyDetailContentDto.class, "unknown").withDefaultValue(DetailContentDto.LoyaltyDetailContentDto.UnknownLoyaltyDetailContentDto.INSTANCE));
            // add returns the same builder, so chaining two registrations here behaves exactly
            // like two separate calls in that order.
            builder.add(ModuleDetailFallback.class, new LazyJsonAdapter(new SelectingFunction0(0))).add(new EmptyAdapterFactory());
            // The bundle's adapter from the provider enters here, after every factory above, so it
            // is only asked about types none of those factories claimed.
            builder.add(adapter.adapter).add(new HxJsonAdapterFactory()).add(EmptyDefaults.class, new LazyJsonAdapter(new UnitOrDefaultInvoker(0)))
               .add(DefaultValue.class, new LazyJsonAdapter(new SwitchFunction0(0)))
               .add(NoArgLambda.class, new LazyJsonAdapter(new NoArgLambdaAdapter(0)))
               .add(DefaultValue.class, new LazyJsonAdapter(new Unknown2Adapter()))
               .add(Unknown3.class, new LazyJsonAdapter(new Unknown3Adapter(0)))
               .add(EmptyResult.class, new LazyJsonAdapter(new UnitOrValueLambda(0)))
               .add(EmptyTypeHolder.class, new LazyJsonAdapter(new EmptyTypeHolderAdapter()))
               .add(new AppRatingMessageDTOTypeAdapter());
            builder.add(UnknownEventProperty2.class, new LazyJsonAdapter(new UnknownEventProperty2Adapter()));
            // Network event properties are told apart by a "type" naming the value kind, such as
            // "integer" or "array"; an unlisted kind becomes UnknownEventProperty2.INSTANCE.
            builder.add(PolymorphicJsonAdapterFactory.of(EventPropertyDto.class, "type").withSubtype(IntPropertyDto.class, "integer").withSubtype(DoublePropertyDto.class, "double").withSubtype(StringPropertyDto.class, "string").withSubtype(ObjectPropertyDto.class, "object").withSubtype(ArrayPropertyDto.class, "array").withDefaultValue(UnknownEventProperty2.INSTANCE));
            builder.add(UnknownEventProperty.class, new LazyJsonAdapter(new EmptyLambda()));
            // Stored event properties use the same five labels as the network ones, so a property
            // written in one form carries a label the other form also accepts.
            builder.add(PolymorphicJsonAdapterFactory.of(EventPropertyDo.class, "type").withSubtype(IntPropertyDo.class, "integer").withSubtype(DoublePropertyDo.class, "double").withSubtype(StringPropertyDo.class, "string").withSubtype(ObjectPropertyDo.class, "object").withSubtype(ArrayPropertyDo.class, "array").withDefaultValue(UnknownEventProperty.UNKNOWN));
            // The fallback is a new DefaultSheetComponentContent built on each get() call, so
            // separate Moshi instances don't share one fallback object.
            builder.add(PolymorphicJsonAdapterFactory.of(SheetContent.class, "type").withSubtype(SheetContent.List.class, "LIST").withSubtype(SheetContent.BottomActions.class, "BOTTOM_ACTIONS").withDefaultValue(new SheetContent.DefaultSheetComponentContent("not-supported", true)));
            // No default is set, so an icon label other than bullet, small or regular makes
            // decoding fail with a JsonDataException.
            builder.add(PolymorphicJsonAdapterFactory.of(SheetComponentListInformativeIcon.class, "type").withSubtype(SheetComponentListInformativeIcon.Bullet.class, "bullet").withSubtype(SheetComponentListInformativeIcon.Small.class, "small").withSubtype(SheetComponentListInformativeIcon.Regular.class, "regular"));
            builder.add(SheetComponentListInformativeIcon.Bullet.class, new LazyJsonAdapter(new SheetComponentIconLambda()));
            builder.add(new ListAdapterFactory());
            builder.add(new FeedbackMessageDurationEnumJsonAdapter());
            // Dispatches on "event_type" with no fallback, so an event type other than "universal"
            // or "ga4" throws during decoding.
            builder.add(PolymorphicJsonAdapterFactory.of(EventDTO.class, "event_type").withSubtype(EventDTO.UniversalEventDTO.class, "universal").withSubtype(EventDTO.GA4EventDTO.class, "ga4"));
            // Labels come from WidgetType values instead of literals, so changing one of those
            // values changes which JSON this adapter accepts and writes; with no fallback, an
            // unlisted label throws.
            builder.add(PolymorphicJsonAdapterFactory.of(WidgetInfoDO.class, "type").withSubtype(DataCounterResponseDO.class, WidgetType.DATA.getValue()).withSubtype(MinuteCounterResponseDO.class, WidgetType.MINUTE.getValue()).withSubtype(ExtraChargesResponseDO.class, WidgetType.EXTRA_CHARGES.getValue()).withSubtype(PrepayBalanceResponseDO.class, WidgetType.BALANCE.getValue()).withSubtype(CountersAndBalanceResponseDO.class, WidgetType.DEFAULT.getValue()).withSubtype(UnitsCounterResponseDO.class, WidgetType.UNITS.getValue()));
            // Error labels come from WidgetErrorType values in the same way, and an error type not
            // listed here throws during decoding.
            builder.add(PolymorphicJsonAdapterFactory.of(WidgetDataErrorDO.class, "type").withSubtype(AuthWidgetDataErrorDO.class, WidgetErrorType.AUTH.getValue()).withSubtype(NoRetryableWidgetDataErrorDO.class, WidgetErrorType.NO_RETRYABLE.getValue()).withSubtype(RetryableWidgetDataErrorDO.class, WidgetErrorType.RETRYABLE.getValue()).withSubtype(ConnectionWidgetDataErrorDO.class, WidgetErrorType.CONNECTION.getValue()).withSubtype(SubscriptionChangedWidgetDataErrorDO.class, WidgetErrorType.SUBSCRIPTION_CHANGED.getValue()).withSubtype(SubscriptionNotFoundWidgetDataErrorDO.class, WidgetErrorType.SUBSCRIPTION_NOT_FOUND.getValue()).withSubtype(PackageNotFoundWidgetDataErrorDO.class, WidgetErrorType.PACKAGE_NOT_FOUND.getValue()));
            // The label key is "*type", and two agent labels both map to WebFunctionalityDTO, of
            // which encoding writes the first; any other label gives
            // FunctionalityDTO.Placeholder.INSTANCE.
            builder.add(PolymorphicJsonAdapterFactory.of(FunctionalityDTO.class, "*type").withSubtype(FunctionalityDTO.WebFunctionalityDTO.class, "AppTabsAgent.1.WebFunctionality").withSubtype(FunctionalityDTO.WebFunctionalityDTO.class, "AppTabsPublicAgent.1.WebFunctionality").withDefaultValue(FunctionalityDTO.Placeholder.INSTANCE)).add(new TabEventTypeDTOEnumJsonAdapter()).add(new BottomNavBarIconJsonAdapter()).add(new TopNavBarActionIconJsonAdapter()).add(new TopNavBarIconBadgeNativeLogicJsonAdapter()).add(new TypeDTOEnumJsonAdapter());
            // The default is a fresh Unknown created on each get() call, while a JSON label of
            // "unknown" decodes through the factory's normal subtype path.
            builder.add(PolymorphicJsonAdapterFactory.of(CtaActionDTO.class, "type").withSubtype(NavigateToFallbackSection.class, "navigateToFallbackSection").withSubtype(NotifyWhenMaintenanceIsFinished.class, "notifyWhenMaintenanceIsFinished").withSubtype(Url.class, "url").withSubtype(Unknown.class, "unknown").withDefaultValue(new com.elrefen.maintenance.data.model.Unknown()));
            // The support area's modules, by their "type".
            com.elrefen.support.json.adapter.SupportTypeAdapterRegister.INSTANCE.register(builder);
            // build() comes last because adapters added to a builder after build() do not reach
            // the Moshi it has already returned.
            return new ApplicationContextHolder(builder.build());
         }
         default:
            // Any type other than 0 lands here and assumes source is a StateHolder2; the value is
            // read at this moment, so it reflects the holder at the time of the call.
            return (WebNavigationFragment) ((StateHolder2) this.source).value;
      }
   }
}
