package ru.fp.sdk.corext;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class MinAngleTracker extends SampleFilter {
    public final MutableStateFlow minAngle;

    public MinAngleTracker() {
        // Starts at Double.MAX_VALUE so the first eligible angle replaces it; if no sample
        // qualifies, buildResult truncates MAX_VALUE.
        this.minAngle = StateFlowKt.MutableStateFlow(Double.MAX_VALUE);
    }

    @Override // ru.fp.sdk.corext.SampleFilter
    public final SdkMarker buildResult() {
        SdkMarker marker = super.buildResult();
        CurveObject value;
        if (marker != null) {
            value = (CurveObject) marker;
        } else {
            value = null;
        }
        // A null base result yields null; a non-null result that is not a CurveObject throws
        // ClassCastException at the cast above.
        if (value == null) {
            return null;
        }
        double minA = Double.MAX_VALUE;
        // Scans every stored sample; with no samples, minA stays at Double.MAX_VALUE.
        for (double x : this.samples) {
            if (x < minA) {
                minA = x;
            }
        }
        int precision = MathUtil.precision;
        return new GeoPoint(value, MathUtil.truncate(((Number) this.minAngle.getValue()).doubleValue()), MathUtil.truncate(minA));
    }

    @Override // ru.fp.sdk.corext.SampleFilter
    public final void addSample(double acc) {
        // Angle to the vertical from the acceleration along the axis.
        double angle = Math.acos(acc / 9.81d);
        // Example: acc 9.81 gives acos(1) = 0 rad, and acc 0 gives about 1.571 rad. Values beyond
        // ±9.81 give NaN, which never compares lower and so never becomes the minimum.
        super.addSample(angle);
        // sampleCount is read after the base call, so only samples stored while that count is 5 or
        // less can lower minAngle.
        if (this.sampleCount <= 5) {
            if (angle < ((Number) this.minAngle.getValue()).doubleValue()) {
                this.minAngle.setValue(angle);
            }
        }
    }
}
