package com.google.firebase.firestore.proto;

import ads_mobile_sdk.s1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

public final class m extends GeneratedMessageLite implements MessageLiteOrBuilder {

	private static final m DEFAULT_INSTANCE;

	public static final int NAME_FIELD_NUMBER;

	private static volatile Parser<m> PARSER;

	public static final int VERSION_FIELD_NUMBER;

	// Bit 0 marks that version_ has been set.
	private int bitField0_;

	private String name_ = "";

	private Timestamp version_;

	static {
		NAME_FIELD_NUMBER = 1;
		VERSION_FIELD_NUMBER = 2;
		DEFAULT_INSTANCE = new m();
		GeneratedMessageLite.registerDefaultInstance(m.class, DEFAULT_INSTANCE);
	}

	public static com.google.firebase.firestore.proto.m a() {
		return DEFAULT_INSTANCE;
	}

	public static void b(com.google.firebase.firestore.proto.m message, java.lang.String name) {
		message.getClass();
		message.name_ = name;
	}

	public static void c(com.google.firebase.firestore.proto.m message, com.google.protobuf.Timestamp version) {
		message.getClass();
		version.getClass();
		message.version_ = version;
		message.bitField0_ |= 1;
	}

	public static com.google.firebase.firestore.proto.m d() {
		return DEFAULT_INSTANCE;
	}

	public static com.google.firebase.firestore.proto.l f() {
		return (com.google.firebase.firestore.proto.l) DEFAULT_INSTANCE.createBuilder();
	}

	@Override
	public final java.lang.Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
		switch (method) {
			case NEW_MUTABLE_INSTANCE:
				return new m();
			case NEW_BUILDER:
				return new l(a());
			case BUILD_MESSAGE_INFO: {
				Object[] objectArray = {"bitField0_", "name_", "version_"};
				return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
						"\0\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u1009\0", objectArray);
			}
			case GET_DEFAULT_INSTANCE:
				return DEFAULT_INSTANCE;
			case GET_PARSER: {
				Parser<m> parser = PARSER;
				if (parser == null) {
					Parser createdParser;
					synchronized (m.class) {
						createdParser = PARSER;
						if (createdParser == null) {
							createdParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
							PARSER = createdParser;
						}
					}
					return createdParser;
				}
				return parser;
			}
			case GET_MEMOIZED_IS_INITIALIZED:
				return (byte) 1;
			case SET_MEMOIZED_IS_INITIALIZED:
				return null;
			default:
				s1.q();
				return null;
		}
	}

	public final com.google.protobuf.Timestamp e() {
		Timestamp version = this.version_;
		return version == null ? Timestamp.getDefaultInstance() : version;
	}

	public final java.lang.String getName() {
		return this.name_;
	}
}
