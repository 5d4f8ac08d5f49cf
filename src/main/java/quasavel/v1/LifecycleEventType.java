/*
 * Defines lifecycle event types as protobuf lite enum constants, each holding its wire number;
 * getNumber and forNumber convert between constants and numbers, and both leave UNRECOGNIZED out.
 */
package quasavel.v1;

import com.google.protobuf.Internal;

public enum LifecycleEventType implements Internal.EnumLite {
  LIFECYCLE_EVENT_TYPE_UNSPECIFIED(0),
  LIFECYCLE_EVENT_TYPE_BACKGROUND(1),
  LIFECYCLE_EVENT_TYPE_FOREGROUND(2),
  UNRECOGNIZED(-1);

  public final int number;

  private LifecycleEventType(int number) {
    this.number = number;
  }

  @Override
  public final int getNumber() {
    if (this != UNRECOGNIZED) {
      return number;
    }
    androidx.room.h.p("Can't get the number of an unknown enum value.");
    return 0;
  }

  /** The constant for a wire number, or null for a number it has none for. */
  public static LifecycleEventType forNumber(int number) {
    for (LifecycleEventType type : values()) {
      // Because UNRECOGNIZED is skipped, forNumber(-1) returns null rather than UNRECOGNIZED;
      // forNumber(2), for example, returns LIFECYCLE_EVENT_TYPE_FOREGROUND.
      if (type != UNRECOGNIZED && type.number == number) {
        return type;
      }
    }
    return null;
  }
}
