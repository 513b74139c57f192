// Stands in for the Mistica design library's TitleStyleInt, which no registry serves: only the members this app calls.
package com.lordalin.mistica.title

/**
 * Marks an Int that is one of TitleView's title styles: 0 title 1, 1 title 2, 2 title 3, 3 preset 6.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
annotation class TitleStyleInt
