package ru.cydatia.sdk;

import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps the keyboard height samples ({"t": time, "height": px}) that the layout listener takes. */
final class KeyboardCollector implements HeightSink {
    final List<JSONObject> heightSamples = new CopyOnWriteArrayList<>();
}
