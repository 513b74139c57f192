/*
 * Continuation for the suspending executeMain of the image loader. Its fields keep the loader,
 * request, target, listener and bitmap across suspension points, and label records where to
 * resume.
 */
package unnamed;

import android.graphics.Bitmap;

@CoroutineDebugInfo(c = "coil.RealImageLoader", l = { 166, 178, 182 }, m = "executeMain", f = "RealImageLoader.kt")
public final class ExecuteMainContinuation extends SuspendContinuation {
    public final CoilImageLoader loader;
    
    public Object result;
    public CoilImageLoader imageLoader;
    public ImageLoadRequest request;
    public LoadTarget target;
    public LoadEventListener eventListener;
    public Bitmap bitmap;
    public int label;
    
    public ExecuteMainContinuation(final CoilImageLoader loader, final SuspendContinuation continuation) {
        super(continuation);
        this.loader = loader;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit flags label so executeMain can tell a resume from a first call. The saved
        // state lives in this object's fields, which is why null is passed for the request.
        this.label |= Integer.MIN_VALUE;
        return CoilImageLoader.executeMain(loader, null, this);
    }
}
