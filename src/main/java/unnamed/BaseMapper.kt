package unnamed

/** A mapper from one model to another; its subclasses override map. */
abstract class BaseMapper<I, O> {
    abstract fun map(input: I): O
}
