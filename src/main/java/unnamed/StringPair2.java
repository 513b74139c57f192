/*
 * Immutable holder of two nullable strings and three optional strings. Each of the three
 * constructors decides which of the optionals are present. Equality and hashing use the two
 * strings and the first two optionals only, so thirdLazy never affects either. EMPTY has every
 * field null or absent.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StringPair2 {
    public static final StringPair2 EMPTY = new StringPair2(null, null);

    public final String firstValue;

    public final Optional<String> firstLazy;

    public final String secondValue;

    public final Optional<String> secondLazy;

    public final Optional<String> thirdLazy;

    static {
        new StringPair2(null, null);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj != null && StringPair2.class == obj.getClass() && Intrinsics.areEqual(this.firstValue, ((StringPair2) obj).firstValue) && Intrinsics.areEqual(this.secondValue, ((StringPair2) obj).secondValue) && this.firstLazy.equals(((StringPair2) obj).firstLazy) && this.secondLazy.equals(((StringPair2) obj).secondLazy);
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String first = this.firstValue;
        int secondHash = 0;
        // Folds the four hashes as ((h(first)*31 + h(second))*31 + h(firstLazy))*31 +
        // h(secondLazy), with a null string counting as 0. For first "a" (97) and second null, the
        // first two steps give 93217.
        int result = (first != null ? first.hashCode() : 0) * 31;
        String second = this.secondValue;
        if (second != null) {
            secondHash = second.hashCode();
        }
        return this.secondLazy.hashCode() + ((this.firstLazy.hashCode() + ((result + secondHash) * 31)) * 31);
    }

    public StringPair2(String firstValue, String secondValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        Optional emptyOptional = Optional.ABSENT;
        this.firstLazy = emptyOptional;
        this.secondLazy = emptyOptional;
        this.thirdLazy = emptyOptional;
    }

    /**
     * Both lazy values are wrapped with Optional.of while thirdLazy stays empty, the reverse of
     * the one-argument constructor below.
     */
    public StringPair2(String firstValue, String secondValue, String firstLazyValue, String secondLazyValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.firstLazy = Optional.of(firstLazyValue);
        this.secondLazy = Optional.of(secondLazyValue);
        this.thirdLazy = Optional.empty();
    }

    public StringPair2(String thirdLazyValue) {
        this.firstValue = null;
        this.secondValue = null;
        Optional emptyOptional = Optional.ABSENT;
        this.firstLazy = emptyOptional;
        this.secondLazy = emptyOptional;
        this.thirdLazy = Optional.of(thirdLazyValue);
    }
}
