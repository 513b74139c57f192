// Stand-in for Glide's DecodeFormat (not served): the bitmap format images are decoded to.
package com.bumptech.glide.load;

public enum DecodeFormat {
    PREFER_ARGB_8888, PREFER_RGB_565
}
