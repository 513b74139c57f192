/*
 * Generic over model and data types; its nested holder a bundles a non-null key and fetcher with a
 * list fixed to Collections.EMPTY_LIST.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public interface jp5<Model, Data> {
    a<Data> a(Model model, int width, int height, ff6 options);

    boolean b(Model model);

    final class a<Data> {
        public final yn4 a;
        public final List<yn4> b;
        public final sr1<Data> c;

        /**
         * Key, list and fetcher each go through ArgumentChecks.checkNotNull with the same message
         * before assignment.
         */
        public a(yn4 key, sr1<Data> fetcher) {
            List list = Collections.EMPTY_LIST;
            ArgumentChecks.checkNotNull(key, "Argument must not be null");
            a = key;
            ArgumentChecks.checkNotNull(list, "Argument must not be null");
            b = list;
            ArgumentChecks.checkNotNull(fetcher, "Argument must not be null");
            this.c = fetcher;
        }

        public a() {
            throw null;
        }
    }
}
