/*
 * Holds a Bnpl button's display data. Every field has a default, and visibility defaults to true.
 */
package app.spay

import spay.sdk.domain.model.response.bnpl.ButtonBnpl

public data class BnplButtonData(
        public val numOfPayments: String? = null,
        public val payment: Long? = null,
        public val isButtonEnable: Boolean? = null,
        public val isButtonVisible: Boolean = true,
        public val bnplButton: ButtonBnpl? = null
)
