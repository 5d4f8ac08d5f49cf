package app.spay

/**
 * The screen the navigator shows while a payment's status is still unknown once its attempts are
 * spent ([RetryExhausted]): the "title" argument, when given, is its title (a string id), else the
 * layout's. The status messages come from its view model (`PaymentViewModel3`, which waits with
 * the SDK config), through [FlowCollectingLambda2]/[ProcessingTitleCollector], which leaves them out when a title is given.
 */
class ProcessingPaymentFragment : BaseBindingFragment<PaymentViewModel, ProcessingBinding>() {

    override fun createBinding(): ProcessingBinding = ProcessingBinding.inflate(layoutInflater)

    override fun inject() = injectFromGraph()

    override fun setUpViews() {
        arguments?.let { binding.title.setText(it.getInt("title")) }
    }
}
