/*
 * Packs many unrelated roles into one class: the constructor sets the kind tag `a` and fills the
 * untyped slots b, c and d, and each method casts those slots back to the types its role expects.
 * The roles are a reflective type variable (kind 0), sizing for an extended floating action button
 * (kind 3), a delayed task on a Firestore AsyncQueue (kind 8), a one-shot continuation resumer
 * (kind 10), a Firebase Auth task continuation (kind 5), an install-referrer listener, a Facebook
 * graph-me callback, a protobuf encoder entry point and a mutation builder. A method called on an
 * instance whose slots were filled for another role fails at its first cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.google.common.reflect

import android.os.Bundle
import android.view.ViewGroup
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.facebook.FacebookException
import com.facebook.internal.Utility
import com.facebook.login.GetTokenLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.LoginMethodHandler
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.common.collect.r1
import com.google.common.collect.r4
import com.google.firebase.auth.ActionCodeSettings
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.encoders.EncodingException
import com.google.firebase.firestore.model.DocumentKey
import com.google.firebase.firestore.model.ObjectValue
import com.google.firebase.firestore.model.mutation.FieldMask
import com.google.firebase.firestore.model.mutation.PatchMutation
import com.google.firebase.firestore.model.mutation.SetMutation
import com.google.firebase.firestore.util.Assert
import com.google.firebase.firestore.util.AsyncQueue
import com.unity3d.ads.core.data.datasource.AndroidInstallReferrerDataSource
import com.unity3d.ads.core.data.manager.TransactionEventManager
import com.unity3d.ads.core.data.model.exception.TransactionException
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.lang.reflect.GenericDeclaration
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.net.URL
import java.util.concurrent.ScheduledFuture
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

open class z : Utility.GraphMeRequestWithCacheCallback, com.google.android.material.floatingactionbutton.i,
    Continuation<Any?, Any?>, InstallReferrerStateListener, com.unity3d.services.store.gpbl.listeners.a,
    com.unity3d.services.store.gpbl.listeners.c {

    // Selects the behaviour of equals, hashCode and toString.
    @JvmField
    val a: Int

    /**
     * First slot; depending on the role it holds the generic declaration, the state flow, the
     * runnable, the URL, the action code settings, the encoder map, the bundle or the referrer
     * data source.
     */
    @JvmField
    var b: Any? = null

    @JvmField
    var c: Any? = null

    @JvmField
    var d: Any? = null

    /**
     * Kind 0 passes the bounds and a label to c0.a before storing the declaration, the name and
     * the r1.A result built from the bounds.
     */
    constructor(genericDeclaration: GenericDeclaration, name: String, bounds: Array<Type>) {
        a = 0
        c0.a(bounds, "bound for type variable")
        b = genericDeclaration
        c = name
        d = r1.A(
            bounds
        )
    }

    /**
     * Lets the caller pick the kind and fill the slots positionally, as the encoder, the mutation
     * builder, the referrer listener and the Facebook callback read them.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        a = kind
        b = first
        c = second
        d = third
    }

    /**
     * Sets only the kind and leaves all three slots null.
     */
    constructor(value: Int) {
        this.a = value
    }

    constructor(button: ExtendedFloatingActionButton, size: com.google.firebase.iid.f, wrapContent: com.tencent.open.log.c) {
        a = 3
        d = button
        b = size
        c = wrapContent
    }

    constructor(url: URL, request: com.google.android.datatransport.cct.internal.n, apiKey: String) {
        a = 2
        b = url
        d = request
        c = apiKey
    }

    constructor(user: FirebaseUser, text: String, actionCodeSettings: ActionCodeSettings) {
        a = 5
        c = text
        b = actionCodeSettings
        d = user
    }

    constructor(cancellableContinuation: CancellableContinuationImpl<Unit>, transactionEventManager: TransactionEventManager) {
        a = 10
        c = cancellableContinuation
        d = transactionEventManager
        b = MutableStateFlow(false)
    }

    /**
     * The scheduled future in c stays null here, so a() cancels nothing until a future is stored
     * there.
     */
    constructor(asyncQueue: AsyncQueue, runnable: Runnable) {
        a = 8
        d = asyncQueue
        this.b = runnable
    }

    /**
     * Calls the queue's d() first, then, if a future is pending, cancels it without interrupting a
     * running task and takes this task off the queue through d().
     */
    fun a() {
        (this.d as AsyncQueue).d()
        // The check is needed because d() asserts that the future is non-null.
        if (this.c as ScheduledFuture<*>? != null) {
            (this.c as ScheduledFuture<*>).cancel(false)
            d()
        }
    }

    override fun b(): Int {
        return (this.d as ExtendedFloatingActionButton).h_2
    }

    @Throws(IOException::class)
    fun c(`object`: Any?, stream: ByteArrayOutputStream) {
        // b maps classes to object encoders, c holds the value encoder map and d the fallback
        // encoder; all are handed to the proto context.
        val objectEncoders = this.b as HashMap<Class<*>?, com.google.firebase.encoders.c<*>?>
        val context = com.google.firebase.encoders.proto.f(
            stream,
            objectEncoders,
            this.c as HashMap<Class<*>?, *>,
            this.d as com.google.firebase.encoders.c<Any?>
        )
        // A null object writes nothing to the stream.
        if (`object` == null) {
            return
        }

        // The lookup uses the exact runtime class, so a subclass without its own entry reaches the
        // exception.
        val valueEncoder = objectEncoders[`object`.javaClass] as com.google.firebase.encoders.a<Any, Any>?
        if (valueEncoder != null) {
            valueEncoder.encode(`object`, context)
            return
        }

        throw EncodingException(
            "No encoder for " + `object`.javaClass.toString()
        )
    }

    fun d() {
        Assert.b(
            this.c as ScheduledFuture<*>? != null,
            "Caller should have verified scheduledFuture is non-null."
        )
        // Clearing the future first means a later a() sees null and does not cancel or remove this
        // task a second time.
        this.c = null
        val removed = (this.d as AsyncQueue).b.remove(this)
        Assert.b(removed, "Delayed task not found.")
    }

    /**
     * With a field mask it builds a patch that touches only the masked fields; without one it
     * builds a set mutation for the whole document.
     */
    fun e(
        key: DocumentKey,
        precondition: com.google.firebase.firestore.model.mutation.d
    ): com.google.firebase.firestore.model.mutation.c {
        val fieldMask = c as FieldMask?
        val value = b as ObjectValue
        val fieldTransforms = d as List<Nothing>
        return if (fieldMask != null) {
            PatchMutation(key, value, fieldMask, precondition, fieldTransforms)
        } else SetMutation(key, value, precondition, fieldTransforms)
    }

    /**
     * Kind 0 compares as a type variable; every other kind falls back to identity.
     */
    override fun equals(other: Any?): Boolean {
        when (a) {
            0 -> {
                val genericDeclaration = b as GenericDeclaration
                val name = c as String
                // When x.a is set, only proxy objects whose handler is an a0 can be equal, and
                // then name, declaration and bounds must all match.
                if (x.a) {
                    if (other != null && Proxy.isProxyClass(other.javaClass)) {
                        val handler = Proxy.getInvocationHandler(other)
                        if (handler !is a0) return false
                        val otherVariable = handler.a_4
                        if (name == otherVariable.c as String
                            && genericDeclaration == otherVariable.b as GenericDeclaration
                            && this.d as r4 == otherVariable.d as r4
                        ) return true
                    }

                    // In this mode any non-proxy object is unequal, even a real TypeVariable.
                    return false
                } else if (other !is TypeVariable<*>) return false
                val variable = other
                // A plain TypeVariable matches on name and declaration alone; the bounds are
                // ignored.
                return if (name == variable.name && genericDeclaration == variable.genericDeclaration) true else false
            }

            else -> return super.equals(other)
        }
    }

    /**
     * A stored size of 0 becomes -2, which ViewGroup reads as WRAP_CONTENT; for example n = 0 and
     * o_2 = 120 give (-2, 120).
     */
    override fun f(): ViewGroup.LayoutParams {
        val button = d as ExtendedFloatingActionButton
        var width = button.n
        if (width == 0) {
            width = -2
        }
        var height = button.o_2
        if (height == 0) {
            height = -2
        }
        return ViewGroup.LayoutParams(width, height)
    }

    /**
     * Resumes the continuation with success at most once across g and h: the compare-and-set loop
     * flips the flag to true, and only the caller that saw false resumes. If g runs before h, g
     * resumes and h finds true and does nothing.
     */
    fun g() {
        val cont: CancellableContinuationImpl<Unit> = c as CancellableContinuationImpl<Unit>

        if (cont.isActive) {
            val flow: MutableStateFlow<Boolean> = b as MutableStateFlow<Boolean>

            var canResume: Boolean
            do {
                val prev: Boolean = flow.value
                canResume = !prev
            } while (!flow.compareAndSet(prev, true))

            if (canResume) {
                cont.resumeWith(Result.success(Unit))
            }

        }
    }

    override fun getHeight(): Int {
        val button = this.d as ExtendedFloatingActionButton
        val h: Int
        // A height of -1 takes the height from the size object in b. A height of 0 or -2 takes the
        // measured height of the button reached through c.b. Any other value is used as it is, so
        // 48 gives 48.
        h = if (button.o_2 != -1) {
            if (button.o_2 == 0 || button.o_2 == -2) {
                ((c as com.tencent.open.log.c).b as ExtendedFloatingActionButton).measuredHeight
            } else {
                button.o_2
            }
        } else {
            (b as com.google.firebase.iid.f).height
        }
        return h
    }

    override fun getWidth(): Int {
        val button = d as ExtendedFloatingActionButton
        val width: Int
        // Same rule as getHeight, except that the 0 and -2 cases read width straight from c.
        width = if (button.n != -1) {
            if (button.n == 0 || button.n == -2) {
                (c as com.tencent.open.log.c).width
            } else {
                button.n
            }
        } else {
            (b as com.google.firebase.iid.f).width
        }
        return width
    }

    /**
     * Uses the same once-only guard as g but resumes with the given error.
     */
    fun h(error: TransactionException) {
        val cont: CancellableContinuationImpl<Unit> = c as CancellableContinuationImpl<Unit>

        if (cont.isActive) {
            val flow: MutableStateFlow<Boolean> = b as MutableStateFlow<Boolean>

            var canResume: Boolean
            do {
                val prev: Boolean = flow.value
                canResume = !prev
            } while (!flow.compareAndSet(prev, true))

            if (canResume) {
                cont.resumeWith(Result.failure(error))
            }

        }
    }

    override fun hashCode(): Int {
        when (a) {
            // Hashes only the declaration and the name, so objects that equals accepts on those
            // two fields get the same hash.
            0 -> return (b as GenericDeclaration).hashCode() xor (c as String).hashCode()
            else -> return super.hashCode()
        }
    }

    override fun l(): Int {
        return (d as ExtendedFloatingActionButton).g
    }

    /**
     * Reports a failed result with the exception's message, or a null message when the error is
     * null.
     */
    override fun onFailure(error: FacebookException?) {
        val handler: LoginMethodHandler = c as GetTokenLoginMethodHandler

        handler.d().c(
            LoginClient.Result.Companion.b(
                LoginClient.Result.i,
                handler.d().g,
                "Caught exception",
                error?.message
            )
        )
    }

    /**
     * A dropped service connection is handed straight to the data source's a with the pending
     * continuation.
     */
    override fun onInstallReferrerServiceDisconnected() {
        AndroidInstallReferrerDataSource.a(
            this.b as AndroidInstallReferrerDataSource,
            this.d as CancellableContinuationImpl<Any?>
        )
    }

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        val continuation: CancellableContinuationImpl<Any?> = d as CancellableContinuationImpl<Any?>
        val referrerClient: InstallReferrerClient = c as InstallReferrerClient
        val referrerDataSource: AndroidInstallReferrerDataSource =
            b as AndroidInstallReferrerDataSource

        // Code 0 is the referrer client's OK response. Any other code ends the connection and
        // calls a.
        when (responseCode) {
            0 -> {
                val job = referrerDataSource.c_3.launch(
                    block = com.unity3d.ads.core.data.datasource.g(
                        referrerClient, referrerDataSource, continuation, null
                    ) as suspend CoroutineScope.() -> Unit
                )
                // If the launched job is already inactive, for example because the scope was
                // cancelled, the connection is closed and a is called, so the continuation is not
                // left waiting.
                if (!job.isActive) {
                    try {
                        referrerClient.endConnection()
                    } catch (e: Throwable) {
                    }
                    AndroidInstallReferrerDataSource.a(referrerDataSource, continuation)
                }
            }

            else -> {
                try {
                    referrerClient.endConnection()
                } catch (e: Throwable) {
                }
                AndroidInstallReferrerDataSource.a(referrerDataSource, continuation)
            }
        }
    }

    override fun onSuccess(jsonObject: JSONObject?) {
        val extras: Bundle = b as Bundle
        val handler: GetTokenLoginMethodHandler = c as GetTokenLoginMethodHandler

        try {
            // A null JSON object stores a null user id. A missing "id" key throws JSONException,
            // which is reported as a failed result.
            extras.putString("com.facebook.platform.extra.USER_ID", jsonObject?.getString("id"))

            handler.o(d as LoginClient.Request, extras)
        } catch (e: JSONException) {
            handler.d().c(
                LoginClient.Result.Companion.b(
                    LoginClient.Result.i,
                    handler.d().g,
                    "Caught exception",
                    e.message
                )
            )
        }

    }

    /**
     * task.result throws if the token task failed, and checkNotNull rejects a null token. The
     * token is then passed with the text and the settings to zza on the auth instance for the
     * user's app.
     */
    override fun then(task: Task<Any?>): Any? {
        return FirebaseAuth.getInstance((this.d as FirebaseUser).zza()).zza(
            Preconditions.checkNotNull(
                (task.result as GetTokenResult).token
            ), this.c as String, this.b as ActionCodeSettings
        )
    }

    public override fun toString(): String {
        when (a) {
            // Kind 0 prints just the variable's name.
            0 -> return c as String
            else -> return super.toString()
        }
    }

}
