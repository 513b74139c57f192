/*
 * StepView only nests State, whose values are SELECTED, UNSELECTED and COMPLETED.
 */
package com.lordalin.mistica.stepper

class StepView {
    enum class State {
        SELECTED,
        UNSELECTED,
        COMPLETED,
    }
}
