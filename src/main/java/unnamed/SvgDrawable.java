/*
 * Adapts a parsed SVG to the Image interface. Drawing renders the SVG onto the canvas with the
 * stored render options, and width and height are the values passed in, not measured from the SVG.
 */
package unnamed;

import android.graphics.Canvas;

import com.caverock.androidsvg.SVG;

public final class SvgDrawable implements Image {
    public final int height;
    public final com.caverock.androidsvg.RenderOptions renderOptions;
    public final SVG svg;
    public final int width;

    public SvgDrawable(SVG svg, com.caverock.androidsvg.RenderOptions svgRenderOptions, int width, int height) {
        this.svg = svg;
        this.renderOptions = svgRenderOptions;
        this.width = width;
        this.height = height;
    }

    @Override
    public final long getSize() {
        // A fixed size that does not depend on the SVG's content or the stored dimensions.
        return 2048;
    }

    @Override
    public final boolean getShareable() {
        return true;
    }

    @Override
    public final void draw(Canvas canvas) {
        this.svg.renderToCanvas(canvas, this.renderOptions);
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }
}
