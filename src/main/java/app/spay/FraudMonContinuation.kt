package app.spay
