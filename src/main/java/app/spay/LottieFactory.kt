/*
 * Singleton factory function that returns a new ShakeDetector on each call.
 */
package app.spay

object LottieFactory : () -> ShakeDetector {
    override fun invoke(): ShakeDetector {
        return ShakeDetector()
    }
}
