/*
 * Adapts ThreadLocalRandom to the platform Random base, looking up the calling thread's generator
 * on every access to impl rather than caching it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.random

import kotlin.random.AbstractPlatformRandom
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomProvider : AbstractPlatformRandom() {
  override val impl: Random get() = ThreadLocalRandom.current()
}
