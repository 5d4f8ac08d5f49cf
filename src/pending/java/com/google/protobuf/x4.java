/*
 * A final class implements several callback and function interfaces, and its instance methods
 * forward each call to a static helper in another class. The int field `a` is set once by the
 * constructor and is the only instance state. Three methods switch on `a` to choose a helper, and
 * the rest ignore it. The static methods `b` through `s` each build a message from their arguments
 * and throw, so none of them returns normally and a caller can raise a formatted exception with
 * one call.
 */
package com.google.protobuf;

import android.app.Activity;
import android.app.ActivityManager;
import android.telephony.SubscriptionManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.mbridge.msdk.playercommon.exoplayer2.ParserException;
import com.unity3d.ads.adplayer.FullScreenWebViewDisplay;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.B0;
import io.appmetrica.analytics.impl.B6;
import io.appmetrica.analytics.impl.G2;
import io.appmetrica.analytics.impl.Vd;
import io.appmetrica.analytics.impl.Xk;
import io.appmetrica.analytics.impl.cn;
import io.appmetrica.analytics.impl.ee;
import io.appmetrica.analytics.impl.ll;
import io.appmetrica.analytics.impl.qo;
import io.appmetrica.analytics.impl.ro;
import io.appmetrica.analytics.impl.to;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlinx.serialization.UnknownFieldException;

import org.json.JSONObject;

public final class x4 implements PurchasesUpdatedListener, com.my.tracker.obfuscated.f2, ActivityResultCallback, com.vungle.ads.internal.util.m, FunctionWithThrowable, ee, B6, to {

    // Selects which implementation the interface methods delegate to.
    public final int a;

    /**
     * One instance can be handed out as any of the implemented interfaces, but kind only changes
     * the result of a(B0), apply and the two-argument JSONObject method.
     */
    public x4(int kind) {
        this.a = kind;
    }

    public static void b() {
        throw new ClassCastException();
    }

    public static void c(int index) {
        throw new UnknownFieldException(index);
    }

    public static void d(int ch, long index) {
        // Casting to char makes the code point print as a character, so ch 65 at index 3 gives
        // "Failed writing A at index 3".
        throw new ArrayIndexOutOfBoundsException("Failed writing " + (char) ch + " at index " + index);
    }

    public static void e(int value, String str) throws ParserException {
        // The message is str followed by the decimal value, so str "bad " and value 7 give "bad
        // 7"; a null str throws NullPointerException from concat before the ParserException is
        // built.
        throw new ParserException(str.concat(String.valueOf(value)));
    }

    public static void f(Object obj) {
        throw new RejectedExecutionException(obj + " is shutting down");
    }

    public static void g(Object obj, int value) {
        // The leading empty string makes + a string concatenation, since Object plus int would not
        // compile.
        throw new IllegalArgumentException("" + obj + value);
    }

    public static void h(Object first, Object second, String str) {
        throw new IllegalStateException(str + first + second);
    }

    public static void i(Object obj, String str) throws SSLPeerUnverifiedException {
        throw new SSLPeerUnverifiedException(str.concat(String.valueOf(obj)));
    }

    public static void j(String str) throws ParserException {
        throw new ParserException(str);
    }

    public static void k(String str, long number, Object first, int value, Object second) {
        throw new IllegalArgumentException(str + number + first + value + second);
    }

    public static void l(String str, Object first, Object second, Object third) {
        throw new IllegalStateException(str + first + second + third);
    }

    public static void m(String str, Object[] args) {
        // A malformed pattern makes String.format throw its own IllegalFormatException, which is
        // itself an IllegalArgumentException.
        throw new IllegalArgumentException(String.format(str, args));
    }

    public static void n(StringBuilder sb, Object obj) {
        sb.append(obj);
        // This appends to the caller's builder, so the builder stays changed after the throw.
        throw new IllegalStateException(sb.toString().toString());
    }

    public static void o(StringBuilder sb, Object first, Object second, Object third) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        // AssertionError is an Error, so handlers that catch only Exception will not stop it.
        throw new AssertionError(sb.toString());
    }

    public static void p(int value, String str) {
        throw new IllegalStateException(str + value);
    }

    public static void q(Object first, Object second, String str) {
        throw new IllegalStateException(str + first + second);
    }

    public static void r(Object obj, String str) {
        throw new IllegalStateException((str + obj).toString());
    }

    public static void s(Object first, Object second, String str) {
        throw new IllegalStateException((str + first + second).toString());
    }

    @Override
    public Xk a(B0 b0) {
        // Kind 16 uses Vd.a, and every other kind uses Vd.b.
        switch (this.a) {
            case 16:
                return Vd.a(b0);
            default:
                return Vd.b(b0);
        }
    }

    @Override // io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
    public Object apply(Object obj) {
        // The default label sits between cases, but placement doesn't affect matching: 15 and 18
        // take their cases, and any other kind casts obj to SubscriptionManager, throwing
        // ClassCastException for another type.
        switch (this.a) {
            case 15:
                return G2.c((ActivityManager) obj);
            default:
                return ll.b((SubscriptionManager) obj);
            case 18:
                return cn.b((Activity) obj);
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        // The object is cast without checking, so a non-ActivityResult argument throws
        // ClassCastException.
        FullScreenWebViewDisplay.j((ActivityResult) obj);
    }

    @Override // com.android.billingclient.api.PurchasesUpdatedListener
    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        com.my.tracker.obfuscated.q0.d(billingResult, list);
    }

    @Override // com.vungle.ads.internal.util.m
    public ObjectInputStream a(InputStream inputStream) throws IOException {
        return com.vungle.ads.internal.util.n.a(inputStream);
    }

    @Override // com.my.tracker.obfuscated.f2
    public Object a() {
        return com.my.tracker.obfuscated.t2.e();
    }

    @Override
    public JSONObject a(JSONObject first, JSONObject second) {
        // Kind 21 merges through qo, and every other kind goes through ro.
        switch (this.a) {
            case 21:
                return qo.a(first, second);
            default:
                return ro.a(first, second);
        }
    }

    @Override
    public boolean a(Throwable th) {
        return io.appmetrica.analytics.impl.l2.a(th);
    }
}
