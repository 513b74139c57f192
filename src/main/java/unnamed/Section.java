/*
 * Named sections: three shared instances named general, login and profile, plus CustomSection for
 * any other name. The base class stores the name and getName returns it. CustomSection also keeps
 * its own copy and returns that from getName. CustomSection is the only subclass with value
 * equality; the other three use identity.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class Section {
    public final String name;

    public static final class CustomSection extends Section {

        public final String sectionName;

        public CustomSection(String sectionName) {
            // super runs before the null check, so a null name is rejected right after the base
            // field is set and construction still throws.
            super(sectionName);
            Intrinsics.checkNotNullParameter(sectionName, "sectionName");
            this.sectionName = sectionName;
        }

        @Override
        public final String getName() {
            return this.sectionName;
        }

        /**
         * Two custom sections are equal when their names match, and a CustomSection never equals
         * one of the three fixed sections, even one with the same name.
         */
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CustomSection)) {
                return false;
            }
            CustomSection that = (CustomSection) other;
            if (!Intrinsics.areEqual(this.sectionName, that.sectionName)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.sectionName.hashCode();
        }

        public final String toString() {
            return Strings.concatWithBuilder("Section(sectionName=", this.sectionName, ")");
        }
    }

    public static final class GeneralSection extends Section {

        public static final GeneralSection INSTANCE = new GeneralSection("general");

        public GeneralSection(String name) {
            super(name);
        }
    }

    public static final class LoginSection extends Section {

        public static final LoginSection INSTANCE = new LoginSection("login");

        public LoginSection(String name) {
            super(name);
        }
    }

    public static final class ProfileSection extends Section {

        public static final ProfileSection INSTANCE = new ProfileSection("profile");

        public ProfileSection(String name) {
            super(name);
        }
    }

    public Section(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
