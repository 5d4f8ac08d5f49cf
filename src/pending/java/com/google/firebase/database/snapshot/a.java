/*
 * c() returns the int given at construction, compareTo casts its argument to b and defers to the
 * inherited a(b), and toString wraps a_4 in IntegerChildName("...").
 */
package com.google.firebase.database.snapshot;

// A child name that also carries an integer value.
public final class a extends b {
  public final int f;

  public a(String name, int intValue) {
    super(name);
    this.f = intValue;
  }

  @Override
  public final int c() {
    return f;
  }

  @Override
  public final int compareTo(Object other) {
    return a((b) other);
  }

  @Override
  public final String toString() {
    return unnamed.Strings.concat(new StringBuilder("IntegerChildName(\""), a_4, "\")");
  }
}
