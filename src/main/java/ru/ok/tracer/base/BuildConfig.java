package ru.ok.tracer.base;

public final class BuildConfig {
}
