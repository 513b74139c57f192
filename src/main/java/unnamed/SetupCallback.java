/*
 * Fills a SemanticsReceiver with a text label, an action and, when requested, a flag entry. The
 * three values are captured at construction, and each call to invoke writes them to the receiver
 * it is given and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetupCallback extends LambdaBase implements Function1 {
    public final boolean flag;
    public final String name;
    public final TransitionState config;

    public SetupCallback(boolean flag, String name, TransitionState config) {
        super(1);
        this.flag = flag;
        this.name = name;
        this.config = config;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsReceiver receiver = (SemanticsReceiver) obj;
        // The flag entry is written only when flag is true, so a false flag leaves FLAG_KEY unset
        // rather than set to a value.
        if (this.flag) {
            PropertyRef<Object>[] properties = SemanticsPropertyRefs.properties;
            SemanticsKey flagKey = SemanticsKeys.FLAG_KEY;
            PropertyRef<Object> property = SemanticsPropertyRefs.properties[3];
            FlagValue flagValue = new FlagValue(0);

            receiver.set(flagKey, flagValue);
        }
        PropertyRef<Object>[] properties2 = SemanticsPropertyRefs.properties;
        SemanticsKey textKey = SemanticsKeys.TEXT_KEY;
        PropertyRef<Object> property2 = SemanticsPropertyRefs.properties[2];
        // The text and action are written on every call, whatever the flag.
        receiver.set(textKey, this.name);
        // The action wraps a ConfigCallback built from the captured config, with 1 as its second
        // argument.
        receiver.set(SemanticsActions.ACTION_KEY, new ActionValue((Object) null, new ConfigCallback(this.config, 1)));
        return Unit.INSTANCE;
    }
}
