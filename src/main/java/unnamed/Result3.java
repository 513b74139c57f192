/*
 * Models a value that is either a Left or a Right, each holding one value that may be null.
 * Callers branch with fold, which runs one of two actions, or read the right side through
 * getRightOrNull or requireRight; isLeft and isRight report which case it is. fold$default fills
 * in replacement actions from a bit mask and then delegates to fold. Equality and hashing use both
 * the case and the held value, so a Left and a Right holding the same value are not equal.
 */
package unnamed;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class Result3<L, R> {
    // Default-argument entry point: bits of i select the default actions.
    public static void fold$default(Result3 result, Function1 actionLeft, Function1 actionRight, int i) {
        // Bit 1 replaces actionLeft and bit 2 replaces actionRight; for example i = 2 keeps the
        // caller's left action and replaces only the right one, while i = 3 replaces both.
        if ((i & 1) != 0) {
            actionLeft = new SwitchableFunction(0);
        }
        if ((i & 2) != 0) {
            actionRight = new SwitchableFunction(0);
        }
        result.fold(actionLeft, actionRight);
    }

    /**
     * A Right holding null also returns null, so a null result alone does not tell the two cases
     * apart.
     */
    public final R getRightOrNull() {
        if (this instanceof Left) {
            return null;
        }
        if (!(this instanceof Right)) {
            throw new NoWhenBranchMatchedException();
        }
        return (R) ((Right) this).value;
    }

    /**
     * Both actions must be non-null even though only one runs: a Left invokes actionLeft with its
     * value and returns, and a Right invokes actionRight with its value.
     */
    public final void fold(Function1 actionLeft, Function1 actionRight) {
        Intrinsics.checkNotNullParameter(actionLeft, "actionLeft");
        Intrinsics.checkNotNullParameter(actionRight, "actionRight");
        boolean isLeft = this instanceof Left;
        // The intermediate wrappers built below are discarded.
        if (isLeft) {
            actionLeft.invoke(((Left) this).value);
            new Left<>(Unit.INSTANCE);
        } else {
            // Reached only by a subclass other than Left or Right, which neither branch can
            // handle.
            if (!(this instanceof Right)) {
                throw new NoWhenBranchMatchedException();
            }
            new Right<>(((Right) this).value);
        }
        if (isLeft) {
            new Left<>(((Left) this).value);
            return;
        }
        if (!(this instanceof Right)) {
            throw new NoWhenBranchMatchedException();
        }
        actionRight.invoke(((Right) this).value);
        new Right<>(Unit.INSTANCE);
    }

    public abstract R requireRight();

    public abstract boolean isLeft();

    public abstract boolean isRight();

    public static final class Left<T> extends Result3 {
        public final T value;

        public Left(T value) {
            this.value = value;
        }

        @Override
        public final Object requireRight() {
            // Calling requireRight on a Left always throws; check isRight or use getRightOrNull
            // first to avoid the exception.
            throw new NoSuchElementException("Either.Right.value on Left");
        }

        @Override
        public final boolean isLeft() {
            return true;
        }

        @Override
        public final boolean isRight() {
            return false;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Left)) {
                return false;
            }
            return Intrinsics.areEqual(this.value, ((Left) other).value);
        }

        @Override
        public final int hashCode() {
            T t = this.value;
            // A null value hashes to 0, which keeps hashing consistent with areEqual treating two
            // nulls as equal.
            if (t == null) {
                return 0;
            }
            return t.hashCode();
        }

        @Override
        public final String toString() {
            return "Left(value=" + this.value + ")";
        }
    }

    public static final class Right<T> extends Result3 {
        public final T value;

        public Right(T value) {
            this.value = value;
        }

        @Override
        public final T requireRight() {
            return this.value;
        }

        @Override
        public final boolean isLeft() {
            return false;
        }

        @Override
        public final boolean isRight() {
            return true;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Right)) {
                return false;
            }
            return Intrinsics.areEqual(this.value, ((Right) other).value);
        }

        @Override
        public final int hashCode() {
            T t = this.value;
            if (t == null) {
                return 0;
            }
            return t.hashCode();
        }

        @Override
        public final String toString() {
            return "Right(value=" + this.value + ")";
        }
    }
}
