/*
 * Binds each MajorHelperBannerItem into a card view. The icon URL loads into the image, header and
 * text fill the title and description, and a click on the card passes the item to onCardClick.
 */
package app.spay

internal class CardItemDelegate(
    val onCardClick: CardClickHandler,
) : ViewHolderBinder<MajorHelperBannerItem, CardItemBinding>(
    CardItemBinding::inflate
) {
    override fun CardItemBinding.bind(item: MajorHelperBannerItem) {
        imageView.loadImageFromUrl(item.iconUrl)
        titleView.text = item.header
        descriptionView.text = item.text
        cardContainer.setTollerantClickListener { onCardClick.invoke(item) }
    }

    override fun isMatch(item: Any): Boolean = item is MajorHelperBannerItem

    override fun getItemId(item: MajorHelperBannerItem): Int = item.hashCode()
}
