/*
 * Command value wrapping a mutable ArrayList of BannerListState entries.
 */
package app.spay

import java.util.ArrayList

data class NoCardsBannerState(
    val bannerData: ArrayList<BannerListState>,
) : AbstractSpayCommand()
