/*
 * Describes a reference to a function by its receiver, owning class, name, signature, arity and
 * packed flags. It gives value equality over all of these and a Kotlin lambda-style string form.
 */
package unnamed;

import java.io.Serializable;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;

public class FunctionReference implements FunctionBase, Serializable {
    public final int arity;
    public final Class owner;
    public final int flags;
    public final Object receiver;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;

    public final int getArity() {
        return this.arity;
    }

    public FunctionReference(int i, Object obj, Class cls, String str, String str2, int i2) {
        this.receiver = obj;
        this.owner = cls;
        this.name = str;
        this.signature = str2;
        // Taken from the lowest bit of the passed flags; compared in equals and hashed.
        this.isTopLevel = (i2 & 1) == 1;
        this.arity = i;
        // Drops the low bit already kept in isTopLevel; for example, flags 5 (binary 101) gives
        // isTopLevel true and flags 2.
        this.flags = i2 >> 1;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FunctionReference)) {
            return false;
        }
        FunctionReference functionReference = (FunctionReference) obj;
        // The receiver is compared null-safely, but owner, name and signature are dereferenced
        // directly and must be non-null.
        if (this.isTopLevel == functionReference.isTopLevel && this.arity == functionReference.arity && this.flags == functionReference.flags && Intrinsics.areEqual(this.receiver, functionReference.receiver) && this.owner.equals(functionReference.owner) && this.name.equals(functionReference.name) && this.signature.equals(functionReference.signature)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        Object obj = this.receiver;
        // Folds the receiver (0 when null), owner, name and signature through
        // HashCombiner2.combine, then adds 1231 or 1237 for isTopLevel, then arity and flags, with
        // a factor of 31 between steps, so equal references hash equally.
        return ((HashCombiner2.combine(HashCombiner2.combine((((obj != null ? obj.hashCode() : 0) * 31) + this.owner.hashCode()) * 31, 31, this.name), 31, this.signature) + (this.isTopLevel ? 1231 : 1237)) * 31 + this.arity) * 31 + this.flags;
    }

    public final String toString() {
        return kotlin.jvm.internal.Reflection.renderLambdaToString(this);
    }
}
