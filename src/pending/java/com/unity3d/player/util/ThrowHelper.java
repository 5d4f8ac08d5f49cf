/*
 * Collects static helpers that assemble an exception message from their arguments in parameter
 * order and then throw. None of them returns normally, so a caller can end a branch with a single
 * call. Instances carry an integer kind that several interface methods switch on to choose which
 * static function receives the argument. The Throwable and InputStream methods ignore kind and
 * always delegate to one target. An instance is therefore meaningful only for the method whose
 * kind it was built with, and apply also requires an argument of the type its branch casts to.
 */
package com.unity3d.player.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.telephony.SubscriptionManager;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.B0;
import io.appmetrica.analytics.impl.B6;
import io.appmetrica.analytics.impl.G2;
import io.appmetrica.analytics.impl.Vd;
import io.appmetrica.analytics.impl.Xk;
import io.appmetrica.analytics.impl.cn;
import io.appmetrica.analytics.impl.ee;
import io.appmetrica.analytics.impl.l2;
import io.appmetrica.analytics.impl.ll;
import io.appmetrica.analytics.impl.qo;
import io.appmetrica.analytics.impl.ro;
import io.appmetrica.analytics.impl.to;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.NoSuchElementException;
import java.util.concurrent.RejectedExecutionException;

import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;

import kotlinx.serialization.UnknownFieldException;

import org.json.JSONObject;

// Shared throw helpers; the instance methods dispatch on kind to the matching callback.
public final class ThrowHelper implements com.vungle.ads.internal.util.m, FunctionWithThrowable, ee, B6, to {
    /**
     * Fixed at construction; any value that a switch does not list takes that switch's default
     * branch.
     */
    public final int kind;
    public ThrowHelper(int kind) {
        this.kind = kind;
    }

    public static void throwClassCastException() { throw new ClassCastException(); }
    public static void throwUnknownField(int index) { throw new UnknownFieldException(index); }

    // String building + throw:
    public static void throwIndexOutOfBounds(int len, int index, Object unused) {
        // len only sizes the builder. The message is the third argument followed by index, so
        // "size 3, index " and 5 give "size 3, index 5".
        throw new IndexOutOfBoundsException(new StringBuilder(len).append(unused).append(index).toString());
    }

    public static void throwIllegalArgument(int sep, String prefix, Object unused) {
        // sep is appended as a character, not a number, so 41 adds ')' after the prefix and the
        // object.
        throw new IllegalArgumentException(new StringBuilder(prefix).append(unused).append((char) sep).toString());
    }

    public static void throwRejectedExecution(Object unused) {
        // Builds the same message form that HandlerExecutor.execute uses.
        throw new RejectedExecutionException(unused + " is shutting down");
    }

    public static void throwIllegalArgumentDetailed(Object unused, int sep, int index, String prefix) {
        // Here sep is appended as a decimal int, unlike in throwIllegalArgument.
        throw new IllegalArgumentException(new StringBuilder(prefix).append(sep).append(unused).append(index).toString());
    }

    public static void throwIllegalStateWith(Object first, Object second, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).toString().toString());
    }

    public static void throwIllegalState(Object unused, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(unused).toString().toString());
    }

    public static void throwIllegalArgumentFormatted(String prefix, long first, Object second, int third, Object fourth) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString());
    }

    public static void throwIllegalStateFormatted(String prefix, Object first, Object second, Object third) {
        throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).append(third).toString());
    }

    public static void throwFormattedIllegalArgument(String format, Object[] args) {
        // If format does not match args, String.format throws an IllegalFormatException instead.
        throw new IllegalArgumentException(String.format(format, args));
    }

    public static void throwIllegalStateAppended(StringBuilder builder, Object unused) {
        // Mutates the caller's builder before throwing.
        builder.append(unused);
        throw new IllegalStateException(builder.toString().toString());
    }

    public static void throwAssertionError(StringBuilder builder, Object first, Object second, Object third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        throw new AssertionError(builder.toString());
    }

    public static void throwNoSuchElement(Object unused) {
        throw new NoSuchElementException("Progression " + unused + " is empty.");
    }

    public static void throwIllegalArgumentConcat(Object first, Object second, String prefix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    public static void throwUnsupportedOperation(Object unused, String prefix) {
        throw new UnsupportedOperationException(new StringBuilder(prefix).append(unused).toString());
    }

    public static void throwReflectionError(String prefix, Object first, Object second, Object third) {
        // Closes the message with ')' after the three parts.
        throw new KotlinReflectionInternalError(new StringBuilder(prefix).append(first).append(second).append(third).append(')').toString());
    }

    public static void throwLessThanMinimum(StringBuilder builder, Object minimum) {
        // For a builder holding "count 2" and a minimum of 5, the message is "count 2 is less than
        // minimum 5.".
        builder.append((Object)" is less than minimum ");
        builder.append(minimum);
        builder.append('.');
        throw new IllegalArgumentException(builder.toString());
    }

    public static void throwReflectionErrorShort(Object unused, String prefix) {
        throw new KotlinReflectionInternalError(new StringBuilder(prefix).append(unused).toString());
    }

    public static void throwReflectionErrorWithClose(String prefix, Object first, Object second, Object third) {
        throw new KotlinReflectionInternalError(new StringBuilder(prefix).append(first).append(second).append(third).append(')').toString());
    }

    public static void throwReflectionErrorSimple(Object unused, String prefix) {
        throw new KotlinReflectionInternalError(new StringBuilder(prefix).append(unused).toString());
    }

    @Override
    public Xk a(B0 scope) {
        int i = kind;
        // Kind 5 goes to Vd.a, and every other kind goes to Vd.b.
        switch (i) {
            case 5 -> {
                return Vd.a(scope);
            }
            default -> {
                return Vd.b(scope);
            }
        }
    }

    @Override
    public boolean a(Throwable throwable) {
        // Ignores kind; the result comes straight from l2.a.
        return l2.a(throwable);
    }

    @Override
    public Object apply(Object arg) {
        int i = kind;
        // Each branch casts arg to its own type, so a mismatched argument throws
        // ClassCastException. Kind 4 expects an ActivityManager, 7 an Activity, and anything else
        // a SubscriptionManager.
        switch (i) {
            case 4 -> {
                return G2.c((ActivityManager) arg);
            }
            case 7 -> {
                return cn.b((Activity) arg);
            }
            default -> {
                return ll.b((SubscriptionManager) arg);
            }
        }
    }

    @Override
    public JSONObject a(JSONObject event, JSONObject other) {
        int i = kind;
        // Kind 10 goes to qo.a and every other kind to ro.a, with both JSON arguments passed
        // through in order.
        switch (i) {
            case 10 -> {
                return qo.a(event, other);
            }
            default -> {
                return ro.a(event, other);
            }
        }
    }

    @Override
    public ObjectInputStream a(InputStream arg) throws IOException {
        // Ignores kind and forwards the stream unchanged.
        return com.vungle.ads.internal.util.n.a(arg);
    }

}
