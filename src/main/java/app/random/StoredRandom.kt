/*
 * Backs a platform Random adapter with a per-thread java.util.Random: each thread that reads impl
 * gets its own instance, which Storage creates on first access and reuses afterwards.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.random

import java.util.Random
import kotlin.random.AbstractPlatformRandom

public class StoredRandom : AbstractPlatformRandom() {
  @JvmField
  public val storage : Storage = Storage()

  public override val impl: Random get() {
    return this.storage.get()
  }
}

public class Storage : ThreadLocal<Random>() {
  override fun initialValue(): Random = Random()
}
