/*
 * Static slot for one MethodPair, null until assigned; the pair keeps two reflected Methods as
 * given.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodCacheHolder {
    public static MethodPair instance;

    public static final class MethodPair {
        public final Method first;
        public final Method second;

        public MethodPair(Method method, Method method2) {
            this.first = method;
            this.second = method2;
        }
    }
}
