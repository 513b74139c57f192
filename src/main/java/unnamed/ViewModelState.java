/*
 * Models the kinds of content section a view model state can take, as nested subclasses of one
 * abstract base: loyalty header, datasheet, media header, long text, highlighted info, link
 * button, subscription status and an empty section. Subclasses with fields give value-style
 * toString, equals and hashCode over those fields, so states with equal fields compare equal.
 * Datasheet, MediaHeader and DatasheetItem hold no fields; their equals treats any two instances
 * of the same class as equal, and their toString prints fixed text.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public abstract class ViewModelState {

    public static final class LoyaltyHeader extends ViewModelState {
        public final String description;
        public final ImageViewModel image;
        public final String tag;
        public final String title;
        public final String preTitle;
        public final String expirationIndicator;
        /**
         * The three flags are derived once in the constructor from the nullable tag and
         * expirationIndicator. hasNoExpirationIndicator is always the negation of
         * hasExpirationIndicator.
         */
        public final boolean hasTag;
        public final boolean hasExpirationIndicator;
        public final boolean hasNoExpirationIndicator;

        /**
         * preTitle, title and description are checked for null here, while image, tag and
         * expirationIndicator may be null. For example, a null tag with an expirationIndicator
         * gives hasTag false, hasExpirationIndicator true and hasNoExpirationIndicator false.
         */
        public LoyaltyHeader(ImageViewModel image, String tag, String preTitle, String expirationIndicator, String title, String description) {
            super();
            Intrinsics.checkNotNullParameter(preTitle, "preTitle");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(description, "description");
            this.image = image;
            this.tag = tag;
            this.preTitle = preTitle;
            this.expirationIndicator = expirationIndicator;
            this.title = title;
            this.description = description;
            this.hasTag = tag != null;
            this.hasExpirationIndicator = expirationIndicator != null;
            this.hasNoExpirationIndicator = !this.hasExpirationIndicator;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("LoyaltyHeader(image=");
            sb.append(this.image);
            sb.append(", tag=");
            sb.append(this.tag);
            sb.append(", preTitle=");
            TextUtils2.appendAll(sb, this.preTitle, ", expirationIndicator=", this.expirationIndicator, ", title=");
            TextUtils2.appendAll(sb, this.title, ", description=", this.description, ")");
            return sb.toString();
        }

        @Override
        public final int hashCode() {
            // A null image, tag or expirationIndicator contributes 0.
            int result = (this.image == null ? 0 : this.image.hashCode()) * 31;
            String str = this.tag;
            // Fields are folded in the order image, tag, preTitle, expirationIndicator, title,
            // description, with the running value multiplied by 31 before each nullable field is
            // added.
            int hashCode = HashCombiner2.combine((result + (str == null ? 0 : str.hashCode())) * 31, 31, this.preTitle);
            String str3 = this.expirationIndicator;
            int hashCode2 = HashCombiner2.combine((hashCode + (str3 != null ? str3.hashCode() : 0)) * 31, 31, this.title);
            return this.description.hashCode() + hashCode2;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LoyaltyHeader)) {
                return false;
            }
            LoyaltyHeader loyaltyHeader = (LoyaltyHeader) obj;
            // Compares all six fields with null-tolerant equality, matching the fields that
            // hashCode uses.
            return Intrinsics.areEqual(this.image, loyaltyHeader.image) && Intrinsics.areEqual(this.tag, loyaltyHeader.tag) && Intrinsics.areEqual(this.preTitle, loyaltyHeader.preTitle) && Intrinsics.areEqual(this.expirationIndicator, loyaltyHeader.expirationIndicator) && Intrinsics.areEqual(this.title, loyaltyHeader.title) && Intrinsics.areEqual(this.description, loyaltyHeader.description);
        }
    }

    public static final class Datasheet extends ViewModelState {

        /**
         * Prints fixed text because the class has no fields to show.
         */
        @Override
        public final String toString() {
            return "Datasheet(title=null, items=null)";
        }

        @Override
        public final int hashCode() {
            throw null;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Datasheet)) {
                return false;
            }
            // With no fields to compare, any two Datasheet instances are equal.
            return true;
        }

        /**
         * An item type with no fields; as with Datasheet, toString is fixed and any two instances
         * are equal.
         */
        public static final class DatasheetItem {

            @Override
            public final String toString() {
                return "Item(title=null, text=null)";
            }

            @Override
            public final int hashCode() {
                throw null;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof DatasheetItem)) {
                    return false;
                }
                return true;
            }
        }
    }

    /**
     * Carries no fields; toString prints a fixed listing and equals treats any two instances as
     * equal.
     */
    public static final class MediaHeader extends ViewModelState {

        @Override
        public final String toString() {
            return "MediaHeader(title=null, metadata=null, rating=null, ratingText=null, votes=null, description=null, poster=null, logo=null)";
        }

        @Override
        public final int hashCode() {
            throw null;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MediaHeader)) {
                return false;
            }
            return true;
        }
    }

    public static final class LongText extends ViewModelState {
        /**
         * Checked for null in the constructor, and the only field that equality and hashing use.
         */
        public final String text;

        public LongText(String text) {
            super();
            Intrinsics.checkNotNullParameter(text, "text");
            this.text = text;
        }

        @Override
        public final String toString() {
            return Strings.concatWithBuilder("LongText(text=", this.text, ")");
        }

        @Override
        public final int hashCode() {
            return this.text.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof LongText) {
                LongText longText = (LongText) obj;
                return Intrinsics.areEqual(this.text, longText.text);
            }
            return false;
        }
    }

    public static final class HighlightedInfo extends ViewModelState {
        /**
         * Equality and hashing go to the list, so they depend on the order and equality of its
         * elements.
         */
        public final ArrayList items;

        public HighlightedInfo(ArrayList items) {
            this.items = items;
        }

        @Override
        public final String toString() {
            return "HighlightedInfo(items=" + this.items + ")";
        }

        @Override
        public final int hashCode() {
            return this.items.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof HighlightedInfo)) {
                return false;
            } else {
                HighlightedInfo highlightedInfo = (HighlightedInfo) obj;
                return Intrinsics.areEqual(this.items, highlightedInfo.items);
            }
        }

        /**
         * A title and value pair; its hash is the title's hash times 31 plus the value's hash, and
         * equals compares the same two fields.
         */
        public static final class Item {
            public final String title;
            public final String value;

            public Item(String title, String value) {
                this.title = title;
                this.value = value;
            }

            @Override
            public final String toString() {
                // The closing parenthesis is attached to value before the parts are joined.
                return TextJoiner.join(new StringBuilder("Item(title="), this.title, ", value=", this.value + ")");
            }

            @Override
            public final int hashCode() {
                int result = this.title.hashCode() * 31;
                return this.value.hashCode() + result;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                } else if (!(obj instanceof Item)) {
                    return false;
                } else {
                    Item item = (Item) obj;
                    return Intrinsics.areEqual(this.title, item.title) && Intrinsics.areEqual(this.value, item.value);
                }
            }
        }
    }

    public static final class LinkButton extends ViewModelState {
        public final String text;
        public final ActivityAction clickAction;

        public LinkButton(String text, ActivityAction clickAction) {
            this.text = text;
            this.clickAction = clickAction;
        }

        @Override
        public final String toString() {
            return "LinkButton(text=" + this.text + ", clickAction=" + this.clickAction + ")";
        }

        /**
         * Combines text times 31 with the click action's hash, the same two fields that equals
         * compares.
         */
        @Override
        public final int hashCode() {
            return this.text.hashCode() * 31 + this.clickAction.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof LinkButton)) {
                return false;
            } else {
                LinkButton linkButton = (LinkButton) obj;
                return Intrinsics.areEqual(this.text, linkButton.text) && Intrinsics.areEqual(this.clickAction, linkButton.clickAction);
            }
        }
    }

    public static final class EmptySection extends ViewModelState {
        /**
         * Single shared instance; the class does not override equals or hashCode, so comparison is
         * by identity.
         */
        public static final EmptySection INSTANCE = new EmptySection();
    }

    public static final class SubscriptionStatus extends ViewModelState {
        /**
         * The only field used by toString, equals and hashCode.
         */
        public final String text;

        public SubscriptionStatus(String text) {
            this.text = text;
        }

        @Override
        public final String toString() {
            return Strings.concatWithBuilder("SubscriptionStatus(text=", this.text, ")");
        }

        @Override
        public final int hashCode() {
            return this.text.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof SubscriptionStatus)) {
                return false;
            } else {
                SubscriptionStatus subscriptionStatus = (SubscriptionStatus) obj;
                return Intrinsics.areEqual(this.text, subscriptionStatus.text);
            }
        }
    }

}
