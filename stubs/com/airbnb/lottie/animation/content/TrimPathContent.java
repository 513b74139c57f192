// Stand-in for Lottie's TrimPathContent (not served): a trim applied to a shape's path, as start and
// end percentages and an offset in degrees; a hidden trim is not applied.
package com.airbnb.lottie.animation.content;

public class TrimPathContent {
    public boolean hidden;
    public Float start = 0f;
    public Float end = 100f;
    public Float offset = 0f;
}
