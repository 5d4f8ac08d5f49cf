/*
 * Flow collector that, for each emitted FakeBankAuthData, starts RedirectActivity from the
 * fragment's host activity with the data attached under the extra key "FAKE_BANK_AUTH_INTENT_KEY".
 * requireActivity throws IllegalStateException when the fragment is not attached, so emissions
 * must only arrive while it is attached.
 */
package app.spay;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import spay.sdk.RedirectActivity;
import spay.sdk.domain.model.FakeBankAuthData;

public final class RedirectCollector implements FlowCollector {
    public final FakeBankFragment fragment;

    public RedirectCollector(FakeBankFragment fakeBankFragment) {
        this.fragment = fakeBankFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        FakeBankAuthData fakeBankAuthData = (FakeBankAuthData) obj;
        Fragment fragment2 = this.fragment;
        fragment2.requireActivity().startActivity(new Intent(fragment2.getContext(), RedirectActivity.class).putExtra("FAKE_BANK_AUTH_INTENT_KEY", fakeBankAuthData));
        return Unit.INSTANCE;
    }
}
