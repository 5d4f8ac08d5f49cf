/*
 * Serves two callbacks on one object: as a track-info factory it forwards its slots to
 * DefaultTrackSelector.a, and as a transport send callback it settles a Crashlytics report task.
 * In the callback role, a failure completes the task with the exception. Otherwise the task
 * completes with the report, and when awaitUpload is set it first waits up to two seconds for a
 * background thread.
 */
package androidx.media3.exoplayer.trackselection;

import androidx.media3.common.TrackGroup;

import com.google.android.datatransport.g;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.common.k;
import com.google.firebase.crashlytics.internal.common.w;
import com.google.firebase.crashlytics.internal.send.b;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class d implements DefaultTrackSelector.TrackInfo.Factory, g {
	public final boolean awaitUpload;
	public final Object report;

	public final Object reporter;

	public final Object taskSource;

	/**
	 * Slots are stored as reporter, taskSource and report; create reads them as selector,
	 * parameters and int array, so the field names fit only the callback role.
	 */
	public d(boolean z, Object obj, Object obj2, Object obj3) {
		this.awaitUpload = z;
		this.reporter = obj;
		this.taskSource = obj2;
		this.report = obj3;
	}

	@Override // androidx.media3.exoplayer.trackselection.DefaultTrackSelector.TrackInfo.Factory
	public final List create(int i, TrackGroup trackGroup, int[] iArr) {
		return DefaultTrackSelector.a((DefaultTrackSelector) this.reporter,
				(DefaultTrackSelector.Parameters) this.taskSource, this.awaitUpload, (int[]) this.report, i,
				trackGroup, iArr);
	}

	@Override // com.google.android.datatransport.g
	public final void c(Exception exc) {
		b reportSender = (b) this.reporter;
		TaskCompletionSource<CrashlyticsReportWithSessionId> taskCompletionSource = (TaskCompletionSource) this.taskSource;
		CrashlyticsReportWithSessionId crashlyticsReportWithSessionId = (CrashlyticsReportWithSessionId) this.report;
		if (exc != null) {
			taskCompletionSource.trySetException(exc);
		} else if (this.awaitUpload) {
			CountDownLatch countDownLatch = new CountDownLatch(1);
			new Thread(new k(1, reportSender, countDownLatch)).start();
			ExecutorService executorService = w.a;
			// Waits up to two seconds for the latch, ignoring interrupts and restoring the interrupt status afterwards.
			boolean interrupted = false;
			try {
				long deadline = System.nanoTime() + 2000000000L;
				long remainingNanos = 2000000000L;
				while (true) {
					try {
						countDownLatch.await(remainingNanos, TimeUnit.NANOSECONDS);
						break;
					} catch (InterruptedException unused) {
						interrupted = true;
						// The remaining time is recomputed from the fixed deadline, so interrupts
						// never stretch the total wait past two seconds; once the remaining time
						// is zero or negative, await returns at once.
						remainingNanos = deadline - System.nanoTime();
					}
				}
			} finally {
				if (interrupted) {
					Thread.currentThread().interrupt();
				}
			}
			// The result is set whether the latch reached zero or the wait timed out; trySetResult
			// does not throw if the task is already complete.
			taskCompletionSource.trySetResult(crashlyticsReportWithSessionId);
		} else {
			taskCompletionSource.trySetResult(crashlyticsReportWithSessionId);
		}
	}
}
