package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.AndroidCurrentActivityDataSource
import com.unity3d.ads.core.data.datasource.CurrentActivityDataSource
import com.unity3d.ads.core.data.repository.AndroidSessionRepository
import com.unity3d.ads.core.data.repository.FocusRepository
import com.unity3d.ads.core.data.repository.OrientationRepository
import com.unity3d.ads.core.domain.AndroidHandleOpenUrl
import com.unity3d.ads.core.domain.AndroidIntentCreator
import com.unity3d.ads.core.domain.HandleOpenUrl
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.log.Logger
import com.unity3d.ads.core.data.repository.LifecycleRepository
import com.unity3d.ads.core.domain.CommonSafeCallbackInvoke
import com.unity3d.ads.core.domain.SafeCallbackInvoke
import com.unity3d.ads.core.domain.ShowActivityProvider
import com.unity3d.services.core.properties.ApplicationContextProvider
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** Names one service: its type and, where one type is registered more than once, a name. */
data class ServiceKey(val named: String = "", val instance: KClass<*>)

/** The SDK's services, each built once on first use. */
class ServicesRegistry {
    private val services = HashMap<ServiceKey, Lazy<Any>>()

    fun <T : Any> single(named: String = "", instance: KClass<T>, factory: () -> T) {
        services[ServiceKey(named, instance)] = lazy(factory)
    }

    inline fun <reified T : Any> get(): T = resolveService(ServiceKey(instance = T::class)) as T

    fun resolveService(key: ServiceKey): Any =
        services[key]?.value ?: throw IllegalStateException("No service instance found for $key")
}

/** The SDK's services for the application it was initialized with. */
object ServiceProvider {
    var registry: ServicesRegistry = build()
        private set

    /** A new application gets new services, as they follow its activities. */
    fun initialize() {
        registry = build()
    }

    private fun build(): ServicesRegistry = ServicesRegistry().apply {
        single("load_scope", CoroutineScope::class) { CoroutineScope(SupervisorJob() + Dispatchers.IO) }
        single("show_scope", CoroutineScope::class) { CoroutineScope(SupervisorJob() + Dispatchers.Main) }
        single(instance = CurrentActivityDataSource::class) { AndroidCurrentActivityDataSource(ApplicationContextProvider()) }
        single(instance = ShowActivityProvider::class) { ShowActivityProvider() }
        single(instance = LifecycleRepository::class) { AndroidSessionRepository() }
        single(instance = SafeCallbackInvoke::class) { CommonSafeCallbackInvoke() }
        single(instance = Logger::class) { Logger() }
        single(instance = SendDiagnosticEvent::class) { SendDiagnosticEvent(get()) }
        single(instance = FocusRepository::class) { FocusRepository(ApplicationContextProvider().getApplicationContext()!!) }
        single(instance = OrientationRepository::class) { OrientationRepository() }
        single(instance = HandleOpenUrl::class) { AndroidHandleOpenUrl(ApplicationContextProvider(), AndroidIntentCreator(), get()) }
    }
}
