package app.di2

import android.app.Application
import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ApplicationFactory(val context: Context) : (Scope, ParametersHolder) -> Application {
    override fun invoke(scope: Scope, args: ParametersHolder): Application {
        // Throws ClassCastException unless the supplied context is itself an Application.
        return context as Application;
    }
}
