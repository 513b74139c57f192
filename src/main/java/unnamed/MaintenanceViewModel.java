/*
 * Builds the maintenance state by merging a fetched MaintenanceInfo with local tweak overrides and
 * publishing the result through state. fetchMaintenanceConfig acts only when started is true and
 * fetchPromise is null, and it requests the authenticated or the anonymous config. refreshState
 * applies the general maintenance tweak, then one tweak per tab section by position, then the
 * tweaks for the profile and login sections. When every tab section ends up in maintenance, it
 * turns general maintenance on before emitting.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.maintenance.data.model.NavigateToFallbackSection;
import com.elrefen.maintenance.data.model.TypeDTO;
import com.elrefen.maintenance.data.storage.CallToActionDO;
import com.elrefen.storage.tweaks.domain.TweakId;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class MaintenanceViewModel {
    public final DefaultCoroutineScope applicationScope;
    public final MaintenanceStorageOwner maintenanceRepository;
    public final TweakRepository tweakRepository;
    public final LifecycleProvider lifecycleProvider;
    public final JobExecutor jobDispatcher;
    public final RandomGenerator randomGenerator;
    public final BadgeSetter getNavigableSections;
    public final StateSubject<MaintenanceInfo> state = new StateSubject<MaintenanceInfo>();
    public final OnStartCallback lazyState = new OnStartCallback(new DeferredAction(this, 1));
    public final BackgroundObserver lazyTabs;
    public Promise<Void, Throwable, Void> fetchPromise;
    public boolean started;
    public boolean initialized;
    /**
     * Index i is paired with the tweak for tab i+1 in refreshState; a null list skips both the tab
     * tweaks and the all-tabs check.
     */
    public ArrayList tabSections;

 public MaintenanceViewModel(DefaultCoroutineScope applicationCoroutineScope, MaintenanceStorageOwner maintenanceRepository, TweakRepository tweakRepository, LifecycleProvider lifecycleProvider, JobExecutor jobDispatcher, RandomGenerator randomGenerator, BadgeSetter getNavigableSections) {
  Intrinsics.checkNotNullParameter(applicationCoroutineScope, "applicationCoroutineScope");
  Intrinsics.checkNotNullParameter(maintenanceRepository, "maintenanceRepository");
  Intrinsics.checkNotNullParameter(tweakRepository, "tweakRepository");
  Intrinsics.checkNotNullParameter(lifecycleProvider, "lifecycleProvider");
  Intrinsics.checkNotNullParameter(jobDispatcher, "jobDispatcher");
  Intrinsics.checkNotNullParameter(randomGenerator, "randomGenerator");
  Intrinsics.checkNotNullParameter(getNavigableSections, "getNavigableSections");
  this.applicationScope = applicationCoroutineScope;
  this.maintenanceRepository = maintenanceRepository;
  this.tweakRepository = tweakRepository;
  this.lifecycleProvider = lifecycleProvider;
  this.jobDispatcher = jobDispatcher;
  this.randomGenerator = randomGenerator;
  this.getNavigableSections = getNavigableSections;
  this.lazyTabs = new BackgroundObserver(new TabSectionsLambda(this, 0));
 }

 /**
  * Copies baseInfo with its general info rebuilt from the same fields, except that the first
  * constructor argument becomes enabled; a null generalInfo stays null.
  */
 public static MaintenanceInfo copyWithFlag(MaintenanceInfo baseInfo, boolean enabled) {
  MaintenanceGeneralInfo current = baseInfo.generalInfo;
  MaintenanceGeneralInfo general;
  if (current != null) {
   PollingConfig config = current.pollingConfig;
   TypeDTO type = current.type;
   String title = current.title;
   List<String> messages = current.messages;
   CallToActionDO primaryButton = current.primaryButton;
   CallToActionDO secondaryButton = current.secondaryButton;
   general = new MaintenanceGeneralInfo(enabled, config, type, title, messages, primaryButton, secondaryButton);
  } else {
   general = null;
  }
  // Mask 2 makes the Kotlin copy helper keep the existing sectionsInfo, so the null passed for it
  // is ignored.
  return MaintenanceInfo.copy$default(baseInfo, general, null, 2);
 }

 /**
  * Returns baseInfo unchanged when section or its name is null, when the tweak is absent, or when
  * the tweak is false and no entry exists for the name. An existing entry is rebuilt with the
  * tweak's value as its enabled flag. A missing entry is created only when the tweak is true, and
  * it is always enabled.
  */
 public final MaintenanceInfo applyTweakToTab(MaintenanceInfo baseInfo, TweakId tweakId, Section section) {
  if (section != null) {
   String name = section.getName();
   if (name != null) {
    Optional tweak = this.tweakRepository.get(tweakId);
    if (tweak.isPresent()) {
     Boolean enabled = (Boolean) tweak.get();
     Map sections = baseInfo.sectionsInfo;
     MaintenanceSectionInfo sectionInfo = (MaintenanceSectionInfo) (sections != null ? sections.get(name) : null);
     if (sectionInfo != null) {
      // Throws if the tweak holds null; the section's type and primaryButton must also be
      // non-null.
      Intrinsics.checkNotNull(enabled);
      boolean isEnabled = enabled;
      TypeDTO sectionType = sectionInfo.type;
      String sectionTitle = sectionInfo.title;
      List<String> sectionMessages = sectionInfo.messages;
      CallToActionDO sectionPrimaryButton = sectionInfo.primaryButton;
      CallToActionDO sectionSecondaryButton = sectionInfo.secondaryButton;
      Intrinsics.checkNotNullParameter(sectionType, "type");
      Intrinsics.checkNotNullParameter(sectionPrimaryButton, "primaryButton");
      MaintenanceSectionInfo newSection = new MaintenanceSectionInfo(isEnabled, sectionType, sectionTitle, sectionMessages, sectionPrimaryButton, sectionSecondaryButton);
      // Mask 1 keeps generalInfo, and the section map becomes the one MapUtils.plus builds with
      // this entry under name.
      return MaintenanceInfo.copy$default(baseInfo, null, MapUtils.plus(sections, new GradientStop(name, newSection)), 1);
     } else if (enabled) {
      MaintenanceGeneralInfo generalInfo = baseInfo.generalInfo;
      CallToActionDO primaryButton;
      // The primary button comes from the general info. If that has none, it is the first
      // section's primary button whenever the map holds any section, and only with no sections is
      // it an OK button that navigates to the fallback section.
      if (generalInfo == null || (primaryButton = generalInfo.primaryButton) == null) {
       Collection values;
       MaintenanceSectionInfo firstSection;
       if (sections != null && (values = sections.values()) != null
         && (firstSection = (MaintenanceSectionInfo) CollectionsKt.firstOrNull((Iterable) values)) != null) {
        primaryButton = firstSection.primaryButton;
       } else {
        Collection fallbackValues;
        MaintenanceSectionInfo fallbackSection;
        if (sections != null && (fallbackValues = sections.values()) != null
          && (fallbackSection = (MaintenanceSectionInfo) CollectionsKt.firstOrNull((Iterable) fallbackValues)) != null) {
         primaryButton = fallbackSection.secondaryButton;
        } else {
         primaryButton = null;
        }

        if (primaryButton == null) {
         NavigateToFallbackSection navigateToFallbackSection = new NavigateToFallbackSection();
         primaryButton = new CallToActionDO("OK", navigateToFallbackSection);
        }
       }
      }

      // With no general info and no sections, the new entry is enabled, of type INFO, has an empty
      // title and no messages, and carries the OK button and no secondary button.
      TypeDTO type = generalInfo != null ? generalInfo.type : TypeDTO.INFO;
      String title = generalInfo != null ? generalInfo.title : null;
      if (title == null) {
       title = "";
      }

      List messages = (List) (generalInfo != null ? generalInfo.messages : null);
      if (messages == null) {
       messages = java.util.Collections.emptyList();
      }

      CallToActionDO secondaryButton;
      // The secondary button follows the same order without a last resort: general info, then the
      // first section, else null.
      if (generalInfo == null || (secondaryButton = generalInfo.secondaryButton) == null) {
       if (sections != null) {
        Collection values = sections.values();
        if (values != null) {
         MaintenanceSectionInfo firstSection = (MaintenanceSectionInfo) CollectionsKt.firstOrNull((Iterable) values);
         if (firstSection != null) {
          secondaryButton = firstSection.secondaryButton;
         } else {
          secondaryButton = null;
         }
        } else {
         secondaryButton = null;
        }
       } else {
        secondaryButton = null;
       }
      }

      MaintenanceSectionInfo newSection = new MaintenanceSectionInfo(true, type, title, messages, primaryButton, secondaryButton);
      return MaintenanceInfo.copy$default(baseInfo, null, MapUtils.plus(sections == null ? java.util.Collections.emptyMap() : sections, new GradientStop(name, newSection)), 1);
     }
    }
   }
  }

  return baseInfo;
 }

 public final void fetchMaintenanceConfig() {
  if (this.started) {
   if (this.fetchPromise == null) {
    MaintenanceStorageOwner repository = this.maintenanceRepository;
    // isAuthenticated is read once; it picks the request and is also passed to ResultHandler2.
    boolean isAuthenticated = (Boolean) repository.isAuthenticated.invoke();
    ApiClientHolder4 apiHolder = repository.maintenanceApi;
    apiHolder.getClass();
    RequestModel request;
    if (isAuthenticated) {
     request = new MaintenanceInfoState("getMaintenanceConfigAuthenticated", true);
    } else {
     request = new MaintenanceInfoLoader("getMaintenanceConfig", false);
    }

    RetryingRequestRunner runner = apiHolder.apiClient;
    runner.getClass();
    Promise response = com.elrefen.deferred.PromiseChainsKotlinKt.pipe(runner.requestPromise(request, null), com.elrefen.deferred.ExecutionContext.Background.Default, new ResultHandler2(repository, isAuthenticated), new DispatchingFunction(repository, 1));
    com.elrefen.deferred.ExecutionContext directFactory = com.elrefen.deferred.ExecutionContext.DIRECT;
    // The inner onDone attaches MaintenanceConfigHandler to the response, and the outer one
    // attaches FetchFinishedCallback to what that call returns.
    com.elrefen.deferred.PromiseChainsKotlinKt.onDone(com.elrefen.deferred.PromiseChainsKotlinKt.onDone(response, directFactory, new MaintenanceConfigHandler(this, 1)), directFactory, new FetchFinishedCallback(this, 1));
   }
  }
 }

 public final void refreshState(MaintenanceInfo mfetchResult) {
  Object current = mfetchResult;
  // The general tweak, when set, overrides the fetched general enabled flag through copyWithFlag;
  // Intrinsics.checkNotNull throws if the tweak holds null.
  Optional tweak = this.tweakRepository.get(TweakId.MAINTENANCE_MODE_GENERAL);
  Optional flagged;
  if (!tweak.isPresent()) {
   flagged = Optional.EMPTY;
  } else {
   Boolean enabled = (Boolean) tweak.value;
   Intrinsics.checkNotNull(enabled);
   flagged = Optional.of(copyWithFlag(mfetchResult, enabled));
  }

  // With no tweak the value is null and current stays the fetched info, which then has to pass the
  // non-null check below.
  Object flaggedValue = flagged.value;
  if (flaggedValue != null) {
   current = flaggedValue;
  }

  Intrinsics.checkNotNullExpressionValue(current, "orElse(...)");
  MaintenanceInfo info = (MaintenanceInfo) current;
  // Each tab tweak is paired with the section at the same index, and applyTweakToTab leaves info
  // unchanged for a null section.
  info = this.applyTweakToTab(info, TweakId.MAINTENANCE_MODE_TAB_1, this.tabSections != null ? (Section) CollectionUtils2.getOrNull(0, this.tabSections) : null);
  info = this.applyTweakToTab(info, TweakId.MAINTENANCE_MODE_TAB_2, this.tabSections != null ? (Section) CollectionUtils2.getOrNull(1, this.tabSections) : null);
  info = this.applyTweakToTab(info, TweakId.MAINTENANCE_MODE_TAB_3, this.tabSections != null ? (Section) CollectionUtils2.getOrNull(2, this.tabSections) : null);
  info = this.applyTweakToTab(info, TweakId.MAINTENANCE_MODE_TAB_4, this.tabSections != null ? (Section) CollectionUtils2.getOrNull(3, this.tabSections) : null);
  info = this.applyTweakToTab(info, TweakId.MAINTENANCE_MODE_TAB_5, this.tabSections != null ? (Section) CollectionUtils2.getOrNull(4, this.tabSections) : null);
  // Profile and login use fixed section objects, so their tweaks apply even when tabSections is
  // null.
  info = this.applyTweakToTab(info, TweakId.MAINTENANCE_MODE_PROFILE, Section.ProfileSection.INSTANCE);
  info = this.applyTweakToTab(info, TweakId.MAINTENANCE_MODE_LOGIN, Section.LoginSection.INSTANCE);
  ArrayList sections = this.tabSections;
  Boolean allInMaintenance = null;
  if (sections != null) {
   boolean all = false;
   // all tab sections must have maintenance enabled
   check: {
    // An empty list skips the loop and counts as all in maintenance, so it turns the general flag
    // on below.
    if (!sections.isEmpty()) {
     for (Section section : (ArrayList<Section>) sections) {
      Map<String, MaintenanceSectionInfo> sectionsInfo = info.sectionsInfo;
      if (sectionsInfo != null) {
       MaintenanceSectionInfo sectionInfo = sectionsInfo.get(section.getName());
       if (sectionInfo != null && sectionInfo.maintenanceEnabled) {
        continue;
       }
      }
      // Leaving the labeled block skips all = true, so the first tab without an enabled entry, or
      // a null sectionsInfo, makes the result false.
      break check;
     }
    }
    all = true;
   }
   allInMaintenance = all;
  }

        // areEqual treats null as not true, so a null tabSections never forces maintenance.
        if (Intrinsics.areEqual(allInMaintenance, true)) {
            info = copyWithFlag(info, true);
        }

        this.state.onNext(info);
    }
}
