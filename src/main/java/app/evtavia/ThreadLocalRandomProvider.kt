package app.evtavia

import app.random.RandomProvider
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomProvider : RandomProvider() {
  override fun provide(): Random = ThreadLocalRandom.current()
}
