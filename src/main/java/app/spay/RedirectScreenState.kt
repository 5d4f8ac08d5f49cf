/*
 * State for the redirect screen, holding only its title resource.
 */
package app.spay

data class RedirectScreenState(val title: Resource)
