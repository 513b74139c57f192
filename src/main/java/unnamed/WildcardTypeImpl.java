/*
 * Implements java.lang.reflect.WildcardType from one optional upper bound and one optional lower
 * bound, reporting Object as the upper bound when none is given. Equality and hashing compare the
 * bound arrays, so an instance can equal any WildcardType with the same bounds, not only this
 * class.
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Arrays;

public final class WildcardTypeImpl implements WildcardType, Type {
    /**
     * With both bounds null, the upper bound reads as Object, there is no lower bound, and the
     * name prints as "?".
     */
    public static final WildcardTypeImpl UNBOUNDED = new WildcardTypeImpl(/* upperBound= */ null, /* lowerBound= */ null);

    public final Type upperBound;
    public final Type lowerBound;

    public WildcardTypeImpl(Type upperBound, Type lowerBound) {
        this.upperBound = upperBound;
        this.lowerBound = lowerBound;
    }

    @Override
    public Type[] getUpperBounds() {
        return new Type[] {upperBound != null ? upperBound : Object.class};
    }

    @Override
    public Type[] getLowerBounds() {
        // An absent lower bound gives an empty array rather than an array holding null.
        return lowerBound != null ? new Type[] {lowerBound} : new Type[0];
    }

    @Override
    public String getTypeName() {
        // A lower bound decides the name even when an upper bound is also set.
        if (lowerBound != null) {
            return "? super " + TypeMapper2.typeName(lowerBound);
        } else if (upperBound == null || upperBound.equals(Object.class)) {
            return "?";
        } else {
            return "? extends " + TypeMapper2.typeName(upperBound);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof WildcardType) {
            WildcardType that = (WildcardType) obj;
            return Arrays.equals(this.getUpperBounds(), that.getUpperBounds())
                    && Arrays.equals(this.getLowerBounds(), that.getLowerBounds());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(getUpperBounds()) ^ Arrays.hashCode(getLowerBounds());
    }

    @Override
    public String toString() {
        return getTypeName();
    }
}
