package app.spay

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.evtatia.sdk.kassa.payments.R
import spay.sdk.domain.model.PayStrategy
import spay.sdk.domain.model.response.ErrorEntity

class PaymentStateNavigator(
    private val host: AuthFragment
) : suspend (SheetState) -> Unit {

    override suspend fun invoke(value: SheetState) {
        val screenState = value.state

        when (screenState) {
            is RedirectToBank -> {

                val activity = host.requireContext()
                var needFakePage = true

                try {
                    val baseUrl = PayUtils.base64Decode("")
                    val uri = Uri.parse(baseUrl)

                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    val resolveInfo =
                        intent.resolveActivity(activity.packageManager)

                    if (resolveInfo != null) {
                        needFakePage = false
                    }

                } catch (throwable: Throwable) {
                    needFakePage = true
                }

                val viewModel = host.authViewModel()
                viewModel.handleRedirect(screenState, needFakePage)

                if (needFakePage) {
                    host.navigateTo(
                        BankRedirectFragment(),
                        "RedirectPaymentFragment"
                    )
                }
            }

            is NoInternetConnectionError -> {
                host.navigateTo(
                    NoInternetFragment(),
                    "NoInternetFragment"
                )
            }

            is NoCardState -> {
                host.navigateTo(
                    NoCardFragment(),
                    "NoCardFragment"
                )
            }

            is OrderState -> {

                when (screenState.orderType) {

                    is Record -> {
                        host.navigateTo(
                            BnplOrderFragment(),
                            "BnplOrderFragment"
                        )
                    }

                    is ActionState -> {
                        host.navigateTo(
                            BnplAgreementFragment(),
                            "BnplAgreementFragment"
                        )
                    }

                    else -> {
                        host.navigateTo(
                            SpayOrderFragment(),
                            "OrderFragment"
                        )
                    }
                }
            }

            is BnplPartsState -> {
                host.navigateTo(
                    BnplPlanFragment(),
                    "BnplPartsOrderFragment"
                )
            }

            is PaymentResultState -> {
                val paymentState = screenState.paymentState

                when (paymentState) {

                    is SuccessState -> {
                        host.navigateTo(
                            ScreenHost(),
                            "SuccessPaymentFragment"
                        )
                    }

                    is RetryExhausted -> {
                        val title = paymentState.title

                        host.navigateTo(
                            ProcessingPaymentFragment().apply {
                                if (title != null) {
                                    arguments = Bundle().apply {
                                        putInt("title", title)
                                    }
                                }
                            },
                            "ProcessingPaymentFragment"
                        )
                    }

                    is ErrorState -> {

                        val sPayApiError = paymentState.sPayApiError

                        when {

                            sPayApiError is ErrorEntity.NoBnplResponse -> {
                                val spay_bnpl_disabled_for_user_exception_title =
                                    R.string.spay_bnpl_disabled_for_user_exception_title
                                val spay_bnpl_disabled_for_user_exception_subtitle =
                                    R.string.spay_bnpl_disabled_for_user_exception_subtitle

                                host.navigateTo(
                                    PaymentFailureFragment().apply {
                                        arguments = Bundle().apply {
                                            putInt("title",
                                                spay_bnpl_disabled_for_user_exception_title
                                            )
                                            putInt(
                                                "subTitle",
                                                spay_bnpl_disabled_for_user_exception_subtitle
                                            )
                                        }
                                    },
                                    "FailurePaymentFragment"
                                )
                            }

                            sPayApiError is ErrorEntity.PayBnplPartsFail -> {
                                val spay_bnpl_disabled_for_user_exception_title =
                                    R.string.spay_bnpl_disabled_for_user_exception_title
                                val spay_bnpl_disabled_for_user_exception_subtitle =
                                    R.string.spay_bnpl_disabled_for_user_exception_subtitle

                                host.navigateTo(
                                    PaymentFailureFragment().apply {
                                        arguments = Bundle().apply {
                                            putInt(
                                                "title",
                                                spay_bnpl_disabled_for_user_exception_title
                                            )
                                            putInt(
                                                "subTitle",
                                                spay_bnpl_disabled_for_user_exception_subtitle
                                            )
                                        }
                                    },
                                    "FailurePaymentFragment"
                                )
                            }

                            sPayApiError is ErrorEntity.NotEnoughMoneyForBnplFirstPayment &&
                                    host.authViewModel().store.payStrategyState.value is PayStrategy.PayWithPartsOnly -> {
                                val spay_not_enough_money_for_bnpl_first_payment_title =
                                    R.string.spay_not_enough_money_for_bnpl_first_payment_title
                                val spay_not_enough_money_for_bnpl_first_payment_subtitle =
                                    R.string.spay_not_enough_money_for_bnpl_first_payment_subtitle

                                host.navigateTo(
                                    PaymentFailureFragment().apply {
                                        arguments = Bundle().apply {
                                            putInt("title",
                                                spay_not_enough_money_for_bnpl_first_payment_title
                                            )
                                            putInt(
                                                "subTitle",
                                                spay_not_enough_money_for_bnpl_first_payment_subtitle
                                            )
                                        }
                                    },
                                    "FailurePaymentFragment"
                                )
                            }

                            sPayApiError is ErrorEntity.PaymentAccountError -> {
                                val errorMessage = sPayApiError.message
                                val spay_no_payment_accounts_exception_title =
                                    R.string.spay_no_payment_accounts_exception_title

                                host.navigateTo(
                                    PaymentFailureFragment().apply {
                                        arguments = Bundle().apply {
                                            putInt("title",
                                                spay_no_payment_accounts_exception_title
                                            )
                                            putString(
                                                "subTitleMsg",
                                                errorMessage
                                            )
                                        }
                                    },
                                    "FailurePaymentFragment"
                                )
                            }

                            sPayApiError is ErrorEntity.SdkVersionDeprecated -> {
                                host.navigateTo(
                                    SdkVersionDeprecatedFragment(),
                                    "SdkVersionDeprecatedFragment"
                                )
                            }

                            sPayApiError is ErrorEntity.OneTimePasswordError -> {
                                host.navigateTo(
                                    PaymentErrorFragment(),
                                    "OTPErrorFragment"
                                )
                            }

                            else -> {
                                val spay_default_client_exception_message_error_title_text =
                                    R.string.spay_default_client_exception_message_error_title_text
                                val spay_default_client_exception_message_error_subtitle_text =
                                    R.string.spay_default_client_exception_message_error_subtitle_text

                                host.navigateTo(
                                    PaymentFailureFragment().apply {
                                        arguments = Bundle().apply {
                                            putInt("title",
                                                spay_default_client_exception_message_error_title_text
                                            )
                                            putInt(
                                                "subTitle",
                                                spay_default_client_exception_message_error_subtitle_text
                                            )
                                        }
                                    },
                                    "FailurePaymentFragment"
                                )
                            }
                        }
                    }
                }
            }

            is ShowLoadingEvent -> {
                host.navigateTo(
                    LoadingFragment(),
                    "LoadingFragment"
                )
            }

            is SpayStateCancel -> {
                host.navigateTo(
                    RetryWithoutBnplFragment(),
                    "RetryWithoutBnplFragment"
                )
            }

            is SaveLocationsCoroutine -> {
                host.navigateTo(
                    CardSelectionFragment(),
                    "CardSelectionFragment"
                )
            }

            is FakeBankState -> {
                host.navigateTo(
                    FakeBankFragment(),
                    "FakeBankFragment"
                )
            }

            is Logger3 -> {
                host.showScreen(screenState.screen)
            }

            is CardsListState -> {
                val currentItems =
                    screenState.items

                val emissionJob =
                    host.lifecycleScope.launch {
                        EmissionsAuthLambda(
                            host,
                            currentItems
                        ).invoke()
                    }

                host.emissionJob?.cancel()
                host.emissionJob = emissionJob
            }

            is OneTimePassword -> {
                host.navigateTo(
                    OtpFragment(),
                    "OneTimePasswordFragment"
                )
            }

            is EmptyMqState -> {
                host.navigateTo(
                    UserProfileFragment(),
                    "UserProfileFragment"
                )
            }

            is LogoutState -> {
                host.navigateTo(
                    LogoutFragment(),
                    "LogoutFragment"
                )
            }

            is SpayStateDefaultFlag -> {
                host.navigateTo(
                    FraudReviewFragment(),
                    "FraudMonReviewFragment"
                )
            }

            is HelpersState -> {
                val helperState = screenState.helpers

                when (helperState) {

                    DefaultBase2.INSTANCE -> {
                        host.navigateTo(
                            NoMatchingCardsFragment(),
                            "NoMatchingCardsFragment"
                        )
                    }

                    is NoMatchingCardsState -> {
                        host.navigateTo(
                            NoMatchingCardsFragment(),
                            "NoMatchingCardsFragment"
                        )
                    }

                    EmptyState.INSTANCE -> {
                        host.navigateTo(
                            NoCardFragment(),
                            "NoCardFragment"
                        )
                    }

                    is HelpersRequiredState -> {
                        host.navigateTo(
                            HelpersFragment(),
                            "HelpersFragment"
                        )
                    }
                }
            }

            is PayBonusesError -> {
                host.navigateTo(
                    PayBonusesErrorFragment(),
                    "PayBonusesErrorFragment"
                )
            }

            is BindingErrorState -> {
                val errorString =
                    screenState.message

                host.navigateTo(
                    BindingErrorFragment().apply {
                        arguments = Bundle().apply {
                            putString("subTitle", errorString)
                        }
                    },
                    "PayBindingErrorFragment"
                )
            }

            is PhoneNumberState -> {
                val reason =
                    screenState.reason

                host.navigateTo(
                    PhoneNumberFragment().apply {
                        arguments = bundleOf(
                            "ARG_REASON" to reason.ordinal
                        )
                    },
                    "PhoneNumberFragment"
                )
            }

            is SpayBaseSingletonA -> {
                host.navigateTo(
                    PhoneNumberAuthWebFragment(),
                    "PhoneNumberAuthViaWebViewFragment"
                )
            }

            is TdsState -> {
                host.navigateTo(
                    TdsBindingFragment(),
                    "TDsBindingWebViewFragment"
                )
            }

            is SpayBaseSingletonE -> {
                host.navigateTo(
                    DivaricationFragment(),
                    "DivaricationFragment"
                )
            }
        }
    }
}
