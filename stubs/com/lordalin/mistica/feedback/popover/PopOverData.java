// Stands in for the Mistica design library's PopOverData, which no registry serves: only the members this app calls.
package com.lordalin.mistica.feedback.popover;

import unnamed.IconResources;

/**
 * What a pop-over shows: its title and description, how it is placed, how long it stays and
 * the icons it draws with.
 */
public final class PopOverData {
    public final String title;
    public final String description;
    public final int placement;
    public final int marginPx;
    public final long durationMillis;
    public final IconResources icons;

    public PopOverData(String title, String description, int placement, int marginPx, long durationMillis, IconResources icons) {
        this.title = title;
        this.description = description;
        this.placement = placement;
        this.marginPx = marginPx;
        this.durationMillis = durationMillis;
        this.icons = icons;
    }
}
