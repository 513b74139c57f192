// Stand-in for AndroidSVG's RenderOptions (not served), under the short name the callers use: options
// for drawing an SVG document.
package com.caverock.androidsvg;

public class a {
}
