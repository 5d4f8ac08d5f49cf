package app.spay

/**
 * The sign-in choice the navigator shows on [SpayBaseSingletonE]: the payer's name, the subtitle
 * and the seamless login button. Its data ([DivaricationFragmentData]) comes from `SpayViewModel`
 * (its `LoginButtonStateBuilder`), which waits with the SDK config; the first-commit
 * `BindingStateCollector` renders it (through `ScreenStateCollector2`/`CollectFlowLambda6`, while started).
 */
class DivaricationFragment : BaseBindingFragment<PaymentViewModel, AuthBinding>() {

    override fun createBinding(): AuthBinding = AuthBinding.inflate(layoutInflater)

    override fun inject() = injectFromGraph()
}
