/*
 * When invoked, launches SendBindingOtpLambda with the view model and input in its viewModelScope,
 * returning at once; the job is cancelled when that view model is cleared.
 */
package app.spay

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public class LaunchJobLambda(
    @JvmField public val viewModel: BindingController,
    @JvmField public val input: String,
) : Lambda<Unit>(0), Function0<Unit> {
    public override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        viewModel.viewModelScope.launch(
            block = SendBindingOtpLambda(viewModel, input, null) as suspend CoroutineScope.() -> Unit,
        )
    }
}
