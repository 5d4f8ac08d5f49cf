package spay.sdk.api

data class SPaySdkInitConfig(
    val enableLogging: Boolean = false,
    val stage: SPayStage = SPayStage.Prod,
    val merchantLogin: String? = null,
    val bnplPlanEnabled: Boolean = false,
    val resultViewNeeded: Boolean = true,
    val helpers: Boolean = false,
    val spasiboBonuses: Boolean = false,
    val redirectUri: String? = null,
    val initializationResult: (InitializationResult) -> Unit = {}
)
