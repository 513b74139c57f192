/*
 * Two immutable value types share a base whose toString always returns describe(), so printing
 * either one shows its description. Both hold a name and a desc that the constructor checks for
 * null, and both compare and hash by those two fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class Descriptor {

    @Override
    public final String toString() {
        return describe();
    }

    public abstract String describe();

    public final static class AddSources extends Descriptor {

        public final String name;
        public final String desc;

        public AddSources(String name, String desc) {
            super();

            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(desc, "desc");

            this.name = name;
            this.desc = desc;
        }

        @Override
        public final String describe() {
            // Joins with a colon, so name "sim" and desc "a1" give "sim:a1"; Verify puts no
            // separator between the two.
            return "" + this.name + ":" + this.desc;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }

            // The check is on the exact subclass, so an AddSources and a Verify with the same name
            // and desc are never equal.
            if (!(obj instanceof AddSources)) {
                return false;
            }

            AddSources addSources = (AddSources) obj;

            if (!Intrinsics.areEqual(this.name, addSources.name)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.desc, addSources.desc)) {
                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            // Equals 31 * name.hashCode() + desc.hashCode(), which uses the same two fields as
            // equals; the constructor checks keep both non-null, so this never dereferences null.
            return this.desc.hashCode() + (this.name.hashCode() * 31);
        }
    }

    public static final class Verify extends Descriptor {

        public final String name;
        public final String desc;

        public Verify(String name, String desc) {
            super();

            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(desc, "desc");

            this.name = name;
            this.desc = desc;
        }

        @Override
        public final String describe() {
            // Plain concatenation: name "ab" with desc "c" and name "a" with desc "bc" both give
            // "abc", though equals still tells them apart.
            return "" + this.name + this.desc;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }

            if (!(obj instanceof Verify)) {
                return false;
            }

            Verify verify = (Verify) obj;

            if (!Intrinsics.areEqual(this.name, verify.name)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.desc, verify.desc)) {
                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            return this.desc.hashCode() + (this.name.hashCode() * 31);
        }
    }
}
