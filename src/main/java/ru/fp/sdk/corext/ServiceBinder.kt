package ru.fp.sdk.corext

import android.app.Service
import android.os.Binder

/** The binder a bound client gets from the profiler's service: it hands the service back. */
class ServiceBinder(@JvmField val service: Service) : Binder()
