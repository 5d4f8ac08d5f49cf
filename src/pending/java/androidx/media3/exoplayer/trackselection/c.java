/*
 * Holds a kind code and up to four captured objects, and when one of its callback interfaces fires
 * it casts the objects to the types that callback expects and hands them on to a static or
 * instance method. Each interface method reads the slots in its own way, so one slot means
 * different things in different uses, and a wrong cast fails with ClassCastException. Only apply
 * and then branch on kind; the other methods ignore it. Three methods do their work inline:
 * completing a first-user task once, applying field transforms into a local mutation batch with
 * overlays, and turning a login result bundle into an access token or a failure.
 */
package androidx.media3.exoplayer.trackselection;

import android.app.Activity;
import android.graphics.Point;
import android.os.Bundle;

import androidx.media3.common.TrackGroup;

import com.airbnb.lottie.u;
import com.applovin.impl.l;
import com.applovin.impl.m0;
import com.applovin.impl.n;
import com.applovin.impl.n2;
import com.applovin.impl.o;
import com.applovin.impl.sdk.ad.b;
import com.applovin.impl.v2;
import com.applovin.impl.w2;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.facebook.AccessToken;
import com.facebook.FacebookException;
import com.facebook.Profile;
import com.facebook.appevents.InternalAppEventsLogger;
import com.facebook.internal.PlatformServiceClient;
import com.facebook.internal.Utility;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.facebook.login.LoginLogger;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginMethodHandler;
import com.facebook.z;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.FirebaseApp;
import com.google.firebase.Timestamp;
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;
import com.google.firebase.components.Qualified;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.auth.User;
import com.google.firebase.firestore.core.AsyncEventListener;
import com.google.firebase.firestore.core.EventManager;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.Query;
import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.local.f;
import com.google.firebase.firestore.local.v;
import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.ObjectValue;
import com.google.firebase.firestore.model.SnapshotVersion;
import com.google.firebase.firestore.model.mutation.FieldMask;
import com.google.firebase.firestore.model.mutation.FieldTransform;
import com.google.firebase.firestore.model.mutation.MutationBatch;
import com.google.firebase.firestore.model.mutation.PatchMutation;
import com.google.firebase.firestore.util.Assert;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.firestore.util.Function;
import com.google.firebase.firestore.util.i;
import com.google.firebase.firestore.util.j;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallOptions;
import com.google.firebase.heartbeatinfo.g;
import com.google.firestore.v1.Value;

import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Shared callback holder: each interface method interprets the four captured objects in its own way,
 * and {@code kind} selects the variant where one interface method serves several call sites.
 */
