/*
 * Each of the four setters calls copyOnWrite, then passes the builder's instance, cast to p, and
 * its value to a static method of p.
 */
package com.google.firebase.firestore.proto;

import com.google.firestore.v1.d4;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;

// Builder for p.
public final class o extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

	public o(GeneratedMessageLite defaultInstance) {
		super(defaultInstance);
	}

	public final void a(d4 value) {
		copyOnWrite();
		p.c((p) instance, value);
	}

	public final void b(d4 value) {
		copyOnWrite();
		p.d((p) instance, value);
	}

	/**
	 * The int setter goes to p.b, so this builder's method letters don't match the letters of p's
	 * methods.
	 */
	public final void c(int value) {
		copyOnWrite();
		p.b((p) instance, value);
	}

	public final void d(com.google.protobuf.Timestamp timestamp) {
		copyOnWrite();
		p.e((p) instance, timestamp);
	}
}
