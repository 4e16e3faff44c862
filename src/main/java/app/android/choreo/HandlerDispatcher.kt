@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package app.android.choreo

import kotlinx.coroutines.MainCoroutineDispatcher as c1_2
import kotlinx.coroutines.Delay as e0_2

/**
 * Base class for dispatchers backed by an [android.os.Handler].
 */
abstract class HandlerDispatcher : c1_2(), e0_2
