/*
 * Function object reporting whether a reflected Member is synthetic, as a boxed Boolean; INSTANCE
 * is a shared singleton whose constructor passes Member.isSynthetic's name and descriptor to nd3.
 */
package unnamed;

import java.lang.reflect.Member;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SyntheticMemberFilter extends nd3 implements Function1 {
    public static final SyntheticMemberFilter INSTANCE = new SyntheticMemberFilter(1, Member.class, "isSynthetic", "isSynthetic()Z", 0);

    public SyntheticMemberFilter(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        Member m = (Member) obj;
        Intrinsics.checkNotNullParameter(m, "p0");
        return Boolean.valueOf(m.isSynthetic());
    }
}
