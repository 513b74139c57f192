package unnamed

import java.time.Instant

/** The time it was made, written as ISO-8601 (the channel data's app context timestamp). */
class Timestamp {
    private val instant = Instant.now()

    override fun toString(): String = instant.toString()
}
