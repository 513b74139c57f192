/*
 * Returns a new ResourceUtils for kind 0 and the static ShortNumberInfo instance for any other
 * kind; the object argument is not stored.
 */
package unnamed;

import com.google.i18n.phonenumbers.ShortNumberInfo;

public final class ProviderFactory31 implements InstanceProvider {
    public final int kind;

    public ProviderFactory31(Object obj, int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new ResourceUtils();
            default:
                ShortNumberInfo shortNumberInfo = ShortNumberInfo.d;
                // The static instance is checked through Preconditions2 before it is handed out.
                Preconditions2.checkNotNull(shortNumberInfo);
                return shortNumberInfo;
        }
    }
}
