/*
 * Declares a Dsl wrapper over an Any builder, constructible only privately.
 */
package com.google.protobuf

public object AnyKt {
  public class Dsl private constructor(
    builder: com.google.protobuf.Any.Builder
  ) {
    public companion object
  }
}
