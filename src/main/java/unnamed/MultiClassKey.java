/*
 * Composite key of up to three classes with value equality, usable as a hash-map key. firstClass
 * and secondClass must be non-null whenever equals or hashCode runs, while thirdClass may be null.
 * The fields are public and mutable, so changing a key after storing it in a hash map changes its
 * hash.
 */
package unnamed;

public final class MultiClassKey {
    public Class<?> firstClass;
    public Class<?> secondClass;
    public Class<?> thirdClass;

    public MultiClassKey() {
    }

    public MultiClassKey(Class<?> first, Class<?> second, Class<?> third) {
        this.firstClass = first;
        this.secondClass = second;
        this.thirdClass = third;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required, so only another MultiClassKey can be equal.
        if (obj == null || MultiClassKey.class != obj.getClass()) {
            return false;
        }
        MultiClassKey multiClassKey = (MultiClassKey) obj;
        if (!this.firstClass.equals(multiClassKey.firstClass)) {
            return false;
        }
        if (!this.secondClass.equals(multiClassKey.secondClass)) {
            return false;
        }
        if (!java.util.Objects.equals(this.thirdClass, multiClassKey.thirdClass)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31*(31*h1 + h2) + h3, with h3 = 0 when thirdClass is null. For example, hashes
        // 1, 2 and 3 give 31*33 + 3 = 1026.
        int m = (this.secondClass.hashCode() + this.firstClass.hashCode() * 31) * 31;
        Class<?> third = this.thirdClass;
        return m + (third != null ? third.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // thirdClass is not printed, so two unequal keys can print the same.
        return "MultiClassKey{first=" + this.firstClass + ", second=" + this.secondClass + '}';
    }
}
