package device.signals;

import android.telephony.PhoneStateListener;

/** Before API 31, on the reader's thread: 1 starts listening for the service state, 0 stops and ends the thread. */
public final class ResponseCollector implements Runnable {
    public final PhoneServiceStateReader reader;
    public final int kind;

    public ResponseCollector(PhoneServiceStateReader reader, int kind) {
        this.reader = reader;
        this.kind = kind;
    }

    @Override
    public final void run() {
        PhoneServiceStateReader reader = this.reader;
        if (kind == 1) {
            reader.listener = new ServiceStateListener(reader);
            reader.telephony.listen(reader.listener, PhoneStateListener.LISTEN_SERVICE_STATE);
            return;
        }
        if (reader.listener != null) {
            reader.telephony.listen(reader.listener, PhoneStateListener.LISTEN_NONE);
            reader.listener = null;
        }
        reader.handlerThread.quitSafely();
    }
}
