/*
 * Bundles many small callbacks behind one class. The int passed to either constructor is stored in
 * a_4, and each switching method uses it to pick a case; any value not listed falls to that
 * method's default branch. The cases cover storage listener dispatch, the choice of Firestore
 * component provider, report and session encoding, component factories, task continuations for
 * tokens, documents and messaging responses, and remote-config chaining. The three static helpers
 * build a message by concatenation and always throw. a_4 is final, so an instance behaves the same
 * on every call.
 */
package com.google.firebase.database.core.utilities.encoding;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.common.reflect.z;
import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.components.Qualified;
import com.google.firebase.components.e;
import com.google.firebase.components.o;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinkRegistrar;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.firestore.FirestoreRegistrar;
import com.google.firebase.firestore.core.MemoryComponentProvider;
import com.google.firebase.firestore.core.SQLiteComponentProvider;
import com.google.firebase.firestore.core.Transaction;
import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.util.Function;
import com.google.firebase.firestore.util.Util;
import com.google.firebase.firestore.util.k;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.internal.api.FirebaseNoSignedInUserException;
import com.google.firebase.messaging.n;
import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar;
import com.google.firebase.platforminfo.b;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.google.firebase.sessions.SessionEvent;
import com.google.firebase.storage.OnPausedListener;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageTask;
import com.google.firebase.storage.r;

import io.grpc.StatusException;
import io.grpc.StatusRuntimeException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.concurrent.ThreadPoolExecutor;

import kotlin.text.Charsets;

