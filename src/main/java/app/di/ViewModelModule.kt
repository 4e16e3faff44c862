/*
 * Koin module that registers the screens' view models. Koin fills each get() by parameter type
 * from the other modules, so every one of those types must be declared there or resolution fails
 * when the screen asks for its view model.
 */
package app.di

import app.champions.ui.NiaChampionsViewModel
import app.home.HomeViewModel
import app.listeners.NewSaleViewModel
import app.allalin.AllaLinViewModel
import app.ui.listeners.LoginViewModel
import app.wallet.WalletViewModel
import aldanor.AldaNorViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val viewModelModule = module {
    viewModel { LoginViewModel(get()) }
    viewModel { HomeViewModel(get(), get(), get()) }
    viewModel { AllaLinViewModel(get(), get(), get()) }
    viewModel { NewSaleViewModel(get()) }
    viewModel { WalletViewModel(get()) }
    viewModel { NiaChampionsViewModel(get()) }
    viewModel { AldaNorViewModel(get()) }
}
