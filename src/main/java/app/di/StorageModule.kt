/*
 * Koin module that registers PreferencesHelper and DefaultHelper as singletons.
 */
package app.di

import app.helpers.DefaultHelper
import app.preferences.PreferencesHelper
import org.koin.dsl.module

val storageModule = module {
    single {
        PreferencesHelper(get())
    }
    single {
        DefaultHelper()
    }
}
