package unnamed;

import android.content.Context;

/**
 * Gives the screen the module carries as the context of its component.
 */
public final class ActivityContextProvider implements Provider5<Context> {
    public final LoginContextHolder module;
    public final int kind;

    public ActivityContextProvider(LoginContextHolder module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public final Context get() {
        return (Context) this.module.target;
    }
}
