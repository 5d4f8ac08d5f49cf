package app.spay

/** What the screens throw when their binding is read outside the view's lifecycle. */
object ViewBindingErrors {
    @JvmStatic
    val bindingNotInitialized: ViewBindingException get() = ViewBindingException.INSTANCE
}
