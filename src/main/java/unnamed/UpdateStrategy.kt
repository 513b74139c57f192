package unnamed

/**
 * The refresh mode the widget graph hands to [UpdateController]; the graphs build it with 0.
 */
class UpdateStrategy(@JvmField val mode: Int)
