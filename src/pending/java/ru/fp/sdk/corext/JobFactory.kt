/*
 * Builds a new AudioModeMonitor on each call from the runner's app context and host collector,
 * plus the given config.
 */
package ru.fp.sdk.corext

internal class JobFactory constructor(
    private val source: ScheduleRunner,
    private val config: ComponentConfig,
) : () -> AudioModeMonitor {
    override fun invoke(): AudioModeMonitor =
        AudioModeMonitor(
            context = (source.processState as ProcessStateChecker).appContext,
            collector = source.host,
            options = config,
        )
}
