/*
 * Koin module that builds two Retrofit instances, an unqualified default and one named "zuper",
 * each on its own OkHttp client from buildClient. Both clients share the single AuthInterceptor
 * but get different host interceptors. Each host interceptor takes an optional URL from a system
 * property, null when unset. StatsApiClient gets the default Retrofit and ZuperApiClient gets the
 * named one.
 */
package app.di

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.network.AuthInterceptor
import app.network.CareHostInterceptor
import app.network.StatsApiClient
import app.network.ZuperApiClient
import app.network.ZuperHostInterceptor

val networkModule = module {

    single {
        AuthInterceptor(get(), get())
    }

    // The settings backend.url / zuper.url (e.g. -Dbackend.url=http://127.0.0.1:8080) replace the
    // scheme, host and port the interceptors name; zuper.url serves both of its environments.
    single { CareHostInterceptor(get(), System.getProperty("backend.url")?.toHttpUrl()) }

    // A malformed zuper.url makes toHttpUrl throw when this singleton is first resolved.
    single { ZuperHostInterceptor(get(), System.getProperty("zuper.url")?.toHttpUrl()) }

    single {
        val auth = get<AuthInterceptor>()
        val careHost = get<CareHostInterceptor>()
        Retrofit.Builder()
            .baseUrl("https://api.example/service/")
            .client(buildClient(auth, careHost))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    // The qualifier keeps this Retrofit apart from the unqualified one, which a plain get()
    // resolves.
    single(named("zuper")) {
        val auth = get<AuthInterceptor>()
        val zuperHost = get<ZuperHostInterceptor>()
        Retrofit.Builder()
            .baseUrl("https://app.zuperpro.com/")
            .client(buildClient(auth, zuperHost))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    single { StatsApiClient(get()) }
    // Without named("zuper"), get() would supply the default Retrofit and its base URL.
    single { ZuperApiClient(get(named("zuper"))) }
}

/**
 * Each call creates a new OkHttpClient, so the two Retrofits share no connection pool.
 */
fun buildClient(
    authInterceptor: AuthInterceptor,
    hostSelectionInterceptor: Interceptor
): OkHttpClient =
    OkHttpClient().newBuilder().apply {
        // Application interceptors run in the order added, so auth sees each request after host
        // selection.
        addInterceptor(hostSelectionInterceptor)
        addInterceptor(authInterceptor)
    }.build()
