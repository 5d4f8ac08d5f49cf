package com.google.firebase.database.snapshot;

import com.google.firebase.database.collection.LLRBNode$NodeVisitor;

// Forwards each child to the visitor, inserting the b.d entry once before the first key that sorts after it.
public final class c extends LLRBNode$NodeVisitor {
  public final d c;
  public final ChildrenNode$ChildVisitor b_3;
  /**
   * Once this is set it stays true, so the b.d entry is inserted at most once.
   */
  public boolean a = false;

  public c(d node, ChildrenNode$ChildVisitor visitor) {
    this.c = node;
    this.b_3 = visitor;
  }

  @Override
  public final void a(Object key, Object value) {
    b childName = (b) key;
    Node childNode = (Node) value;
    boolean priorityChildVisited = this.a;
    ChildrenNode$ChildVisitor visitor = this.b_3;
    if (!priorityChildVisited) {
      b priorityChildName = b.d;
      // Insertion happens only before a key sorting strictly after b.d. If no such key exists,
      // this visitor never sends the entry.
      if (childName.a(priorityChildName) > 0) {
        this.a = true;
        visitor.b(priorityChildName, c.K());
      }
    }
    visitor.b(childName, childNode);
  }
}
