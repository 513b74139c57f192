// Stands in for the Mistica design library's SingleLink, which no registry serves: only the members this app calls.
package com.lordalin.mistica.link;

import kotlin.jvm.functions.Function0;

/**
 * What a TextLink does when tapped. {@link b} runs an action.
 */
public abstract class SingleLink {

    /** Runs the given action. */
    public abstract void onClick();

    /** A link that runs its action when tapped. */
    public static final class b extends SingleLink {
        public final Function0<?> action;

        public b(Function0<?> action) {
            this.action = action;
        }

        @Override
        public void onClick() {
            this.action.invoke();
        }
    }
}
