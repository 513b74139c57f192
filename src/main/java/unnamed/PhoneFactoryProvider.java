/*
 * Provider that builds a new PhoneFactory on every get call from seven injected dependencies plus
 * a newly created Formatters. It calls get on the six typed providers and then on the service
 * factory, and passes each result straight into the PhoneFactory constructor in that order.
 */
package unnamed;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.ShortNumberInfo;
import com.elrefen.phone.PhoneFactory;

public final class PhoneFactoryProvider implements Provider5 {
    public final Provider6<PhoneRepository> phoneRepository;
    public final Provider6<ContactRepository> contactRepository;
    public final Provider6<TariffRepository> tariffRepository;
    public final Provider6<PhoneNumberUtil> phoneNumberUtil;
    /**
     * Despite its name, this supplies a PhoneNumberValidityCache, which becomes the fifth
     * PhoneFactory argument.
     */
    public final Provider6<PhoneNumberValidityCache> countryProvider;
    public final Provider6<ShortNumberInfo> shortNumberInfo;
    /**
     * Its result is cast to CarrierIdFilter in get; a value of any other type throws
     * ClassCastException there.
     */
    public final ServiceFactory dependencies;

    public PhoneFactoryProvider(final Provider6 phoneRepository, final Provider6 contactRepository, final Provider6 tariffRepository, final Provider6 phoneNumberUtil, final Provider6 countryProvider, final Provider6 shortNumberInfo, final ServiceFactory serviceFactory) {
        this.phoneRepository = phoneRepository;
        this.contactRepository = contactRepository;
        this.tariffRepository = tariffRepository;
        this.phoneNumberUtil = phoneNumberUtil;
        this.countryProvider = countryProvider;
        this.shortNumberInfo = shortNumberInfo;
        this.dependencies = serviceFactory;
    }

    @Override
    public final Object get() {
        final PhoneRepository phoneRepository = this.phoneRepository.get();
        final ContactRepository contactRepository = this.contactRepository.get();
        final TariffRepository tariffRepository = this.tariffRepository.get();
        final PhoneNumberUtil phoneNumberUtil = this.phoneNumberUtil.get();
        final PhoneNumberValidityCache phoneNumberValidityCache = this.countryProvider.get();
        final ShortNumberInfo shortNumberInfo = this.shortNumberInfo.get();
        final CarrierIdFilter carrierIdFilter = (CarrierIdFilter) this.dependencies.get();
        // Formatters is created here rather than injected, so each PhoneFactory gets its own
        // instance.
        return new PhoneFactory(phoneRepository, contactRepository, tariffRepository, phoneNumberUtil, phoneNumberValidityCache, shortNumberInfo, carrierIdFilter, new Formatters());
    }
}
