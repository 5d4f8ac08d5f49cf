/*
 * Runs a session as an AsyncAction. start resolves a level from the ApiClient2 state machine,
 * stores it in connectionState and launches its setup jobs. send wraps a message in an ErrorReport
 * that carries the shared sessionId and the stored level, then passes it to dispatch, which
 * launches a CoordinatorJob only when the state machine accepts the report. init and stop log
 * fixed messages through logEvent, which forwards a message only when its gates pass.
 */
package ru.fp.sdk.corext

import java.util.UUID
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.flow.MutableStateFlow

internal class SessionManager(
    private val runner: CoroutineHost,
    private val snapshotLazy: Lazy<Connectivity>,
    private val logger: Environment2,
    private val sessionLazy: Lazy<SyncController>,
    clientLazy: Lazy<ClientState>,
    repositoryLazy: Lazy<SessionRepository>,
    tag: Tag2,
    tagLazy: Lazy<Tag3>,
    private val configLazy: Lazy<SessionStore2>,
    taggedLazy: Lazy<Tagged2>,
    stateLazy: Lazy<StateRepository>
) : AsyncAction {

    private val busy: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Holds ERROR until start stores the resolved level, so a report sent before start carries
     * ERROR.
     */
    private val connectionState: MutableStateFlow<LogLevel> = MutableStateFlow(LogLevel.ERROR)
    /**
     * Reading .value here forces the client, repository and session lazies as soon as the manager
     * is built.
     */
    private val stateMachine: ApiClient2 = ApiClient2(
        logger, clientLazy.value, repositoryLazy.value, sessionLazy.value,
        LogFunctionReference(this)
    )
    /**
     * Must stay below stateMachine, which it receives; it also forces the tag, config, tagged and
     * state lazies at construction.
     */
    private val coordinator: Coordinator = Coordinator(
        runner, stateMachine, tag, tagLazy.value,
        configLazy.value, taggedLazy.value, stateLazy.value,
        ErrorLoggerRef(this),
        LogIfDebugRef(this),
        KeepAliveSender(this)
    )
    private val listeners: CopyOnWriteArraySet<Any> = CopyOnWriteArraySet()

    /**
     * Created once when the class loads and shared by every instance, both in start's key and in
     * send's reports.
     */
    companion object {
        private val sessionId: String = UUID.randomUUID().toString()
    }

    /**
     * Runs at construction, after the lazies above are forced; its message reaches the log only if
     * logEvent's gates pass.
     */
    init {
        val bytes = byteArrayOf(
            76, 17, -114, -73, -3, 111, -77, -28, -123, 103, -41, 126, 79, 32, -72, 61, -127, 27, 115, -74, 17,
            101, 13, -54, 110, -55, -45, -9, -87, 100, 93, -42, -94, 105, 117, -34, 110, -16, 30, -4, 103, 33, -60,
            32, -78, -61, -53, -71, 115, -40, -119, 49, -77, 116, 80, 102, 97, 84, -91, 114, 42, 94, 124, 116, -11,
            -66, 101, -19, -73, -45, -98, 100, -43, 127, 98
        )
        val skips = listOf(4, 3, 3, 4, 2, 2, 4, 3, 2, 3, 2, 4, 4, 2, 2, 3, 2, 4, 3)
        // Builds the text from the byte table, jumping ahead by the listed steps
        val collected = ArrayList<Byte>()
        var index = 0
        var skipIndex = 0
        // Each call's returned index is then moved on by the next skip; once the skips run out,
        // only the returned index moves the walk toward 75.
        while (index < 75) {
            index = com.fasterxml.jackson.core.b.e(bytes[index], collected, index, 1)
            if (skipIndex < skips.size) {
                index += skips[skipIndex]
                skipIndex++
            }
        }
        logEvent(String(collected.toByteArray(), Charsets.UTF_8))
    }

    /**
     * Reads the level before building the text, then sends a report with the fixed value 3, the
     * current time and a fresh UUID, with immediate set to true.
     */
    suspend fun send(s: String) {
        val v3 = connectionState.value
        val bytes = byteArrayOf(
            76, -79, 50, 111, 123, -46, -51, -5, 103, 46, 61, 64, -26, 65, -80, 122, -57, 103, -42, -39, 34,
            101, 89, -69, 110, 89, 83, 116, 33, 103, -1
        )
        val skips = listOf(2, 4, 4, 3, 3, 2, 2, 3)
        val collected = ArrayList<Byte>()
        var index = 0
        var skipIndex = 0
        // Same walk as in init, but with its own table, its own skips and a bound of 31.
        while (index < 31) {
            index = ByteDecoder.append(bytes[index], collected, index)
            if (skipIndex < skips.size) {
                index += skips[skipIndex]
                skipIndex++
            }
        }
        val text = String(collected.toByteArray(), Charsets.UTF_8)
        dispatch(ErrorReport(sessionId, 3, v3, text, s, System.currentTimeMillis(), UUID.randomUUID().toString()), true)
    }

    override suspend fun start() {
        // The level is stored before anything is launched, so later sends see it.
        val level = stateMachine.resolveLevel()
        connectionState.value = level
        val key = CompositeKey(level, sessionId)
        val controller = sessionLazy.value
        // A ListUpdater is launched only when the config state is not DefaultConfigState;
        // SessionInitializer below is launched either way.
        if (controller.config.state.value !is DefaultConfigState) {
            Launcher.launch(
                controller.pipeline, false, false, false,
                false, false,
                ListUpdater(controller, key, null),
                31
            )
        }
        runner.launch(SessionInitializer(this, null))
    }

    /**
     * Only builds and logs a message; no state or job is touched here.
     */
    override suspend fun stop() {
        val bytes = byteArrayOf(
            103, 32, 97, -61, 111, 123, 125, 52, -30, 116, -70, -16, -82, 32, -91, -102, -49, 115, 56, 73, -45,
            6, 105, 107, -29, 103, -61, 32, 110, -30, -56, -63, 97, 112, -77, -84, -29, 108, 46, 81, -79, 32, -64,
            -87, -114, 2, 116, 32, 97, 111, 54, -125, 40, 32, 30, -22, 81, -113, 82, 85, -122, -12, 73, -109, -14,
            41, 84, -38, -59
        )
        val skips = listOf(3, 4, 3, 3, 4, 2, 2, 3, 4, 3, 4, 2, 3, 2, 2, 2, 3, 2)
        val collected = ArrayList<Byte>()
        var index = 0
        var skipIndex = 0
        while (index < 69) {
            index = ByteDecoder.append(bytes[index], collected, index)
            if (skipIndex < skips.size) {
                index += skips[skipIndex]
                skipIndex++
            }
        }
        logEvent(String(collected.toByteArray(), Charsets.UTF_8))
    }

    fun logEvent(s: String) {
        // Three gates: logging enabled in the profile, a callback binding present and a binder on
        // it; failing any of them drops the message without notice.
        if (configLazy.value.profileState.value.loggingEnabled) {
            val opt: SessionBinding? = snapshotLazy.value.callbackBinding.value
            if (opt != null) {
                val lock: CallbackWrapper? = opt.binder
                if (lock != null) {
                    val bytes = byteArrayOf(
                        76, -45, 68, 111, -79, -115, 103, 115, -10, 65, 71, -27, -128, 103, 56, -79, 101, 72,
                        5, -110, 110, -49, 121, 116, 29, -94, -100
                    )
                    val skips = listOf(2, 2, 2, 3, 2, 3, 2, 3)
                    val collected = ArrayList<Byte>()
                    var index = 0
                    var skipIndex = 0
                    while (index < 27) {
                        index = com.fasterxml.jackson.core.b.e(bytes[index], collected, index, 1)
                        if (skipIndex < skips.size) {
                            index += skips[skipIndex]
                            skipIndex++
                        }
                    }
                    // The tag is rebuilt from its table on every call that passes the gates.
                    val tag = String(collected.toByteArray(), Charsets.UTF_8)
                    lock.logger.log(tag, s, false)
                }
            }
        }
    }

    /**
     * When submit returns false nothing more happens; otherwise a CoordinatorJob is launched on
     * the coordinator's own runner.
     */
    suspend fun dispatch(report: ErrorReport, immediate: Boolean) {
        if (!stateMachine.submit(report, immediate)) return

        coordinator.runner.launch(CoordinatorJob(coordinator, null))
    }
}
