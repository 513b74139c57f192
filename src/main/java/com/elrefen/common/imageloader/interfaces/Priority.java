/*
 * Three priority levels in ascending declaration order, with no attached values or behavior.
 */
package com.elrefen.common.imageloader.interfaces;

public enum Priority {
    LOW, NORMAL, HIGH
}
