/*
 * Auth result that carries a no-argument effect lambda.
 */
package app.spay

data class PerformCreateOtpSdkAction(
    val effect: () -> Unit,
) : AuthResult()
