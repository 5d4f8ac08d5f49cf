/*
 * Checks for an app token through a fetcher taken from a process-wide SpayComponent. The
 * constructor builds that component at most once, under a class lock, from the SDK and app
 * components. It then pulls both dependencies from the component's providers. checkAppToken
 * returns true when the fetch yields a non-null result.
 */
package app.spay

import android.content.Context
import spay.sdk.SPaySdkApp

class AppTokenChecker(context: Context) {

    companion object {
        /**
         * The volatile field, read and written under the lock, lets every later instance reuse the
         * component that was built first.
         */
        @Volatile
        private var INSTANCE: SpayComponent? = null
    }

    private lateinit var appTokenStore: AuthUrlBuilder
    private lateinit var getAppTokenUseCase: OrderDataFetcher

    init {
        synchronized(AppTokenChecker::class.java) {
            INSTANCE =
                INSTANCE ?: SPaySdkApp.getInstance().sdkComponent?.let { sdkComponent ->
                    AppComponentProvider.appComponent?.let { appComponent ->
                        SpayComponent(
                            sdkComponent,
                            appComponent,
                            context
                        )
                    }
                }
            // If either the SDK component or the app component was null on the first build,
            // INSTANCE stays null and this line throws NullPointerException.
            val spayComponent = INSTANCE!!
            appTokenStore = spayComponent.primaryProvider.get()
            getAppTokenUseCase = spayComponent.secondaryProvider.get()
        }
    }

    suspend fun checkAppToken() = getAppTokenUseCase.fetchResult() != null
}
