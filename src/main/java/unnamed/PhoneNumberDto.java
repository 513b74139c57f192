package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A phone number as the numbering backend returns it, in its normalized form. Equality, hash
 * code and text come from that number alone.
 */
public final class PhoneNumberDto {
    public final String normalizedTelephone;

    public PhoneNumberDto(String normalizedTelephone) {
        Intrinsics.checkNotNullParameter(normalizedTelephone, "normalizedTelephone");
        this.normalizedTelephone = normalizedTelephone;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof PhoneNumberDto && normalizedTelephone.equals(((PhoneNumberDto) other).normalizedTelephone));
    }

    @Override
    public int hashCode() {
        return normalizedTelephone.hashCode();
    }

    @Override
    public String toString() {
        return "PhoneNumberDto(normalizedTelephone=" + normalizedTelephone + ")";
    }
}
