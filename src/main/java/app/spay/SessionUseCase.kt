package app.spay

/** Declared from [SessionUseCaseFactory], its only caller: built with these two dependencies. */
class SessionUseCase(session: SessionMarker, features: FeaturesHandler)
