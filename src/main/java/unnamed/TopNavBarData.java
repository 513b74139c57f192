/*
 * Holds a top navigation bar's left and right action lists, titles, title size, background color
 * and color variant in final fields, with field-by-field equals, hashCode and toString. The action
 * lists must be non-null, while every other field may be null and is compared and hashed
 * null-safely.
 */
package unnamed;

import com.elrefen.messenger.bottomnavbar.data.api.TopNavBarDTO;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class TopNavBarData {
    public final ArrayList leftActions;
    public final ArrayList rightActions;
    public final String title;
    public final String expandedTitle;
    public final String expandedTitleSize;
    public final TopNavBarDTO.BackgroundColorDTO backgroundColor;
    public final String colorVariant;

    public TopNavBarData(ArrayList leftActions, ArrayList rightActions, String title, String expandedTitle, String expandedTitleSize, TopNavBarDTO.BackgroundColorDTO backgroundColor, String colorVariant) {
        this.leftActions = leftActions;
        this.rightActions = rightActions;
        this.title = title;
        this.expandedTitle = expandedTitle;
        this.expandedTitleSize = expandedTitleSize;
        this.backgroundColor = backgroundColor;
        this.colorVariant = colorVariant;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TopNavBarData) {
            TopNavBarData data = (TopNavBarData) obj;
            // The lists are compared with ArrayList.equals, so order and element equality both
            // matter; the remaining fields go through null-safe areEqual.
            return this.leftActions.equals(data.leftActions) && this.rightActions.equals(data.rightActions) && Intrinsics.areEqual(this.title, data.title) && Intrinsics.areEqual(this.expandedTitle, data.expandedTitle) && Intrinsics.areEqual(this.expandedTitleSize, data.expandedTitleSize) && Intrinsics.areEqual(this.backgroundColor, data.backgroundColor) && Intrinsics.areEqual(this.colorVariant, data.colorVariant);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // This uses the usual multiply-by-31 fold in field order, with null fields counting 0 and
        // int overflow wrapping. For example, two empty lists (each with hash 1) and all other
        // fields null give (1 + 31) * 31 = 992, and four more multiplications by 31 give
        // 916132832.
        int actionsHash = (this.rightActions.hashCode() + (this.leftActions.hashCode() * 31)) * 31;
        String title = this.title;
        int withTitle = (actionsHash + (title == null ? 0 : title.hashCode())) * 31;
        String expandedTitle = this.expandedTitle;
        int withExpandedTitle = (withTitle + (expandedTitle == null ? 0 : expandedTitle.hashCode())) * 31;
        String expandedTitleSize = this.expandedTitleSize;
        int withTitleSize = (withExpandedTitle + (expandedTitleSize == null ? 0 : expandedTitleSize.hashCode())) * 31;
        TopNavBarDTO.BackgroundColorDTO backgroundColorDTO = this.backgroundColor;
        int withBackground = (withTitleSize + (backgroundColorDTO == null ? 0 : backgroundColorDTO.hashCode())) * 31;
        String colorVariant = this.colorVariant;
        // The last field is added without a trailing multiplication by 31.
        return withBackground + (colorVariant != null ? colorVariant.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text lists every field in constructor order inside the TopNavBarData(...) wrapper.
        StringBuilder sb = new StringBuilder("TopNavBarData(leftActions=");
        sb.append(this.leftActions);
        sb.append(", rightActions=");
        sb.append(this.rightActions);
        sb.append(", title=");
        // title and expandedTitle, along with the labels around them, are appended in one helper
        // call instead of separate appends.
        TextUtils2.appendAll(sb, this.title, ", expandedTitle=", this.expandedTitle, ", expandedTitleSize=");
        sb.append(this.expandedTitleSize);
        sb.append(", backgroundColor=");
        sb.append(this.backgroundColor);
        sb.append(", colorVariant=");
        // A helper appends the color variant and the closing parenthesis, then returns the
        // finished string.
        return NodeUpdater.concat(sb, this.colorVariant, ")");
    }
}