public final class c implements DefaultTrackSelector.TrackInfo.Factory, w2.a, com.applovin.impl.d.b,
		UserMessagingPlatform.OnConsentFormLoadSuccessListener,
		com.applovin.impl.sdk.d.c,
		PlatformServiceClient.CompletedListener,
		com.google.firebase.components.e,
		Function,
		i,
		j,
		Continuation {
	/**
	 * Read only by apply (7) and then (11); the login constructor fixes it at 5, which neither of
	 * those branches tests.
	 */
	public final int kind;
	/**
	 * The slots have no fixed type; each callback casts them to its own parameter list, so callers
	 * must fill them in the order that callback reads them.
	 */
	public final Object primary;
	public final Object secondary;
	public final Object tertiary;
	public final Object quaternary;

	/**
	 * Stores the slots in argument order, so obj goes to primary and obj4 goes to quaternary.
	 */
	public c(int i, Object obj, Object obj2, Object obj3, Object obj4) {
		this.kind = i;
		this.primary = obj;
		this.secondary = obj2;
		this.tertiary = obj3;
		this.quaternary = obj4;
	}

	/**
	 * Puts loginLogger in primary and loggerId in secondary, the reverse of the parameter order,
	 * to match the slot layout that completed reads.
	 */
	public c(String loggerId, LoginLogger loginLogger, z callback, String applicationId) {
		this.kind = 5;
		this.secondary = loggerId;
		this.primary = loginLogger;
		this.tertiary = callback;
		this.quaternary = applicationId;
	}

	/**
	 * Builds a DefaultFirebaseAppCheck from the container: the four Qualified keys pick, in order,
	 * three Executors and one ScheduledExecutorService, so swapping slots would pass the wrong
	 * executor to each constructor position.
	 */
	@Override // com.google.firebase.components.e
	public final Object c(com.google.firebase.components.o container) {
		Qualified qualified = (Qualified) this.primary;
		Qualified qualified2 = (Qualified) this.secondary;
		Qualified qualified3 = (Qualified) this.tertiary;
		Qualified qualified4 = (Qualified) this.quaternary;
		return new DefaultFirebaseAppCheck((FirebaseApp) container.a(FirebaseApp.class),
				container.b(g.class),
				(Executor) container.g(qualified),
				(Executor) container.g(qualified2),
				(Executor) container.g(qualified3),
				(ScheduledExecutorService) container.g(qualified4));
	}

	@Override // com.applovin.impl.w2.a
	public final void a(n2 entry, v2 item) {
		l.d((l) this.primary, (com.applovin.impl.sdk.l) this.secondary, (n) this.tertiary,
				(o) this.quaternary, entry, item);
	}

	/**
	 * The activity is cast to MaxDebuggerAdUnitDetailActivity, so any other Activity type throws
	 * ClassCastException; the slots go first, in their stored order.
	 */
	@Override // com.applovin.impl.d.b
	public final void a(Activity activity) {
		l.b((v2) this.primary, (n) this.secondary, (o) this.tertiary,
				(com.applovin.impl.sdk.l) this.quaternary, (MaxDebuggerAdUnitDetailActivity) activity);
	}

	@Override // com.applovin.impl.sdk.d.c
	public final void a(b ad, String value) {
		com.applovin.impl.sdk.e.a((com.applovin.impl.sdk.e) this.primary,
				(com.applovin.impl.sdk.e.a) this.secondary,
				(com.applovin.impl.sdk.d.a) this.tertiary,
				(com.applovin.impl.u) this.quaternary, ad, value);
	}

	/**
	 * kind 7 routes through DocumentReference.c with a core Query in primary; any other kind
	 * routes through the public Query.a, so primary must then be a
	 * com.google.firebase.firestore.Query. The FirestoreClient arrives as the argument, not from a
	 * slot.
	 */
	@Override // com.google.firebase.firestore.util.Function
	public final Object apply(Object obj) {
		switch (this.kind) {
			case 7:
				return DocumentReference.c((Query) this.primary,
						(EventManager.ListenOptions) this.secondary,
						(AsyncEventListener) this.tertiary,
						(Activity) this.quaternary, (FirestoreClient) obj);
			default:
				return com.google.firebase.firestore.Query.a((com.google.firebase.firestore.Query) this.primary,
						(EventManager.ListenOptions) this.secondary,
						(AsyncEventListener) this.tertiary,
						(Activity) this.quaternary, (FirestoreClient) obj);
		}
	}

	/**
	 * compareAndSet lets only the first call flip the flag from false to true and fulfil the task;
	 * every later user is posted to the async queue as a core.a task of kind 3 with the client.
	 * Example: calls with users A then B give the task result A and queue B.
	 */
	@Override
	public final void b(Object obj) {
		FirestoreClient firestoreClient = (FirestoreClient) this.primary;
		AtomicBoolean atomicBoolean = (AtomicBoolean) this.secondary;
		TaskCompletionSource<User> taskCompletionSource = (TaskCompletionSource) this.tertiary;
		AsyncQueue asyncQueue = (AsyncQueue) this.quaternary;
		User user = (User) obj;
		if (atomicBoolean.compareAndSet(false, true)) {
			// Checks that nothing else completed the task before the flag was first flipped.
			Assert.b(!taskCompletionSource.getTask().isComplete(), "Already fulfilled first user task");
			taskCompletionSource.setResult(user);
		} else {
			asyncQueue.a(new com.google.firebase.firestore.core.a(3, firestoreClient, user));
		}
	}

	@Override // androidx.media3.exoplayer.trackselection.DefaultTrackSelector.TrackInfo.Factory
	public final List create(int i, TrackGroup trackGroup, int[] iArr) {
		return DefaultTrackSelector.d((DefaultTrackSelector.Parameters) this.primary,
				(String) this.secondary, (int[]) this.tertiary, (Point) this.quaternary, i, trackGroup, iArr);
	}

	/**
	 * Runs a local write of the mutations in list at the timestamp: it reads the stored documents
	 * for the key set and applies overlays, turns transform results into extra patches, appends a
	 * batch, saves per-key overlays under the batch id, and returns the overlaid documents with
	 * that id through f.a.
	 */
	@Override
	public final Object get_2() {
		LocalStore localStore = (LocalStore) this.primary;
		HashSet hashSet = (HashSet) this.secondary;
		List list = (List) this.tertiary;
		Timestamp timestamp = (Timestamp) this.quaternary;
		// The key set must cover the key of every mutation in list, because later lookups in the
		// overlaid map are dereferenced with no null check.
		HashMap remoteDocuments = localStore.e.e(hashSet);
		HashSet missingKeys = new HashSet();
		// Keys whose document state passes u.b with 1 are remembered here so that their overlay
		// mask is cleared below.
		for (Map.Entry entry : (Set<Map.Entry>) remoteDocuments.entrySet()) {
			if (u.b(((com.google.firebase.firestore.model.g) entry.getValue()).b, 1)) {
				missingKeys.add((DocumentKey) entry.getKey());
			}
		}
		com.google.firebase.firestore.local.g localDocuments = localStore.f;
		localDocuments.getClass();
		HashMap hashMap = new HashMap();
		localDocuments.f(hashMap, remoteDocuments.keySet());
		HashMap<DocumentKey, v> overlayedDocuments = localDocuments.a(remoteDocuments, hashMap, new HashSet());
		ArrayList arrayList = new ArrayList();
		Iterator it = list.iterator();
		while (it.hasNext()) {
			com.google.firebase.firestore.model.mutation.c mutation = (com.google.firebase.firestore.model.mutation.c) it.next();
			Document document = overlayedDocuments.get(mutation.a).a;
			ObjectValue objectValue = null;
			// Each transform receives the field's current value in the overlaid document; only
			// non-null results are kept.
			for (FieldTransform fieldTransform : (List<FieldTransform>) mutation.c) {
				Value previousValue = document.f(fieldTransform.a);
				Value transformedValue = fieldTransform.b.b(previousValue);
				if (transformedValue != null) {
					// Created only on the first non-null result, so a mutation whose transforms
					// all return null adds no patch.
					if (objectValue == null) {
						objectValue = new ObjectValue();
					}
					objectValue.j(fieldTransform.a, transformedValue);
				}
			}
			// Example: transforms on fields x and y where only x yields a value give one
			// PatchMutation whose mask lists just x, because the mask is built from the fields set
			// in objectValue.
			if (objectValue != null) {
				arrayList.add(new PatchMutation(mutation.a, objectValue, ObjectValue.f(objectValue.e().s()),
						com.google.firebase.firestore.model.mutation.d.a(true)));
			}
		}
		// The batch must exist before overlays are saved, since they are stored under its id;
		// arrayList holds the transform patches and list holds the given mutations.
		MutationBatch batch = localStore.c.i(timestamp, arrayList, list);
		int batchId = batch.a_4;
		HashMap hashMap2 = new HashMap();
		Iterator it2 = batch.b().iterator();
		while (it2.hasNext()) {
			DocumentKey documentKey = (DocumentKey) it2.next();
			com.google.firebase.firestore.model.g mutableDocument = (com.google.firebase.firestore.model.g) overlayedDocuments.get(documentKey).a;
			// Mask from applying the batch to the document, starting from the mask already held
			// for that key.
			FieldMask mask = batch.a(mutableDocument, overlayedDocuments.get(documentKey).b);
			// For keys in missingKeys the mask is set to null before the overlay is built.
			if (missingKeys.contains(documentKey)) {
				mask = null;
			}
			com.google.firebase.firestore.model.mutation.c overlay = com.google.firebase.firestore.model.mutation.c.c(mutableDocument, mask);
			// Keys for which c.c returns null get no entry in the overlay map.
			if (overlay != null) {
				hashMap2.put(documentKey, overlay);
			}
			// Documents that pass u.b with 1 after the batch is applied have their version set to
			// SnapshotVersion.b.
			if (u.b(mutableDocument.b, 1)) {
				mutableDocument.j(SnapshotVersion.b);
			}
		}
		localStore.d.d(hashMap2, batchId);
		return f.a(overlayedDocuments, batchId);
	}

	@Override // com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadSuccessListener
	public final void onConsentFormLoadSuccess(ConsentForm consentForm) {
		com.applovin.impl.privacy.cmp.a.e((com.applovin.impl.privacy.cmp.a) this.primary,
				(com.applovin.impl.privacy.cmp.a.a_2) this.secondary,
				(FormError) this.tertiary, (m0) this.quaternary, consentForm);
	}

	/**
	 * Makes exactly one callback call: onError when an error type is present, onFailure for a null
	 * bundle or incomplete data, and onCompleted with a new AccessToken otherwise.
	 */
	@Override // com.facebook.internal.PlatformServiceClient.CompletedListener
	public final void completed(Bundle bundle) {
		String loggerId = (String) this.secondary;
		LoginLogger loginLogger = (LoginLogger) this.primary;
		z callback = (z) this.tertiary;
		String applicationId = (String) this.quaternary;
		LoginManager.Companion companion = LoginManager.i_2;
		InternalAppEventsLogger internalAppEventsLogger = loginLogger.b;
		if (bundle != null) {
			String errorType = bundle.getString("com.facebook.platform.status.ERROR_TYPE");
			String errorDescription = bundle.getString("com.facebook.platform.status.ERROR_DESCRIPTION");
			if (errorType != null) {
				LoginManager.i_2.getClass();
				// A missing description still gives a message, because Java concatenation prints
				// null: error type X with no description gives "X: null".
				FacebookException facebookException = new FacebookException(errorType + ": " + errorDescription);
				// Logging runs only if CrashShieldHandler has not flagged the logger, and any
				// throwable it raises goes to handleThrowable, so the callback below still fires.
				if (!CrashShieldHandler.isObjectCrashing(loginLogger)) {
					try {
						Bundle loginBundle = LoginLogger.Companion.a(LoginLogger.d, loggerId);
						loginBundle.putString("2_result", "error");
						loginBundle.putString("5_error_message", facebookException.toString());
						internalAppEventsLogger.b(loginBundle, "fb_mobile_login_status_complete");
					} catch (Throwable throwable) {
						CrashShieldHandler.handleThrowable(throwable, loginLogger);
					}
				}
				callback.onError(facebookException);
				return;
			}
			String token = bundle.getString("com.facebook.platform.extra.ACCESS_TOKEN");
			// An absent expiry falls back to new Date(0L), the epoch, through the default
			// argument.
			Date expires = Utility.getBundleLongAsDate(bundle, "com.facebook.platform.extra.EXPIRES_SECONDS_SINCE_EPOCH", new Date(0L));
			ArrayList<String> permissions = bundle.getStringArrayList("com.facebook.platform.extra.PERMISSIONS");
			String signedRequest = bundle.getString("signed request");
			String graphDomain = bundle.getString("graph_domain");
			Date dataAccessExpirationTime = Utility.getBundleLongAsDate(bundle, "com.facebook.platform.extra.EXTRA_DATA_ACCESS_EXPIRATION_TIME", new Date(0L));
			// The user id comes only from a non-empty signed request; without one it stays null
			// and the check below fails.
			String userId = (signedRequest == null || signedRequest.length() == 0) ? null : LoginMethodHandler.Companion.d(signedRequest);
			// Token, permission list and user id must all be non-empty; if any is missing, the
			// call logs through loginLogger.a and reports onFailure with no exception.
			if (token == null || token.length() == 0 || permissions == null || permissions.isEmpty() || userId == null || userId.length() == 0) {
				loginLogger.a(loggerId);
				callback.onFailure();
				return;
			}
			AccessToken accessToken = new AccessToken(token, applicationId, userId, permissions, null, null, null, expires, null, dataAccessExpirationTime, graphDomain);
			AccessToken.l.getClass();
			// The token goes to AccessToken.Companion.d, and Profile.Companion.a is called before
			// the success event is logged and onCompleted runs.
			AccessToken.Companion.d(accessToken);
			Profile.h.getClass();
			Profile.Companion.a();
			if (!CrashShieldHandler.isObjectCrashing(loginLogger)) {
				try {
					Bundle loginBundle = LoginLogger.Companion.a(LoginLogger.d, loggerId);
					loginBundle.putString("2_result", "success");
					internalAppEventsLogger.b(loginBundle, "fb_mobile_login_status_complete");
				} catch (Throwable throwable) {
					CrashShieldHandler.handleThrowable(throwable, loginLogger);
				}
			}
			callback.onCompleted(accessToken);
			return;
		}
		// Reached only when the bundle is null.
		loginLogger.a(loggerId);
		callback.onFailure();
	}

	/**
	 * kind 11 calls FirebaseFunctions.e with a String in secondary; any other kind calls
	 * FirebaseFunctions.b with a URL there. In both cases tertiary is passed uncast, along with
	 * the options and the finished task.
	 */
	@Override // com.google.android.gms.tasks.Continuation
	public final Object then(Task task) {
		switch (this.kind) {
			case 11:
				return FirebaseFunctions.e((FirebaseFunctions) this.primary,
						(String) this.secondary,
						this.tertiary,
						(HttpsCallOptions) this.quaternary, task);
			default:
				FirebaseFunctions firebaseFunctions = (FirebaseFunctions) this.primary;
				URL url = (URL) this.secondary;
				HttpsCallOptions httpsCallOptions = (HttpsCallOptions) this.quaternary;
				return FirebaseFunctions.b(firebaseFunctions, url, this.tertiary, httpsCallOptions, task);
		}
	}
}
