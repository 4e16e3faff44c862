/*
 * Empty IOException subclass, so callers can catch this failure separately.
 */
package com.dranetec.club.android.data.retrofit

import java.io.IOException

class CustomAppUnAuthorizedException : IOException()
