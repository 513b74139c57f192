/*
 * Function whose kind selects one of two actions; target and extra are cast to different types in
 * each branch, and both branches return Unit.
 */
package unnamed;

import kotlin.Unit;
import android.widget.ImageView;

import com.elrefen.web.bridge.Message;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchAction implements Function1 {
    public final int kind;
    public final Object target;
    public final Object extra;

    public SwitchAction(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj) {
        Object object = this.extra;
        Object object2 = this.target;
        switch (kind) {
            // Kind 0 expects a BridgeRequestHandler target, a Message extra and a Boolean
            // argument. It asks the handler's phone state reader to read, with a HandleMessage
            // callback built from the handler and the message.
            case 0:
                BridgeRequestHandler handler = (BridgeRequestHandler) object2;
                Message message = (Message) object;
                boolean isMobile = ((Boolean) obj).booleanValue();
                handler.phoneStateReader.read(new BridgeRequestHandler.HandleMessage(handler, message, null));
                return Unit.INSTANCE;
            // Any other kind sets up an image load: the scope's target becomes an ImageTarget over
            // the image view with the forced scale type.
            default:
                ImageView imageView = (ImageView) object2;
                ImageView.ScaleType forcedScaleType = (ImageView.ScaleType) object;
                ImageLoader.Scope scope = (ImageLoader.Scope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$loadUrl");
                ImageTarget imageContext = new ImageTarget(imageView, imageView, imageView, forcedScaleType);
                scope.target = imageContext;
                return Unit.INSTANCE;
        }
    }
}
