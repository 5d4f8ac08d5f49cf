package ru.cydatia.sdk;

/** Takes the keyboard heights that {@link KeyboardHeightListener} measures. */
interface HeightSink {
}
