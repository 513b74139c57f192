// Stand-in for androidx.work Data under the short names the callers use: c, and its builder c.a
// (map a, build a()).
package androidx.work;

import java.util.LinkedHashMap;
import java.util.Map;

public class c extends Data {
    public c(Map<String, ?> values) {
        super(values);
    }

    public static final class a {
        public final LinkedHashMap<String, Object> a = new LinkedHashMap<>();

        public c a() {
            return new c(a);
        }
    }
}
