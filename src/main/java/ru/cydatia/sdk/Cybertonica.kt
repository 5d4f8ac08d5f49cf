package ru.cydatia.sdk

import ads_mobile_sdk.SdkErrors
import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import ru.cydatia.sdk.exc.CybertonicaInitializationException
import ru.cydatia.sdk.exc.InvalidConfigurationException

class Cybertonica {
    @JvmField
    val state: TrackingManager = TrackingManager.instance

    enum class Type {
        BATTERY, OS, TOUCH_EVENT, NETWORK, MOTION, CYBERTONICA_INFO,
        DEVICE, DISPLAY_INFO, BLUETOOTH, CYBERTONICA_INNER, CPU, DEVICE_SETTINGS, INSTALLED_APPS, SIGNALS
    }

    /**
     * Add your server URL path if needed.
     *
     * @param team Cybertonica team.
     * @param pathUrl URL path for our backend.
     * @param userId User identification string.
     * @return Current session id.
     */
    @Throws(CybertonicaInitializationException::class)
    fun start(team: String?, pathUrl: String?, userId: String?): String {
        // Both null checks run before setUserId, so a rejected call leaves the stored userId
        // unchanged.
        if (team == null) {
            throw InvalidConfigurationException("team", null)
        }
        if (pathUrl == null) {
            throw InvalidConfigurationException("proxyUrl", null)
        }
        setUserId(userId)
        return start(team, pathUrl)
    }

    /**
     * Add your server URL path if needed.
     *
     * @param team Cybertonica team.
     * @param pathUrl URL path for our backend.
     * @return Current session id.
     */
    @Throws(CybertonicaInitializationException::class)
    fun start(team: String?, pathUrl: String?): String {
        if (team == null) {
            throw InvalidConfigurationException("team", null)
        }
        // The proxy URL is validated and stored before start(team) runs, so it takes effect even
        // when the SDK is already started and start returns early.
        setProxyUrl(pathUrl)
        return start(team)
    }

    @Throws(CybertonicaInitializationException::class)
    fun start(team: String?): String {
        if (team == null) {
            throw InvalidConfigurationException("team", null)
        }
        // A repeat call only returns the existing sessionId. The team and handlers from the first
        // start are kept.
        if (isStarted) {
            return sessionId
        }

        val profiling = PerfTracer.instance
        profiling.begin("start")
        // setApplicationContext must be called before start, or this throws.
        val appContext =
            this.state.appContext ?: throw CybertonicaInitializationException()
        ConfigStore.team = team
        // A subscriber set through subscribe() before start is kept. The default is installed only
        // when none was set.
        if (this.state.sessionConfig == null) {
            this.state.sessionConfig = TypeValidator(4)
        }
        val handlerThread = HandlerThread("CybertonicaHandlerThread")
        handlerThread.uncaughtExceptionHandler = CrashReporter()
        handlerThread.start()
        // mainHandler runs on the new background thread, while workerHandler runs on the app's
        // main looper.
        this.state.mainHandler = Handler(handlerThread.looper)
        this.state.workerHandler = Handler(appContext.mainLooper)
        this.state.mainHandler.post(ServiceTask(this.state, 0))
        // The flag is set only after the service task is queued. From here on isStarted is true
        // and a later start returns early.
        this.state.initialized = true

        val log = "Cybertonica started with sessionId=" + ConfigStore.sessionId
        // Logging happens only when DEBUG_LOG is exactly "enabled".
        if (ConfigStore.configs[ConfigurationKey.DEBUG_LOG]?.value == "enabled") Log.i("Cybertonica", log)

        // The context task is submitted only once per process
        synchronized(TaskExecutor::class.java) {
            // The check and the set happen under the class lock, so two threads starting at once
            // cannot both submit ContextTask.
            if (!TaskExecutor.initialized) {
                TaskExecutor.initialized = true
                TaskExecutor.pending = TaskExecutor.executor.submit(DetectionTask(appContext, 1))
            }
        }
        BackgroundExecutor.executor.execute(DeviceInitTask(6))

        profiling.end("start")
        // ConfigStore.sessionId is fixed for the process, so every start call returns the same
        // value.
        return sessionId
    }

