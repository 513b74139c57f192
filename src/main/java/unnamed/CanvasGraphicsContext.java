/*
 * Creates and releases layer handles for one compose view and picks a render layer by SDK level.
 * On API 29 (Q) and up it uses a NodeRenderLayer. On older versions it tries a HardwareRenderLayer
 * and otherwise uses a ViewRenderLayer hosted in one lazily added child view. Creation and release
 * both run under the same lock.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.compose.ui.graphics.CanvasHolder;
import androidx.compose.ui.graphics.GraphicsContext;
import androidx.compose.ui.platform.AndroidComposeView;

public final class CanvasGraphicsContext implements GraphicsContext {

    /**
     * Static, so once a HardwareRenderLayer fails to build, every instance uses view-backed layers
     * from then on.
     */
    public static boolean useLayerFallback = true;

    public final Object lock;
    /**
     * Null until the first view-backed layer is needed; after that the same host is reused.
     */
    public LayerHostView viewLayer;
    public final AndroidComposeView view;

    public CanvasGraphicsContext(AndroidComposeView view) {
        this.view = view;
        this.lock = new Object();
    }

    @Override
    public void a(LayerHandle canvas) {
        // Checking and setting released under the lock keeps this method from calling onReleased
        // twice for one handle, even when calls race.
        synchronized (this.lock) {
            if (!canvas.released) {
                canvas.released = true;
                canvas.onReleased();
            }
        }
    }

    @Override
    public LayerHandle b() {
        RenderLayer renderLayer;
        LayerHandle wrapper;

        Object o = this.lock;
        synchronized (o) {
            AndroidComposeView androidComposeView = this.view;
            int sdkVersion = Build.VERSION.SDK_INT;

            if (sdkVersion >= Build.VERSION_CODES.Q) {
                androidComposeView.getUniqueDrawingId();
            }

            // Q and newer skip both the flag and the view host entirely.
            if (sdkVersion >= Build.VERSION_CODES.Q) {
                renderLayer = new NodeRenderLayer();
            } else {
                if (!useLayerFallback) {
                    LayerHost viewLayer = this.getOrCreateLayer(this.view);
                    renderLayer = new ViewRenderLayer(viewLayer);
                } else {
                    try {
                        AndroidComposeView androidComposeView3 = this.view;
                        CanvasHolder canvasHolder = new CanvasHolder();
                        CanvasDrawScope canvasDrawScope = new CanvasDrawScope();

                        renderLayer = new HardwareRenderLayer(androidComposeView3, canvasHolder, canvasDrawScope);
                    } catch (Throwable t) {
                        useLayerFallback = false;

                        AndroidComposeView androidComposeView4 = this.view;
                        LayerHost viewLayer = this.getOrCreateLayer(androidComposeView4);

                        renderLayer = new ViewRenderLayer(viewLayer);
                    }
                }
            }
            wrapper = new LayerHandle(renderLayer);
        }

        return wrapper;
    }

    /**
     * On the first call it adds one unclipped host view at index -1 (the end), tagged to be hidden
     * in the inspector. Later calls return the cached host. When called from b() it runs under the
     * lock.
     */
    public final LayerHost getOrCreateLayer(AndroidComposeView view) {
        LayerHostView viewLayer = this.viewLayer;

        if (viewLayer == null) {
            Context context = view.getContext();
            LayerHostView layer = new LayerHostView(context);

            layer.setClipChildren(false);
            layer.setClipToPadding(false);
            layer.setTag(Ids.hide_graphics_layer_in_inspector_tag, Boolean.TRUE);
            view.addView(layer, -1);

            this.viewLayer = layer;
            return layer;
        }

        return viewLayer;
    }
}
