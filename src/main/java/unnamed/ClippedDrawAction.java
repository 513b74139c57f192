/*
 * Draw callback that renders a graphics layer's content, clipped to its outline path when clipping
 * is on, the outline is valid and a path exists; otherwise it draws unclipped.
 */
package unnamed;

import androidx.compose.ui.graphics.Path;

import kotlin.jvm.functions.Function1;

public final class ClippedDrawAction extends LambdaBase implements Function1 {

    public final GraphicsLayerOutline owner;

    public ClippedDrawAction(GraphicsLayerOutline graphicsLayerOutline) {
        super(1);
        this.owner = graphicsLayerOutline;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScopeExtensions drawScopeExtensions = (DrawScopeExtensions) obj;
        GraphicsLayerOutline graphicsLayerOutline = this.owner;
        Path clipPath = graphicsLayerOutline.clipPath;
        if (!graphicsLayerOutline.clipToOutline || !graphicsLayerOutline.outlineValid || clipPath == null) {
            graphicsLayerOutline.drawContent(drawScopeExtensions);
        } else {
            CanvasScope.DrawState drawContext = drawScopeExtensions.getDrawContext();
            long size = drawContext.getSize();
            // Canvas state and size are saved first, so the finally block restores them even if
            // drawing throws and the clip does not reach later draws.
            drawContext.getCanvas().save();
            try {
                drawContext.transform.clipPath(clipPath);
                graphicsLayerOutline.drawContent(drawScopeExtensions);
            } finally {
                drawContext.getCanvas().restore();
                drawContext.setSize(size);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
