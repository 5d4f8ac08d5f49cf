/*
 * Collects the config's updates into an OutcomeCollector for the view model; since invoke returns
 * Nothing, it never returns normally.
 */
package app.spay

internal class CollectSharedFlowAction(
    private val viewModel: StatusViewCollector
) {

    suspend operator fun invoke(): Nothing {
        // The cast throws ClassCastException if config is not a ConfigHolder.
        val options = (viewModel.config as ConfigHolder).updates
        options.collect(OutcomeCollector(viewModel))
    }
}
