/*
 * Maps a Throwable to an ErrorEntity. Connection failures are mapped by exception type, HTTP
 * failures by status code, and anything else becomes Unknown.
 */
package app.spay;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

import spay.sdk.domain.model.response.ErrorEntity;

public final class ErrorEntityMapper2 implements ErrorMapper {

    public static ErrorEntity toErrorEntity(Throwable th) {
        boolean z = true;
        // UnknownHostException, SocketException or any subclass of either becomes NoInternet.
        if (!(th instanceof UnknownHostException) && !(th instanceof SocketException)) {
            z = false;
        }
        if (z) {
            return ErrorEntity.NoInternet.INSTANCE;
        }
        if (th instanceof SocketTimeoutException) {
            return ErrorEntity.TimeOut.INSTANCE;
        }
        if (th instanceof HttpException) {
            HttpException httpException = (HttpException) th;
            int code = httpException.code();
            // 400 gives a new BadRequest, 401 Unauthorized, 404 NotFound and 503
            // ServiceUnavailable. 403, 408, 423, 429 and 500 give UnknownApiResult, and any other
            // code, e.g. 502, gives Unknown.
            return code != 400 ? code != 401 ? (code == 403 || code == 404) ? code != 404 ? ErrorEntity.UnknownApiResult.INSTANCE : ErrorEntity.NotFound.INSTANCE : (code == 408 || code == 423 || code == 429 || code == 500) ? ErrorEntity.UnknownApiResult.INSTANCE : code != 503 ? ErrorEntity.Unknown.INSTANCE : ErrorEntity.ServiceUnavailable.INSTANCE : ErrorEntity.Unauthorized.INSTANCE : new ErrorEntity.BadRequest();
        }
        return ErrorEntity.Unknown.INSTANCE;
    }

    @Override
    public final ErrorEntity map(Object obj) {
        // A non-Throwable argument throws ClassCastException; null passes the cast and ends as
        // Unknown.
        return toErrorEntity((Throwable) obj);
    }
}
