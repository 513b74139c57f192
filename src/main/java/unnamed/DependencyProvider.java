package unnamed;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import kotlin.jvm.internal.Intrinsics;

/**
 * Object provider whose kind field selects which object get() returns.
 */
public final class DependencyProvider implements Provider5<Object> {
    public final int kind;

    /**
     * The object argument is ignored and only kind is kept.
     */
    public DependencyProvider(Object obj, int kind) {
        this.kind = kind;
    }

    public DependencyProvider() {
        this.kind = 1;
    }

    @Override
    public final Object get() {

        switch (this.kind) {
            case 0:
                return new DefaultValues();
            case 1:
                // Kind 1 (correlator headers) is in DependencyProviderRoles, left out:
                // CorrelatorInfo and CorrelatorHeaders are not in the tree and nothing builds a
                // DependencyProvider of kind 1.
                throw new UnsupportedOperationException("DependencyProvider kind 1 is left out of the build");
            // Any kind other than 0 or 1 returns the shared PhoneNumberUtil, after checking it
            // holds a value.
            default:
                PhoneNumberUtil util = PhoneNumberUtil.getInstance();
                Intrinsics.checkNotNull(util);
                return util;
        }
    }
}