    /***
     * Set userId if it hasn't established on start
     * @param userId - User Identification string
     * @return Current Cybertonica instance.
     */
    fun setUserId(userId: String?): Cybertonica {
        ConfigStore.userId = userId
        return this
    }

    /***
     * Set activity context if needed
     * @param activity - Activity context to send
     */
    fun setActivityContext(activity: Activity) {
        ActivityTracker.instance.onActivityStarted(activity)
    }

    /**
     * Set eventId as an arbitrary string pair.
     * @param channel - mandatory
     * @param extended - any string, mandatory
     * @return Current Cybertonica instance.
     */
    fun setEventId(channel: String?, extended: String?): Cybertonica {
        if (channel == null) {
            throw InvalidConfigurationException("channel", null)
        }
        if (extended == null) {
            throw InvalidConfigurationException("extid", null)
        }
        ConfigStore.eventId = EventId(channel, extended)
        return this
    }

    /**
     * ##### Obtaining access to Android context
     */
    fun setApplicationContext(application: Application) {
        val manager = TrackingManager.instance
        // The first application wins. Later calls return here, so the lifecycle callbacks are
        // registered only once.
        if (manager.appContext != null) {
            return
        }
        val applicationContext = application.applicationContext
        if (manager.appContext == null) {
            manager.appContext = applicationContext
        }
        application.registerActivityLifecycleCallbacks(ActivityTracker.instance)
    }

    /**
     * # Session information:#
     * ##### Getting access to the Cybertonica Application ID.
     */
    @get:Deprecated("")
    val applicationId: String?
        get() {
            val applicationId = ConfigStore.applicationId
            if (applicationId != null) {
                return applicationId
            }
            SdkErrors.fail("applicationId is not ready yet")
            return null
        }

    /**
     * ##### Getting access to the current session userId,
     */
    val userId: String?
        get() = ConfigStore.userId

    /**
     * ##### Set property (changing default configuration)
     *
     * @param key   Config Key
     * @param value Raw value
     */
    @Throws(InvalidConfigurationException::class)
    fun setProperty(key: ConfigurationKey, value: String?): Cybertonica {
        // Null is rejected here. Non-null values are checked by the key's validator in setValue,
        // which throws on a mismatch.
        if (value == null) {
            throw InvalidConfigurationException(key.toString(), null)
        }
        ConfigStore.setValue(key, value)
        return this
    }

    /**
     * ##### Gets property (showing actual configuration value)
     *
     * @param key Config Key
     * @return Raw value
     */
    fun getProperty(key: ConfigurationKey): String? {
        return ConfigStore.getValue(key)
    }

    /**
     * Sets proxy url for data.
     *
     * @param pathUrl - URL address for our backend. Must not be `null`.
     * @return Current Cybertonica instance.
     */
    fun setProxyUrl(pathUrl: String?): Cybertonica {
        val pUrl: String =
            pathUrl ?: throw InvalidConfigurationException("proxyUrl", null)
        ConfigStore.setValue(ConfigurationKey.SERVER_BASE_URL, pUrl)
        return this
    }

    val sessionId: String
        /**
         * ##### Getting access to the Cybertonica session ID.
         */
        get() = ConfigStore.sessionId
    val sdkVersion: String
        /**
         * ##### Getting access to the Cybertonica SDK version
         */
        get() = "4.11.5-ts"

    /**
     * @return The latest encrypted alerts, or `null` if there are none.
     */
    val latestEncryptedAlerts: String?
        get() = this.state.deviceKey

    val team: String?
        /**
         * @return team has been started with
         */
        get() {
            val team = ConfigStore.team
            if (team != null) {
                return team
            }
            SdkErrors.fail("Cybertonica SDK not started!")
            return null
        }

    /**
     * Returns the device id for the application context.
     */
    @get:Deprecated("")
    val deviceId: String?
        get() {
            return DeviceInfo.getAndroidId(TrackingManager.instance.appContext)
        }
    val isStarted: Boolean
        get() = this.state.initialized
    val isPaused: Boolean
        get() = this.state.suspended

    /**
     * Clears the paused flag.
     */
    fun resume() {
        // This only flips the flag. No handler or task is stopped or restarted here.
        this.state.suspended = false
    }

