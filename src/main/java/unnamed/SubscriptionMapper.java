/*
 * Maps a phone-line subscription DTO to a NamedFlag of its MSISDN and primary flag; the double
 * overload returns its input unchanged.
 */
package unnamed;

import com.elrefen.messenger.settings.data.api.domain.PhoneLineSubscriptionDTO;

public final class SubscriptionMapper implements Transformer2, DoubleUnaryOp {

    @Override // unnamed.Transformer2
    public Object apply(Object obj) {
        // Input that is not a PhoneLineSubscriptionDTO throws ClassCastException.
        PhoneLineSubscriptionDTO updatedPhoneLineDTO = (PhoneLineSubscriptionDTO) obj;
        return new NamedFlag(updatedPhoneLineDTO.getMsisdn(), updatedPhoneLineDTO.getPrimary());
    }

    @Override // unnamed.DoubleUnaryOp
    public double apply(double d) {
        return d;
    }
}
