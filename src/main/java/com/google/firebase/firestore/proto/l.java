/*
 * Each setter calls copyOnWrite, then hands the builder's instance, cast to m, to m's matching
 * static setter.
 */
package com.google.firebase.firestore.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;

// Builder for m.
public final class l extends GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {

	public l(com.google.protobuf.GeneratedMessageLite defaultInstance) {
		super(defaultInstance);
	}

	public final void a(java.lang.String name) {
		copyOnWrite();
		m.b((m) instance, name);
	}

	public final void b(com.google.protobuf.Timestamp version) {
		copyOnWrite();
		// m.c throws on a null version and sets bit 0 of bitField0_, marking it present.
		m.c((m) instance, version);
	}
}
