package app.android.choreo

import x9.c1_2
import x9.e0_2

/**
 * Base class for dispatchers backed by an [android.os.Handler].
 */
abstract class HandlerDispatcher : c1_2(), e0_2
