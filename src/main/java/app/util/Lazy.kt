/*
 * Computes a value on the first read of value and caches it. A volatile read skips the lock once
 * the value is set. A private sentinel object marks the unset state, so a null result still counts
 * as set.
 */
package app.util

import java.io.Serializable

class SynchronizedLazyImpl<T>(private var initializer: (() -> T)?) : Serializable {

	@Volatile
	private var _value: Any? = UninitializedValue

	private val lock = this

	val value: T
		get() {
			val _v0 = _value

			if (_v0 !== UninitializedValue) {
				@Suppress("UNCHECKED_CAST")
				return _v0 as T
			}

			// Re-checked under the lock so the initializer runs only once
			return synchronized(lock) {
				val _v1 = _value

				if (_v1 !== UninitializedValue) {
					@Suppress("UNCHECKED_CAST")
					_v1 as T

				} else {

					// If the initializer throws, _value stays unset and the initializer is kept,
					// so the next read tries again.
					val typedValue = initializer!!()
					_value = typedValue
					initializer = null
					typedValue
				}
			}
		}

	override fun toString(): String = if (_value !== UninitializedValue) this.value.toString() else "Lazy value not initialized yet."

}

private object UninitializedValue
