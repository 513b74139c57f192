// Stand-in for Glide's Priority (not served): the order in which loads run.
package com.bumptech.glide;

public enum Priority {
    IMMEDIATE, HIGH, NORMAL, LOW
}
