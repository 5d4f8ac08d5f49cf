/*
 * Declares a closeable body type with no operations beyond close.
 */
package ru.ok.tracer.base.http;

import java.io.Closeable;

public interface StreamBody extends Closeable {
}
