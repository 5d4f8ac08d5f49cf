/*
 * No-argument callback bound to a RuntimeViewModel and an OauthServiceProvider. Invoking it
 * returns whatever getOnSocialAccountLink returns for variant 0, or whatever
 * getOnSocialAccountUnbind returns for any other variant.
 */
package ru.evtatia.sdk.auth.passport.presentation;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider;
import ru.evtatia.sdk.march.RuntimeViewModel;

public final class SocialAccountAction implements Function0 {

    public final RuntimeViewModel viewModel;

    public final OauthServiceProvider provider;

    public final int variant;

    public SocialAccountAction(
            RuntimeViewModel viewModel,
            OauthServiceProvider provider,
            int variant
    ) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.provider = provider;
    }

    @Override
    public final Object invoke() {

        // The view model and provider are passed through unchanged, and only variant picks the
        // controller function. A variant of 2 or -1 therefore takes the unbind branch.
        return switch (variant) {
            case 0:
                yield PassportProfileControllerKt.getOnSocialAccountLink(viewModel, provider);
            default:
                yield PassportProfileControllerKt.getOnSocialAccountUnbind(viewModel, provider);
        };
    }
}
