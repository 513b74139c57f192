package com.elrefen.pendingtasks.domain

/**
 * The kinds of task left pending until the main screen can run them: the pending-tasks table's
 * flags, whose names are the keys the backend lists and the repository stores.
 */
typealias TaskType = unnamed.FeatureFlag