// Dispatches to one of several callbacks, chosen by the case number given at construction.
public final class a
    implements e,
        Function,
        Continuation,
        k,
        SuccessContinuation,
        com.google.android.datatransport.e,
        r {
  /**
   * Case selector read by the switch in each dispatching method; it stays fixed after
   * construction.
   */
  public final int a_4;

  public a(int kind) {
    this.a_4 = kind;
  }

  /**
   * Throws an IllegalArgumentException whose message is prefix, value, first, second and third
   * appended in that order. For example, prefix "n=", value 3 and parts "a", "b", "c" give
   * "n=3abc". It never returns normally.
   */
  public static void d(int value, String prefix, Object first, Object second, Object third) {
    String message = new StringBuilder(prefix).append(value).append(first).append(second).append(third).toString();
    throw new IllegalArgumentException(message);
  }

  /**
   * Throws a DatabaseException whose message is prefix followed by target's string form.
   */
  public static void e(Object target, String prefix) {
    target = new StringBuilder(prefix).append(target).toString();
    throw new DatabaseException((String) target);
  }

  /**
   * Throws a RuntimeException whose message is prefix followed by the three parts in order.
   */
  public static void f(String prefix, Object first, Object second, Object third) {
    prefix = new StringBuilder(prefix).append(first).append(second).append(third).toString();
    throw new RuntimeException(prefix);
  }

  @Override
  public void a(Object listener, Object snapshot) {
    // Only case 28 reports progress. Every other selector value is treated as a pause
    // notification.
    switch (a_4) {
      case 28:
        ((OnProgressListener) listener).onProgress((StorageTask.ProvideError) snapshot);
        return;
      default:
        ((OnPausedListener) listener).onPaused((StorageTask.ProvideError) snapshot);
        return;
    }
  }

  @Override
  public Object apply(Object value) {
    switch (a_4) {
      case 6:
        FirebaseFirestoreSettings settings = (FirebaseFirestoreSettings) value;
        // With persistence enabled the SQLite-backed provider is chosen; otherwise the
        // memory-backed one is.
        if (settings.isPersistenceEnabled()) {
          return new SQLiteComponentProvider(settings);
        }
        return new MemoryComponentProvider(settings);
      case 20:
        com.google.firebase.messaging.reporting.e report = (com.google.firebase.messaging.reporting.e) value;
        // The getClass calls serve as null checks, failing with NullPointerException on a null
        // report or encoder.
        report.getClass();
        z encoder = n.a_4;
        encoder.getClass();
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // An IOException is dropped, and the bytes written up to that point are returned, which
        // may be an empty array.
        try {
          encoder.c(report, output);
        } catch (IOException ignored) {
        }
        return output.toByteArray();
      default:
        SessionEvent sessionEvent = (SessionEvent) value;
        int loggerValue = EventGDTLogger.b;
        // The event is encoded to a string and returned as UTF-8 bytes after its type name is
        // logged at debug level.
        String encoded = com.google.firebase.sessions.z.b_3.j(sessionEvent);
        encoded.getClass();
        Log.d("EventGDTLogger", "Session Event Type: " + sessionEvent.a.name());
        return encoded.getBytes(Charsets.UTF_8);
    }
  }

  @Override
  public void b(Object value) {
    String legacyContent = (String) value;
  }

  @Override
  public Object c(o container) {
    // Picks the component factory for this selector; any unlisted value uses
    // FirebaseSessionsRegistrar.a.
    switch (a_4) {
      case 1:
        return TransportRegistrar.c(container);
      case 2:
        return TransportRegistrar.b(container);
      case 3:
        return TransportRegistrar.a(container);
      case 4:
        return FirebaseDynamicLinkRegistrar.a(container);
      case 7:
        return FirestoreRegistrar.a(container);
      case 16:
        return FirebaseInstallationsRegistrar.a(container);
      case 21:
        // Builds a b from what container.e returns for the platforminfo.a type, together with the
        // global library-version registrar.
        return new b(container.e(Qualified.a(com.google.firebase.platforminfo.a.class)),
            GlobalLibraryVersionRegistrar.getInstance());
      case 26:
        return FirebaseSessionsRegistrar.b(container);
      default:
        return FirebaseSessionsRegistrar.a(container);
    }
  }

  @Override
  public Object then(Task task) {
    // Checked exceptions are passed through undeclared.
    try {
      switch (a_4) {
        case 8:
          if (task.isSuccessful()) {
            // Success becomes a new task holding the token result's b(); failure becomes a failed
            // task carrying the same exception.
            return Tasks.forResult((((AppCheckTokenResult) task.getResult()).b()));
          }
          return Tasks.forException((task.getException()));
        case 10:
          Document document = (Document) task.getResult();
          // d() true returns the document and c() true returns null. Otherwise the lookup fails
          // with an UNAVAILABLE Firestore exception.
          if (document.d()) {
            return document;
          }
          if (document.c()) {
            return null;
          }
          String message =
              "Failed to get document from cache. (However, this document may exist on the server. Run again without setting source to CACHE to attempt to retrieve the document from the server.)";
          throw new FirebaseFirestoreException(message, FirebaseFirestoreException.Code.UNAVAILABLE);
        case 11:
          ThreadPoolExecutor executor = Transaction.g;
          if (task.isSuccessful()) {
            // The task's result is discarded and only success or failure is passed on.
            return Tasks.forResult(null);
          }
          return Tasks.forException(task.getException());
        case 13:
          SecureRandom random = Util.a_4;
          if (task.isSuccessful()) {
            return (Void) task.getResult();
          }
          // gRPC status exceptions are first converted through Util.i from their a field. A
          // Firestore exception is then rethrown as is, and anything else is wrapped with code
          // UNKNOWN, keeping the cause.
          Throwable t = task.getException();
          if (t instanceof StatusException) {
            StatusException statusException = (StatusException) t;
            t = Util.i(statusException.a);
          } else {
            if (t instanceof StatusRuntimeException) {
              StatusRuntimeException statusRuntimeException = (StatusRuntimeException) t;
              t = Util.i(statusRuntimeException.a);
            }
          }
          if (t instanceof FirebaseFirestoreException) {
            throw t;
          }
          throw new FirebaseFirestoreException(
              t.getMessage(), FirebaseFirestoreException.Code.UNKNOWN, t);
        case 14:
          task.getClass();
          if (task.isSuccessful()) {
            // A missing signed-in user yields a null token instead of an error; any other failure
            // is rethrown.
            return ((GetTokenResult) task.getResult()).getToken();
          } else {
            Exception exception = task.getException();
            if (!(exception instanceof FirebaseNoSignedInUserException)) {
              exception.getClass();
              throw exception;
            }
            return null;
          }
        case 17:
          // Cases 17 and 18 return fixed values and never inspect the task.
          return 403;
        case 18:
          return -1;
        default:
          // getResult(IOException.class) rethrows an IOException failure directly. Keys are
          // checked in a set order: "registration_id", then "unregistered", then "error".
          Bundle extras = (Bundle) task.getResult(IOException.class);
          if (extras != null) {
            String registrationId = extras.getString("registration_id");
            if (registrationId != null) {
              return registrationId;
            }
            registrationId = extras.getString("unregistered");
            if (registrationId != null) {
              return registrationId;
            }
            String error = extras.getString("error");
            // The error "RST" is reported as "INSTANCE_ID_RESET", and any other error string is
            // passed to okio.a.r verbatim.
            if ("RST".equals(error)) {
              okio.a.r("INSTANCE_ID_RESET");
              return null;
            } else if (error != null) {
              okio.a.r(error);
              return null;
            }
            // A bundle with none of the three keys is logged with a stack trace and reported as
            // "SERVICE_NOT_AVAILABLE", the same as a null bundle.
            Log.w("FirebaseMessaging", "Unexpected response: " + extras, new Throwable());
            okio.a.r("SERVICE_NOT_AVAILABLE");
            return null;
          }
          okio.a.r("SERVICE_NOT_AVAILABLE");
          return null;
      }
    } catch (Throwable thrown) {
      // Any throwable from the cases, checked ones included, leaves this method unchanged.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * The first argument is ignored; only the selector is kept.
   */
  public a(Object ignored, int kind) {
    this.a_4 = kind;
  }

  @Override
  public Task then(Object value) {
    switch (a_4) {
      case 15:
        AppCheckTokenResult tokenResult = (AppCheckTokenResult) value;
        tokenResult.getClass();
        // An error on the token result is only logged. The returned task still completes with b().
        if (tokenResult.a() != null) {
          Log.w("FirebaseContextProvider", "Error getting App Check token. Error: " + tokenResult.a());
        }
        return Tasks.forResult(tokenResult.b());
      case 22:
        // Cases 22 and 23 and the default delegate to FirebaseRemoteConfig static methods, each
        // casting the value to the type that method takes.
        return FirebaseRemoteConfig.g((ConfigFetchHandler.FetchResponse) value);
      case 23:
        return FirebaseRemoteConfig.d((ConfigContainer) value);
      default:
        return FirebaseRemoteConfig.f((ConfigFetchHandler.FetchResponse) value);
    }
  }

  // Rethrows any throwable without the compiler requiring it to be declared.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T erases to Throwable, so the cast is never checked and the original object propagates. The
    // declared return is never reached.
    throw (T) thrown;
  }
}
