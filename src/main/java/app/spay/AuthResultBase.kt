package app.spay

/** Base of the results the wallet's sign-in and session steps hand on (session, bonuses, revoke). */
abstract class AuthResultBase
