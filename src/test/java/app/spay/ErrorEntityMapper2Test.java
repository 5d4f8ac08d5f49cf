package app.spay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;

import org.junit.Test;

import retrofit2.HttpException;
import retrofit2.Response;

import spay.sdk.domain.model.response.ErrorEntity;

public class ErrorEntityMapper2Test {

    private static ErrorEntity http(int code) {
        return ErrorEntityMapper2.toErrorEntity(new HttpException(Response.error(code, ResponseBody.create(null, "{}"))));
    }

    @Test
    public void networkFailuresAreNoInternetOrTimeout() {
        assertEquals(ErrorEntity.NoInternet.INSTANCE, ErrorEntityMapper2.toErrorEntity(new UnknownHostException("gw")));
        assertEquals(ErrorEntity.NoInternet.INSTANCE, ErrorEntityMapper2.toErrorEntity(new ConnectException("refused")));
        assertEquals(ErrorEntity.TimeOut.INSTANCE, ErrorEntityMapper2.toErrorEntity(new SocketTimeoutException()));
        assertEquals(ErrorEntity.Unknown.INSTANCE, ErrorEntityMapper2.toErrorEntity(new IllegalStateException()));
    }

    @Test
    public void httpStatusesMapByCode() {
        assertTrue(http(400) instanceof ErrorEntity.BadRequest);
        assertEquals(ErrorEntity.Unauthorized.INSTANCE, http(401));
        assertEquals(ErrorEntity.UnknownApiResult.INSTANCE, http(403));
        assertEquals(ErrorEntity.NotFound.INSTANCE, http(404));
        assertEquals(ErrorEntity.UnknownApiResult.INSTANCE, http(500));
        assertEquals(ErrorEntity.ServiceUnavailable.INSTANCE, http(503));
        assertEquals(ErrorEntity.Unknown.INSTANCE, http(418));
    }
}
