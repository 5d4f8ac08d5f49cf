/*
 * Emits one child as key:(...) into builder.a, keeping builder.b as the key path, d as the path
 * index and e as a flag that the next entry needs a leading comma, then recurses through g.b.
 */
package com.google.firebase.database.snapshot;

import com.google.firebase.database.core.utilities.Utilities;

import java.util.Stack;

// Writes each child's escaped key into the hash builder and descends into the child.
public final class e extends ChildrenNode$ChildVisitor {
  public final CompoundHash$CompoundHashBuilder a;

  public e(CompoundHash$CompoundHashBuilder builder) {
    this.a = builder;
  }

  @Override
  public final void b(b childName, Node childNode) {
    CompoundHash$CompoundHashBuilder builder = this.a;
    Stack currentKey = builder.b;
    builder.c();
    if (builder.e) {
      builder.a.append(",");
    }
    builder.a.append(Utilities.f(childName.a_4));
    builder.a.append(":(");
    // Append when the path is exactly d long; otherwise overwrite the entry a previous sibling
    // left at index d.
    if (builder.d == currentKey.size()) {
      currentKey.add(childName);
    } else {
      currentKey.set(builder.d, childName);
    }
    builder.d++;
    builder.e = false;
    // d is raised before the recursion and lowered after it, so nested keys use the next slot and
    // siblings reuse this one.
    g.b(childNode, builder);
    builder.d--;
    StringBuilder sb = builder.a;
    if (sb != null) {
      sb.append(")");
    }
    // Setting e makes the following sibling begin with a comma.
    builder.e = true;
  }
}
