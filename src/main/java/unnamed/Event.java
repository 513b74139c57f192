/*
 * Lets a caller fill an interaction's properties in place: configure hands that map straight to
 * the function, so every change lands on the interaction.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Configures an interaction's properties with a configuring function. */
public final class Event {
    public final Interaction interaction;

    public Event(Interaction interaction) {
        this.interaction = interaction;
    }

    public final void configure(Function1<? super Map<String, Object>, Unit> configurator) {
        configurator.invoke(interaction.properties);
    }
}
