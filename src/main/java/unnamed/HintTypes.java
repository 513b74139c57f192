package unnamed;

import java.util.Collections;

/** Makes the autofill hint values of AutofillHints: each one holds one hint name. */
public final class HintTypes {
    private HintTypes() {
    }

    public static StringSetHolder of(String name) {
        return new StringSetHolder(Collections.singleton(name));
    }
}
