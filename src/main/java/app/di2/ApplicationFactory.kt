package app.di2

import android.app.Application
import android.content.Context

class ApplicationFactory(val context: Context) : (fb.a_2, db.a_2) -> Application {
    override fun invoke(scope: fb.a_2, args: db.a_2): Application {
        // Throws ClassCastException unless the supplied context is itself an Application.
        return context as Application;
    }
}
