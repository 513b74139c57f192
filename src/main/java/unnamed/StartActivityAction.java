package unnamed;

import android.content.Intent;

import kotlin.jvm.functions.Function0;

public final class StartActivityAction extends nd3 implements Function0 {
    public StartActivityAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The bound receiver must be a ContextHolder2; its context launches the activity.
        ContextHolder2 contextHolder2 = (ContextHolder2) this.receiver;
        // An activity already on top of the task receives the intent instead of a new instance
        // being created.
        Intent putFlags = new Intent(contextHolder2.context, BindingFactory.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        contextHolder2.context.startActivity(putFlags);
        return ie9.a;
    }
}
