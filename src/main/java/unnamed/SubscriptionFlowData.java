/*
 * Models the data of three kinds of subscription flow as immutable value objects under one
 * abstract type that exposes a name and a category. Each subclass null-checks its required
 * constructor arguments, compares every field in equals, and builds hashCode from the same fields
 * in the same order with the factor 31. Voucher and discount code data have identical fields, but
 * each equals tests for its own class, so a voucher never equals a discount code holding the same
 * values. Experience data adds a title, selection, prizes, legal grounds, user emails and an
 * email-consent flag.
 */
package unnamed;

import com.elrefen.loyalty.subscriptionflow.data.repository.SelectionData;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class SubscriptionFlowData {
    public abstract String getName();
    public abstract String getCategory();

    /**
     * The completedAction argument has no null check; hashCode hashes a null completedAction as 0.
     */
    public static final class VoucherFlowData extends SubscriptionFlowData {

        public final String name;
        public final String category;
        /**
         * May be null; equals and hashCode both allow for that.
         */
        public final CompletedAction completedAction;

        public VoucherFlowData(CompletedAction completedAction, String name, String category) {
            super();
            // Rejecting a null name and category here lets hashCode call their hashCode without a
            // null test.
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(category, "category");
            this.completedAction = completedAction;
            this.name = name;
            this.category = category;
        }

        @Override
        public final String getName() {
            return name;
        }

        @Override
        public final String getCategory() {
            return category;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // The instanceof test is on this exact subclass, so a DiscountCodeFlowData with the
            // same fields is not equal.
            if (!(other instanceof VoucherFlowData)) {
                return false;
            }
            VoucherFlowData otherFlowData = (VoucherFlowData) other;
            // Comparison goes through Intrinsics.areEqual, so null fields are compared without throwing.
            if (!Intrinsics.areEqual(this.completedAction, otherFlowData.completedAction)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, otherFlowData.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.category, otherFlowData.category)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Only the action's id feeds the hash while equals compares the whole action, so equal
            // actions must have equal ids for the hash contract to hold. Example: null action,
            // name "a" (97) and category "b" (98) give 97, then 97 * 31 + 98 = 3105.
            int result = this.completedAction == null ? 0 : this.completedAction.id.hashCode();
            // int multiplication wraps on overflow, so long strings can give negative hashes
            // without any error.
            result = result * 31 + this.name.hashCode();
            result = result * 31 + this.category.hashCode();
            return result;
        }

        @Override
        public final String toString() {
            // The prefix is VoucherSubscriptionFlowData rather than the class name, and a null
            // action prints as null.
            return "VoucherSubscriptionFlowData(completedAction=" + this.completedAction + ", name=" + this.name + ", category=" + this.category + ")";
        }
    }

    public static final class DiscountCodeFlowData extends SubscriptionFlowData {

        public final String name;
        public final String category;
        public final CompletedAction completedAction;

        /**
         * Same shape and checks as VoucherFlowData; completedAction may be null.
         */
        public DiscountCodeFlowData(CompletedAction completedAction, String name, String category) {
            super();
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(category, "category");
            this.completedAction = completedAction;
            this.name = name;
            this.category = category;
        }

        @Override
        public final String getName() {
            return name;
        }

        @Override
        public final String getCategory() {
            return category;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Matching only this class keeps discount code data distinct from voucher data with
            // equal fields.
            if (!(other instanceof DiscountCodeFlowData)) {
                return false;
            }
            DiscountCodeFlowData otherFlowData = (DiscountCodeFlowData) other;
            if (!Intrinsics.areEqual(this.completedAction, otherFlowData.completedAction)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, otherFlowData.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.category, otherFlowData.category)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A null completedAction hashes as 0.
            int result = this.completedAction == null ? 0 : this.completedAction.id.hashCode();
            // Same formula as VoucherFlowData, so a voucher and a discount code with equal fields
            // share a hash even though they are never equal.
            result = result * 31 + this.name.hashCode();
            result = result * 31 + this.category.hashCode();
            return result;
        }

        @Override
        public final String toString() {
            return "DiscountCodeSubscriptionFlowData(completedAction=" + this.completedAction + ", name=" + this.name + ", category=" + this.category + ")";
        }
    }

    /**
     * The prizes, legalGrounds and completedAction arguments are not null-checked; hashCode
     * hashes a null in any of them as 0.
     */
    public static final class ExperienceFlowData extends SubscriptionFlowData {

        public final String title;
        public final SelectionData selection;
        /**
         * Raw list that may be null, stored as passed with no copy, so later changes by the caller
         * change equals and hashCode.
         */
        public final ArrayList prizes;
        public final LegalGrounds legalGrounds;
        public final CompletedAction completedAction;
        public final String name;
        public final String category;
        /**
         * Stored as passed, like prizes, but checked non-null in the constructor.
         */
        public final List<String> userEmails;
        public final boolean askForEmailConsent;

        /**
         * The prize and userEmails parameters are raw types, and userEmails goes into a
         * List<String> field without any element check.
         */
        public ExperienceFlowData(String title,
                                  SelectionData selection,
                                  ArrayList prize,
                                  LegalGrounds legalGrounds,
                                  CompletedAction completedAction,
                                  String name,
                                  String category,
                                  List userEmails,
                                  boolean askForEmailConsent) {
            super();
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(selection, "selection");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(category, "category");
            Intrinsics.checkNotNullParameter(userEmails, "userEmails");
            this.title = title;
            this.selection = selection;
            this.prizes = prize;
            this.legalGrounds = legalGrounds;
            this.completedAction = completedAction;
            this.name = name;
            this.category = category;
            this.userEmails = userEmails;
            this.askForEmailConsent = askForEmailConsent;
        }

        @Override
        public final String getName() {
            return name;
        }

        @Override
        public final String getCategory() {
            return category;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ExperienceFlowData)) {
                return false;
            }
            ExperienceFlowData o = (ExperienceFlowData) other;
            if (!Intrinsics.areEqual(this.title, o.title)) {
                return false;
            }
            // Selection is compared by reference with != rather than by equals, so two distinct
            // selection objects make the flow data unequal.
            if (this.selection != o.selection) {
                return false;
            }
            // Intrinsics.areEqual calls the list's equals, so prizes must hold equal elements in
            // the same order.
            if (!Intrinsics.areEqual(this.prizes, o.prizes)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.legalGrounds, o.legalGrounds)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.completedAction, o.completedAction)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, o.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.category, o.category)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.userEmails, o.userEmails)) {
                return false;
            }
            if (this.askForEmailConsent != o.askForEmailConsent) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Fields are hashed in the order equals compares them; title, selection, name,
            // category and userEmails need no null test because the constructor rejects null for
            // them.
            int result = this.title.hashCode();
            result = result * 31 + this.selection.hashCode();
            result = result * 31 + (this.prizes == null ? 0 : this.prizes.hashCode());
            // Legal grounds contribute through content.value only, and completedAction through its
            // id only, while equals compares each whole object.
            result = result * 31 + (this.legalGrounds == null ? 0 : this.legalGrounds.content.value.hashCode());
            result = result * 31 + (this.completedAction == null ? 0 : this.completedAction.id.hashCode());
            result = result * 31 + this.name.hashCode();
            result = result * 31 + this.category.hashCode();
            result = result * 31 + this.userEmails.hashCode();
            // Boolean.hashCode gives 1231 for true and 1237 for false, so the flag shifts the
            // final step by six.
            int _boolean = Boolean.hashCode(this.askForEmailConsent);
            result = result * 31 + _boolean;
            return result;
        }

        @Override
        public final String toString() {
            // The prefix is ExperienceSubscriptionFlowData, not the class name, and the lists
            // print through their own toString.
            return "ExperienceSubscriptionFlowData(title=" + this.title +
                    ", selection=" + this.selection +
                    ", prizes=" + this.prizes +
                    ", legalGrounds=" + this.legalGrounds +
                    ", completedAction=" + this.completedAction +
                    ", name=" + this.name + ", category=" + this.category +
                    ", userEmails=" + this.userEmails +
                    ", askForEmailConsent=" + this.askForEmailConsent + ")";
        }
    }
}
