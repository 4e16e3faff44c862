/*
 * Gives a Serializable random source whose nextInt delegates to one shared platform Random held in
 * the companion, with defaultSource as a ready-made instance. SerialRandomSource has no fields, so
 * serializing it carries no generator state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.random

import kotlin.internal.IMPLEMENTATIONS
import kotlin.random.Random
import java.io.Serializable

public abstract class RandomSource {
  public abstract fun nextInt(): Int

  // Serializable entry point that forwards to the platform source
  public class SerialRandomSource : RandomSource(), Serializable {
    public override fun nextInt(): Int {
      return RandomSource.source.nextInt()
    }
  }

  public companion object {
    @JvmField
    public val defaultSource: RandomSource.SerialRandomSource = SerialRandomSource()

    @JvmField
    public val source: Random = IMPLEMENTATIONS.defaultPlatformRandom()
  }
}
