/*
 * Supplies one of three objects depending on kind, each built from three injected providers. Kind
 * 0 gives client info from the app name, source and device info; kind 1 gives an alarm task
 * runner; any other kind gives a phone number wrapper.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.ShortNumberInfo;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceProviderFactory5 implements Provider5 {
   public final int kind;
   public final Provider6 secondProvider;
   public final Provider6 thirdProvider;
   public final Provider6 firstProvider;

   /**
    * Always kind 0. The app name and source providers go into the second and third slots and the
    * system utilities provider into the first, matching the reads in get.
    */
   public ServiceProviderFactory5(ClientInfoModule module, AppNameProvider appNameProvider, ProviderSwitch sourceProvider, Provider6 systemUtilsProvider) {
      this.kind = 0;
      this.secondProvider = appNameProvider;
      this.thirdProvider = sourceProvider;
      this.firstProvider = systemUtilsProvider;
   }

   public ServiceProviderFactory5(Provider6 first, Provider6 second, Provider6 third, int kind) {
      this.kind = kind;
      this.firstProvider = first;
      this.secondProvider = second;
      this.thirdProvider = third;
   }

   @Override
   public final Object get() {
      switch (this.kind) {
      case 0: {
         // Each branch casts its providers and their results to the types it expects, so a factory
         // built with the wrong kind fails in get with ClassCastException.
         String appName = (String) ((AppNameProvider) this.secondProvider).get();
         SourceWrapper source = (SourceWrapper) ((ProviderSwitch) this.thirdProvider).get();
         // The system utilities object is fetched and must be non-null, although device info comes
         // from the static SystemUtils.getDeviceInfo call.
         Intrinsics.checkNotNullParameter((SystemUtils) this.firstProvider.get(), "systemUtils");
         String sourceValue = source.getValue();
         String deviceInfo = SystemUtils.getDeviceInfo();
         // These checks throw if the platform leaves the model, manufacturer or release null; the
         // values themselves are not passed on.
         Intrinsics.checkNotNullExpressionValue(Build.MODEL, "MODEL");
         Intrinsics.checkNotNullExpressionValue(Build.MANUFACTURER, "MANUFACTURER");
         Intrinsics.checkNotNullExpressionValue(Build.VERSION.RELEASE, "RELEASE");
         return new ClientInfo(appName, sourceValue, deviceInfo);
      }
      case 1: {
         Context context = (Context) this.firstProvider.get();
         AlarmScheduler alarmScheduler = (AlarmScheduler) ((AlarmSchedulerProvider) this.secondProvider).get();
         CrashTracker crashTracker = (CrashTracker) this.thirdProvider.get();
         return new AlarmTaskRunner(context, alarmScheduler, crashTracker);
      }
      default: {
         PhoneNumberUtil util = (PhoneNumberUtil) this.firstProvider.get();
         ShortNumberInfo info = (ShortNumberInfo) this.secondProvider.get();
         RegionServiceFactory regionServiceFactory = (RegionServiceFactory) this.thirdProvider.get();
         return new PhoneNumberWrapper(util, info, regionServiceFactory);
      }
      }
   }
}
