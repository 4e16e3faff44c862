@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package app.android.choreo

import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.Delay

/**
 * Base class for dispatchers backed by an [android.os.Handler].
 */
abstract class HandlerDispatcher : MainCoroutineDispatcher(), Delay
