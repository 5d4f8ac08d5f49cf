package ru.ok.tracer.lite;

public final class BuildConfig {
}
