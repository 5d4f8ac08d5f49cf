package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/** The screen shown once the user logged out of the wallet: its text, from [LogoutViewModel]; signing in again asks its view model. */
class LogoutFragment : BaseBindingFragment<LogoutViewModel, Clock>() {

    override fun createBinding(): Clock = Clock.inflate(layoutInflater)

    override fun getViewModelClass(): Class<LogoutViewModel> = LogoutViewModel::class.java

    override fun injectDependencies() = injectFromGraph()

    override fun bindListeners() {
        binding.signInButton.setOnClickListener { viewModel.requestLogout() }
    }

    override fun observeState() {
        val clock = binding
        lifecycleScope.launch {
            RepeatOnLifecycleCollector3(this@LogoutFragment, Lifecycle.State.STARTED, viewModel.logoutText, clock, this@LogoutFragment).run()
        }
    }
}