    /**
     * Sets the paused flag.
     */
    fun pause() {
        this.state.suspended = true
    }

    /**
     * Disable data type
     */
    fun disableDataGathering(dataType: Type): Cybertonica {
        // INSTALLED_APPS can be disabled only in builds that include InstalledAppsInfo. The class
        // is probed by name, and its absence is reported as an initialization error.
        if (dataType == Type.INSTALLED_APPS) {
            try {
                Class.forName("ru.cydatia.sdk.InstalledAppsInfo")
            } catch (e: ClassNotFoundException) {
                throw CybertonicaInitializationException("This version of Cybertonica SDK doesn't support INSTALLED_APPS feature, please use another build.")
            }
        }
        // Adding a type twice has no effect. Nothing here removes a type once it is added.
        ConfigStore.disabledDataTypes.add(dataType)
        return this
    }

    /**
     * Set custom extra field
     */
    fun setExtraField(key: String?, value: String?) {
        // A null key throws, but a null value is stored as is.
        if (key == null) {
            throw CybertonicaInitializationException("key is null!")
        } else {
            SharedRegistry.instance.map[key] = value
        }
    }

    /**
     * Sets the subscriber.
     */
    fun subscribe(sc: Tagged): Cybertonica {
        // Replaces any earlier subscriber. When called before start, it keeps start from
        // installing the default TypeValidator(4).
        this.state.sessionConfig = sc
        return this
    }

    /**
     * Requests a captcha.
     */
    fun getCaptcha(r: CaptchaCallback?) {
        this.state.captchaCallback = r
        this.state.postToMain(CaptchaRequest(this, 0))
    }

    /**
     * Requests a second version captcha.
     */
    fun getCaptchaV2(r: CaptchaCallback?) {
        this.state.captchaV2Callback = r
        this.state.postToMain(CaptchaRequest(this, 1))
    }

    /**
     * Verifies a captcha response.
     */
    fun verifyCaptcha(taskId: String?, response: String?, r: CaptchaVerifyCallback?) {
        this.state.verifyCallback = r
        this.state.postToMain(CallbackTask(this, taskId, response, 0))
    }

    /**
     * Verifies a second version captcha response.
     */
    fun verifyCaptchaV2(taskId: String?, pointList: List<Pair<Int, Int?>>, r: CaptchaVerifyCallback?) {
        // Copying into android.util.Pair makes the call below resolve to the Collection overload
        // instead of calling this method again.
        val androidPointList = ArrayList<android.util.Pair<Int, Int?>>()

        for (point in pointList) {
            androidPointList.add(android.util.Pair.create(point.first, point.second))
        }

        verifyCaptchaV2(taskId, androidPointList, r)
    }

    /**
     * Verifies a second version captcha response.
     */
    fun verifyCaptchaV2(taskId: String?, pointList: Collection<android.util.Pair<Int, Int?>>, r: CaptchaVerifyCallback?) {
        this.state.verifyV2Callback = r
        this.state.postToMain(CallbackTask(this, taskId, pointList, 1))
    }

    /**
     * Force to send fingerprint instantly. This method doesn't care about fingerprint sending periods.
     * @return true if fingerprint data has been connected to the stack.
     * false if SDK was not started or is not ready.
     */
    fun forceSendFingerprint(): Boolean {
        // True means the request was posted to the handler, not that the data was delivered.
        if (isStarted && this.state.active) {
            this.state.dispatchState(2)
            return true
        } else {
            return false
        }
    }

    /**
     * Force to send tracking data instantly. This method doesn't care about tracking sending periods.
     * @return true if tracking data has been connected to the stack.
     * false if SDK was not started or is not ready.
     */
    fun forceSendTracking(): Boolean {
        if (isStarted && this.state.active) {
            this.state.dispatchState(1)
            return true
        } else {
            return false
        }
    }

    companion object {
        /**
         * Every Cybertonica object reads and writes the same TrackingManager.instance and
         * ConfigStore, so this instance and any new one share one state.
         */
        @JvmField
        val sharedInstance = Cybertonica()

        @JvmStatic
        val instance: Cybertonica
            get() = sharedInstance
    }
}
