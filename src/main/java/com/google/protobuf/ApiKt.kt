/*
 * Declares a Dsl wrapper over an Api builder, constructible only privately.
 */
package com.google.protobuf

public object ApiKt {
  public class Dsl private constructor(
    builder: com.google.protobuf.Api.Builder
  ) {
    public companion object
  }
}
