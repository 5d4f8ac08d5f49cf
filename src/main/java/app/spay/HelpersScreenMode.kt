package app.spay

/** Base of the helper screens' modes. */
abstract class HelpersScreenMode
