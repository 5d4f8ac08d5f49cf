/*
 * Maps an SPayErrorDto to an ErrorEntity in three tiers. The result is Unknown when the code and
 * description are both null or empty, and BadRequest when a code is present and a fraud-check
 * verdict is found. Otherwise it is ApiError, with defaults filled in for missing fields.
 */
package app.spay;

import spay.sdk.data.dto.response.SPayErrorDto;
import spay.sdk.data.dto.response.SPayErrorDtoKt;
import spay.sdk.data.dto.response.paymentToken.FraudMonCheckResultResponseBodyDto;
import spay.sdk.domain.model.response.ErrorEntity;

public final class ErrorEntityMapper implements EntityMapper {
    public static ErrorEntity toErrorEntity(SPayErrorDto dto) {
        String errorCode = dto.getErrorCode();
        // Only a code and a description that are both empty lead to Unknown. An empty code with a
        // description falls through to ApiError.
        if (errorCode == null || errorCode.length() == 0) {
            String description = dto.getDescription();
            if (description == null || description.length() == 0) {
                return ErrorEntity.Unknown.INSTANCE;
            }
        }
        String errorCode2 = dto.getErrorCode();
        // The verdict is looked up a second time below, so the null check in the ternary only
        // repeats this one.
        if (errorCode2 != null && errorCode2.length() != 0 && SPayErrorDtoKt.findOutCurrentVerdict(dto) != null) {
            FraudMonCheckResultResponseBodyDto findOutCurrentVerdict = SPayErrorDtoKt.findOutCurrentVerdict(dto);
            return new ErrorEntity.BadRequest(dto.getErrorCode(), dto.getDescription(),
                    findOutCurrentVerdict != null ? findOutCurrentVerdict.toModel() : null);
        }
        // Example: code null with description "x" gives ApiError("13", "x"). Code "" with
        // description "x" keeps the empty code.
        String code = dto.getErrorCode();
        if (code == null) {
            code = "13";
        }
        String description2 = dto.getDescription();
        if (description2 == null) {
            description2 = "";
        }
        return new ErrorEntity.ApiError(code, description2);
    }

    @Override
    public final ErrorEntity map(Object arg) {
        return toErrorEntity((SPayErrorDto) arg);
    }
}
