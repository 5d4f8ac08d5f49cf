package app.spay

/** Removes the first item from [PhoneNumberViewModel.items]. */
fun RemoveFirstItemLambda(viewModel: PhoneNumberViewModel) {
    viewModel.items.value -= viewModel.items.value.first()
}
