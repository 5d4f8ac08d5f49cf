package app.spay;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import spay.sdk.data.dto.response.SPayErrorDto;
import spay.sdk.data.dto.response.paymentToken.FraudMonCheckResultResponseBodyDto;
import spay.sdk.domain.model.response.ErrorEntity;
import spay.sdk.domain.model.response.paymentToken.errorResponse.FraudMonCheckResult;

public class ErrorEntityMapperTest {

    @Test
    public void errorBodiesMapByCodeAndVerdict() {
        assertEquals(ErrorEntity.Unknown.INSTANCE, ErrorEntityMapper.toErrorEntity(new SPayErrorDto(null, "", null)));
        assertEquals(new ErrorEntity.ApiError("13", "x"), ErrorEntityMapper.toErrorEntity(new SPayErrorDto(null, "x", null)));
        assertEquals(new ErrorEntity.ApiError("NOT_ENOUGH_MONEY", ""),
                ErrorEntityMapper.toErrorEntity(new SPayErrorDto("NOT_ENOUGH_MONEY", null, null)));
        // A verdict without an action is no verdict.
        assertEquals(new ErrorEntity.ApiError("FRAUD", "d"), ErrorEntityMapper.toErrorEntity(
                new SPayErrorDto("FRAUD", "d", new FraudMonCheckResultResponseBodyDto(null, "t", "c"))));
        assertEquals(new ErrorEntity.BadRequest("FRAUD", "d", new FraudMonCheckResult("DENY", "t", "c")),
                ErrorEntityMapper.toErrorEntity(new SPayErrorDto("FRAUD", "d", new FraudMonCheckResultResponseBodyDto("DENY", "t", "c"))));
    }
}
