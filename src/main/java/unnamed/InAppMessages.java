/*
 * Keeps five dependencies as public final fields, set in constructor order: a header value box,
 * two greeting builders, a context and a text styler. No method reads them.
 */
package unnamed;

import android.content.Context;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class InAppMessages {
    public final ValueBox headerBox;
    /**
     * Both greeting builders share one type, so only the argument order tells first from second.
     */
    public final GreetingBuilder firstGreeting;
    public final GreetingBuilder secondGreeting;
    public final Context messagesContext;
    public final TextStyler textStyler;

    public InAppMessages(ValueBox headerBox, GreetingBuilder firstGreeting, GreetingBuilder secondGreeting, Context messagesContext, TextStyler textStyler) {
        this.headerBox = headerBox;
        this.firstGreeting = firstGreeting;
        this.secondGreeting = secondGreeting;
        this.messagesContext = messagesContext;
        this.textStyler = textStyler;
    }
}
