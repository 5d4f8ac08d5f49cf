// Stand-in for the social sign-in providers' own apps and sites (VK ID, Sber ID, ESIA), which are
// outside this library: given the authorization request the app opened, it answers as the
// provider would after the user agreed, with the redirect Uri back to the app carrying what that
// provider hands over (VK ID: a silent token and uuid; Sber ID and ESIA: a code and the state).
package standin.oauth

import android.net.Uri
import java.util.UUID

object OauthProvider {

    /** The redirect back to the app for the authorization request [authorize]. */
    fun answer(authorize: Uri): Uri {
        val redirect = Uri.parse(requireNotNull(authorize.getQueryParameter("redirect_uri")) { "no redirect_uri" }).buildUpon()
        if (authorize.path.orEmpty().contains("vk-id")) {
            redirect.appendQueryParameter("silent_token", UUID.randomUUID().toString())
                .appendQueryParameter("uuid", UUID.randomUUID().toString())
        } else {
            redirect.appendQueryParameter("code", UUID.randomUUID().toString())
            authorize.getQueryParameter("state")?.let { redirect.appendQueryParameter("state", it) }
        }
        return redirect.build()
    }
}
