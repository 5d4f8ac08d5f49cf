/*
 * An auth result that carries the mode of the helper screen to show.
 */
package app.spay

data class ShowHelperScreen(val helperScreenMode: Base2) : AuthResult()
