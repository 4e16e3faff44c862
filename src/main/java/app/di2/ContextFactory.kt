package app.di2

import android.content.Context

/**
 * Both arguments are ignored; every call returns the same context instance.
 */
class ContextFactory(val context: Context) : (fb.a_2, db.a_2) -> Context {
    override fun invoke(scope: fb.a_2, args: db.a_2): Context {
        return context
    }
}
