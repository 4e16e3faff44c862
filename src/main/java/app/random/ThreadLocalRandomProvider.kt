@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.evtavia

import kotlin.random.AbstractPlatformRandom as RandomProvider
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomProvider : RandomProvider() {
  override val impl: Random get() = ThreadLocalRandom.current()
}
