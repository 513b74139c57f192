/*
 * Builds the leading-margin span for a list item from the theme's margin style. Bullet items get a
 * span with their nesting level. Ordered items get a span prefixed with their number.
 */
package unnamed;

import io.noties.markwon.core.CoreProps;

public final class ListItemSpanFactory implements SpanFactory {
    @Override
    public final Object getSpans(Context2 configuration, WidgetUpdateInjector node) {
        MarginStyle marginStyle = configuration.theme;
        if (CoreProps.ListItemType.BULLET == CoreProps.LIST_ITEM_TYPE.require(node)) {
            return new BulletLeadingMarginSpan(marginStyle, CoreProps.BULLET_LIST_ITEM_LEVEL.require(node).intValue());
        }
        Object num = CoreProps.ORDERED_LIST_ITEM_NUMBER.require(node);
        StringBuilder sb = new StringBuilder();
        sb.append(num);
        sb.append(".\u00a0");
        return new PrefixedLeadingMarginSpan(marginStyle, sb.toString());
    }
}
