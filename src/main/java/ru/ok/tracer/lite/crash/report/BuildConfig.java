package ru.ok.tracer.lite.crash.report;

public final class BuildConfig {
}
