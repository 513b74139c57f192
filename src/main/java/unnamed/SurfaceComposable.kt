/*
 * Supplies composition-local values to a content lambda, in a single-value form and a vararg form.
 * Each function opens a restart group and a provider group, then works out the local map the
 * content should see. The map is built fresh when inserting, taken from the slot table when
 * nothing changed, or rebuilt otherwise. A map that changed during recomposition is recorded as a
 * provider update. The map is then published through `providerCache` and a provider-values group
 * while the content runs. The outer `providersInvalid` flag is pushed onto `providerUpdatesStack`
 * and popped afterwards, so each provider's change state covers only its own subtree.
 */
package unnamed

fun provideLocal(
  value: ProvidedLocalValue<*>,
  content: (RuntimeComposer, Int) -> Unit,
  composer: RuntimeComposer,
  changed: Int
) {
  val impl = composer.startRestartGroup(-1350970552)
  val invalidStack = impl.providerUpdatesStack
  // This map is inherited from enclosing providers, and the new value is layered onto it.
  var localMap = impl.currentLocalMap()
  impl.startGroup(201, ComposerKeys.providerKey)
  // The slot holds the holder stored on the last composition; the empty sentinel means there is
  // none yet, so `previous` is null.
  val slot = impl.nextSlot()
  val previous: LocalValueHolder? =
    if (slot == RuntimeComposer.Companion.empty) null else slot as LocalValueHolder
  val local = value.local
  // When `updatedHolder` returns the previous holder, nothing is written to the slot.
  val holder = local.updatedHolder(value, previous)
  val unchanged = holder == previous
  if (!unchanged) {
    impl.updateValue(holder)
  }
  val changedMap: Boolean
  if (impl.inserting) {
    // While inserting, a non-overriding value is added only if no enclosing provider set this
    // local, so the outer value is kept.
    if (value.canOverride || !localMap.containsKey(local)) {
      localMap = localMap.putValue(local, holder)
    }
    impl.hasInsertedProvider = true
    changedMap = false
  } else {
    val reader = impl.reader
    // The map stored as this group's aux data on the last composition is the baseline for
    // detecting a change.
    val oldMap = reader.auxAt(reader.groups, reader.currentGroup) as LocalMap
    // The inner condition reduces to `!providersInvalid`. So when the outer providers are invalid,
    // the inherited map is used as is instead of `oldMap`.
    if (impl.canSkip() && unchanged || !value.canOverride && localMap.containsKey(local)) {
      if (unchanged && !impl.providersInvalid || !impl.providersInvalid) {
        localMap = oldMap
      }
    } else {
      localMap = localMap.putValue(local, holder)
    }
    // The maps are compared by identity (`!==`), not by content, and reusing always counts as a
    // change.
    changedMap = impl.reusing || oldMap !== localMap
  }
  if (changedMap && !impl.inserting) {
    impl.recordProviderUpdate(localMap)
  }
  // The outer flag is saved before it is replaced with this provider's result.
  invalidStack.push(if (impl.providersInvalid) 1 else 0)
  impl.providersInvalid = changedMap
  impl.providerCache = localMap
  impl.startGroupWithData(ComposerKeys.providerValuesKey, 202, 0, localMap)
  // The caller's bits are shifted for the content; for example, `changed` 0x50 shifts to 0x0A and
  // masks to 0x0A.
  content.invoke(impl, (changed shr 3) and 0xe)
  // These two calls close the provider-values group and the provider group, in reverse order of
  // opening.
  impl.endGroup(false)
  impl.endGroup(false)
  impl.providersInvalid = invalidStack.pop() != 0
  impl.providerCache = null
  val scope = impl.endRestartGroup()
  if (scope != null) {
    // Re-runs this call when the scope is invalidated
    scope.block = { nextComposer: RuntimeComposer, _: Int ->
      provideLocal(value, content, nextComposer, ChangedFlags.update(changed or 1))
    }
  }
}

fun provideLocals(
  vararg values: ProvidedLocalValue<*>,
  content: (RuntimeComposer, Int) -> Unit,
  composer: RuntimeComposer,
  changed: Int
) {
  val impl = composer.startRestartGroup(-1390796515)
  val invalidStack = impl.providerUpdatesStack
  val parentMap = impl.currentLocalMap()
  impl.startGroup(201, ComposerKeys.providerKey)
  val mapsKey = ComposerKeys.providerMapsKey
  val localMap: LocalMap
  val changedMap: Boolean
  if (impl.inserting) {
    // When inserting there is nothing stored yet, so values are merged against an empty previous
    // map.
    val provided = LocalMaps.merge(values, parentMap, LocalHashMap.EMPTY)
    val builder = parentMap.builder()
    builder.putAll(provided)
    localMap = builder.build()
    // The full map and the provided entries alone are written to slots 0 and 1 of a group. The
    // recompose branch reads them back from there.
    impl.startGroup(204, mapsKey)
    impl.advanceSlot()
    impl.writeSlot(localMap)
    impl.advanceSlot()
    impl.writeSlot(provided)
    impl.endGroup(false)
    impl.hasInsertedProvider = true
    changedMap = false
  } else {
    val reader = impl.reader
    val oldMap = reader.groupGet(reader.currentGroup, 0) as LocalMap
    val nextReader = impl.reader
    val oldProvided = nextReader.groupGet(nextReader.currentGroup, 1) as LocalMap
    val provided = LocalMaps.merge(values, parentMap, oldProvided)
    // Skipping needs the merged provided entries to equal the stored ones. Then the maps group is
    // skipped, its node count is added, and the stored full map is reused.
    if (impl.canSkip() && !impl.reusing && oldProvided == provided) {
      val nodeCount = impl.groupNodeCount
      impl.groupNodeCount = impl.reader.skipGroup() + nodeCount
      localMap = oldMap
      changedMap = false
    } else {
      val builder = parentMap.builder()
      builder.putAll(provided)
      localMap = builder.build()
      impl.startGroup(204, mapsKey)
      impl.advanceSlot()
      impl.writeSlot(localMap)
      impl.advanceSlot()
      impl.writeSlot(provided)
      impl.endGroup(false)
      // Here the maps are compared by content (`!=`), unlike the identity check in `provideLocal`.
      changedMap = impl.reusing || localMap != oldMap
    }
  }
  if (changedMap && !impl.inserting) {
    impl.recordProviderUpdate(localMap)
  }
  invalidStack.push(if (impl.providersInvalid) 1 else 0)
  impl.providersInvalid = changedMap
  impl.providerCache = localMap
  impl.startGroupWithData(ComposerKeys.providerValuesKey, 202, 0, localMap)
  content.invoke(impl, (changed shr 3) and 0xe)
  impl.endGroup(false)
  impl.endGroup(false)
  impl.providersInvalid = invalidStack.pop() != 0
  impl.providerCache = null
  val scope = impl.endRestartGroup()
  if (scope != null) {
    // Re-runs this call when the scope is invalidated
    scope.block = { nextComposer: RuntimeComposer, _: Int ->
      provideLocals(
        *values,
        content = content,
        composer = nextComposer,
        changed = ChangedFlags.update(changed or 1)
      )
    }
  }
}
