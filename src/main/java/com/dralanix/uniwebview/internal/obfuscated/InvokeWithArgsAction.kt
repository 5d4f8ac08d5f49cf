/*
 * Holds seven values captured at construction and, when invoked on a container, passes them in the
 * same order to its invokeWithArgs method.
 */
package com.dralanix.uniwebview.internal.obfuscated

// Invokes a method on the webview container with specific arguments.
internal class InvokeWithArgsAction(
    private val left: Int,
    private val top: Int,
    private val right: Int,
    private val bottom: Int,
    private val scaleX: Float,
    private val scaleY: Float,
    private val label: String
) : Function1<WebViewContainer, Any?> {
    override fun invoke(webViewContainer: WebViewContainer): Any? {
        // The result of invokeWithArgs is returned unchanged to the caller.
        return webViewContainer.invokeWithArgs(
            left, top, right, bottom, scaleX, scaleY, label
        )
    }
}
