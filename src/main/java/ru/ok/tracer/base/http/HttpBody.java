/*
 * Declares a body type whose only operation reports its content length as a long.
 */
package ru.ok.tracer.base.http;

public interface HttpBody {
    long getContentLength();
}
