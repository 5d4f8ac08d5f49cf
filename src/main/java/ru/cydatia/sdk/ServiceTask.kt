/*
 * Performs one setup or scheduling step of a `TrackingManager`, chosen by `mode`. Full
 * initialization (mode 0) does the following in order: creates the event queue, reads
 * configuration, registers all collectors, drops those that configuration disables, starts
 * listening on the rest, marks the manager active, and posts the first tracking run after the
 * maximum tracking interval. Mode 1 asks the manager to schedule tracking. Any other mode
 * initializes the session configuration.
 */
package ru.cydatia.sdk

/**
 * Runs one step of the tracking manager selected by [mode]:
 * initialization, tracking scheduling or session configuration.
 */
class ServiceTask : Runnable {

    @JvmField
    val mode: Int
    @JvmField
    val core: TrackingManager

    /**
     * `name` is not used. Mode becomes 2, which no branch of `run` matches, so this task ends up
     * calling `sessionConfig.init()`.
     */
    constructor(core: TrackingManager, name: String?) {
        mode = TASK_MR_INIT
        this.core = core
    }

    constructor(core: TrackingManager, mode: Int) {
        this.mode = mode
        this.core = core
    }

    override fun run() {
        when (mode) {
            TASK_INIT -> {
                val tracer = PerfTracer.instance
                tracer.begin("init_spref")
                core.eventQueue = EventQueue(core.appContext)
                tracer.end("init_spref")
                tracer.begin("init_cfg")
                // Configuration has to be read before the collectors are registered, because
                // `disabledDataTypes` below comes from it.
                ConfigurationProvider.getInstance().readConfig(core.appContext, tracer)
                tracer.end("init_cfg")
                tracer.begin("init_suppl")
                // A new map replaces whatever `modules` held before, so the collector set is
                // rebuilt on each init.
                core.modules = HashMap()
                core.modules[Cybertonica.Type.CYBERTONICA_INNER] = InnerCollector(
                    core.appContext
                )
                core.modules[Cybertonica.Type.CYBERTONICA_INFO] = InfoCollector(core.appContext)
                core.modules[Cybertonica.Type.TOUCH_EVENT] = TouchCollector(core.appContext)
                core.modules[Cybertonica.Type.DEVICE] = DeviceCollector(core.appContext)
                core.modules[Cybertonica.Type.DISPLAY_INFO] = DisplayCollector(core.appContext)
                core.modules[Cybertonica.Type.OS] = OsInfoCollector(core.appContext)
                core.modules[Cybertonica.Type.BATTERY] = BatteryCollector(core.appContext)
                core.modules[Cybertonica.Type.NETWORK] = NetworkInfoCollector(core.appContext)
                core.modules[Cybertonica.Type.MOTION] = MotionCollector(core.appContext)
                core.modules[Cybertonica.Type.DEVICE_SETTINGS] = DeviceSettingsCollector(
                    core.appContext
                )
                core.modules[Cybertonica.Type.CPU] = CpuCollector(core.appContext)
                core.modules[Cybertonica.Type.SIGNALS] = SignalsCollector(core.appContext)
                core.modules[Cybertonica.Type.BLUETOOTH] = BluetoothCollector(core.appContext)

                // A disabled type that is not registered makes `remove` return null, and the type
                // is skipped.
                for (data in ConfigurationProvider.getInstance().disabledDataTypes) {
                    val module = core.modules.remove(data)
                    module?.stopListening()
                }
                // Only collectors that survived the filter start listening, and they start before
                // `active` is set.
                for (module in core.modules.values) {
                    module.startListening()
                }
                tracer.end("init_suppl")

                core.active = true
                core.dispatchState(2)
                val interval = ConfigurationProvider.getInstance()
                    .getParameter(ConfigurationKey.TRACKING_MAX_INTERVAL)
                // The first tracking run is posted after `TRACKING_MAX_INTERVAL` has been parsed
                // as milliseconds.
                core.mainHandler.postDelayed(
                    core.trackingTask,
                    SdkUtils.parseInt(interval).toLong()
                )
            }
            TASK_MR_SCHEDULE -> {
                core.scheduleTracking()
            }
            else -> core.sessionConfig.init()
        }
    }

    companion object {
        /**
         * Process whole initialization process
         */
        const val TASK_INIT: Int = 0

        /**
         * Mode values are 0 for init, 1 for scheduling and 2 for the name-based constructor.
         */
        private const val TASK_MR_INIT = 2
        private const val TASK_MR_SCHEDULE = 1
    }
}
