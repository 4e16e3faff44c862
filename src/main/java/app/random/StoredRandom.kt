package app.random

import java.util.Random

public class StoredRandom : RandomProvider() {
  @JvmField
  public val storage : Storage = Storage()

  public override fun provide(): Random {
    return this.storage.get()
  }
}
