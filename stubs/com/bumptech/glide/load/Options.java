// Stand-in for Glide's Options (not served): the set of options a load or an encode is given.
package com.bumptech.glide.load;

public final class Options {
}
