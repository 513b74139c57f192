// Stand-in for AndroidSVG's RenderOptions (not served): options for drawing an SVG document.
package com.caverock.androidsvg;

public class RenderOptions {
}
