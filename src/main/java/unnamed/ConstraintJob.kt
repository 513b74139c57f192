/*
 * Represents one invalidatable unit that holds an owning tracker, a position anchor, content and
 * cached derived-state values. Invalidation requests always go through the owner and fall back to
 * IGNORED once detached. DisableTracking detaches the job and drops its cached state. The
 * companion checks whether a derived state changed. ScopeAdopter reassigns owners of jobs stored
 * in anchored groups.
 */
package unnamed

import androidx.compose.runtime.InvalidationResult

internal class ConstraintJob(
  owner: TrackedComposition,
) : Invalidatable {

  var flags: Int = 0

  var encodedLocationAndMode: Anchor? = null

  var content: ((Composer, Int) -> Unit)? = null

  var scope: Int = 0

  var baseState: KeyedCache<Any>? = null

  var derivedValues: CompactHashMap<ViewStateSource<*>, Any>? = null

  var owner: InvalidationTracker? = owner

  val isInvalidated: Boolean
    get() {
      // Detached or unanchored jobs report not invalidated. Otherwise the result depends only on
      // the anchor's validity.
      owner ?: return false
      val a = encodedLocationAndMode ?: return false
      return a.isValid()
    }

  /**
   * With no owner, for example after DisableTracking, the call reports IGNORED without doing
   * anything.
   */
  fun EnableTracking(value: Any?): InvalidationResult {
    return owner?.invalidate(this, value) ?: InvalidationResult.IGNORED
  }

  fun DisableTracking() {
    val o = owner
    if (o != null) {
      o.removeTracking()
    }
    owner = null
    baseState = null
    derivedValues = null
  }

  override fun invalidate() {
    owner?.invalidate(this, null)
  }

  /**
   * Sets or clears only bit 0x20 and leaves every other flag bit as it was.
   */
  fun setUsed(used: Boolean) {
    if (used) {
      flags = flags or 0x20
    } else {
      flags = flags and 0x20.inv()
    }
  }

  object Companion {

    fun isDerivedStateChanged(
      derivedState: ViewStateSource<*>,
      scope: CompactHashMap<ViewStateSource<*>, Any?>,
    ): Boolean {
      @Suppress("UNCHECKED_CAST")
      val state = derivedState as ViewStateSource<Any?>
      // Uses structural equality when the state has no policy of its own. A missing entry in scope
      // is compared as null, so a non-null current value counts as changed.
      val current = state.stateFlow ?: StructuralEquality.policy
      return !current.isEquivalent(
        state.record().value,
        scope[state],
      )
    }
  }

  internal object ScopeAdopter {
    fun adoptScopes(composition: ExecutionContext, anchors: List<Anchor>, tracker: InvalidationTracker?) {
      if (anchors.isEmpty()) return
      anchors.forEach { anchor ->
        val group = composition.anchorIndex(anchor)
        val address = composition.groupAddress(group)
        val slot = composition.slotIndex(composition.groups, address)
        // The group's first data slot is read only when it lies before the next group's data
        // start, meaning the group has data. Otherwise Composer.Empty fails the cast below and
        // nothing changes.
        val value = if (slot < composition.dataIndex(composition.groups, composition.groupAddress(group + 1))) {
          composition.slots[composition.dataAddress(slot)]
        } else {
          Composer.Empty
        }
        (value as? ConstraintJob)?.apply { owner = tracker }
      }
    }
  }
}
