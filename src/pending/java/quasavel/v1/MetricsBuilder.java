/*
 * Sets and reads integer device metrics on a wrapped Metrics message. Thirteen setters each call
 * copyOnWrite and then pass this.instance, cast to Metrics, and the int to the Metrics static
 * setter of the same name. Eleven getters read the matching Metrics getter straight from
 * this.instance. A getter therefore sees whatever the last setter wrote to the current instance.
 */
package quasavel.v1;

import com.google.protobuf.GeneratedMessageLite;

public final class MetricsBuilder extends com.google.protobuf.s0 implements com.google.protobuf.e2 {
    public MetricsBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }

    /**
     * Getters skip copyOnWrite because they only read; every getter here follows this same
     * one-line delegation to Metrics.
     */
    public final int getBatteryLevel() {
        return ((Metrics) this.instance).getBatteryLevel();
    }

    public final int getBitDepth() {
        return ((Metrics) this.instance).getBitDepth();
    }

    public final int getColorDepth() {
        return ((Metrics) this.instance).getColorDepth();
    }

    public final int getCpuCount() {
        return ((Metrics) this.instance).getCpuCount();
    }

    public final int getDensity() {
        return ((Metrics) this.instance).getDensity();
    }

    public final int getHeight() {
        return ((Metrics) this.instance).getHeight();
    }

    public final int getMemoryClass() {
        return ((Metrics) this.instance).getMemoryClass();
    }

    public final int getOrientation() {
        return ((Metrics) this.instance).getOrientation();
    }

    public final int getPixelRatio() {
        return ((Metrics) this.instance).getPixelRatio();
    }

    public final int getStorageMb() {
        return ((Metrics) this.instance).getStorageMb();
    }

    public final int getWidth() {
        return ((Metrics) this.instance).getWidth();
    }

    /**
     * Available memory has a setter but no getter in this builder, so its value can only be read
     * from the built Metrics.
     */
    public final void setAvailableMemory(int value) {
        copyOnWrite();
        Metrics.setAvailableMemory((Metrics) this.instance, value);
    }

    public final void setBatteryLevel(int value) {
        copyOnWrite();
        Metrics.setBatteryLevel((Metrics) this.instance, value);
    }

    public final void setBitDepth(int value) {
        copyOnWrite();
        Metrics.setBitDepth((Metrics) this.instance, value);
    }

    public final void setColorDepth(int value) {
        copyOnWrite();
        Metrics.setColorDepth((Metrics) this.instance, value);
    }

    public final void setCpuCount(int value) {
        copyOnWrite();
        Metrics.setCpuCount((Metrics) this.instance, value);
    }

    public final void setDensity(int value) {
        copyOnWrite();
        Metrics.setDensity((Metrics) this.instance, value);
    }

    public final void setHeight(int value) {
        copyOnWrite();
        Metrics.setHeight((Metrics) this.instance, value);
    }

    public final void setMemoryClass(int value) {
        copyOnWrite();
        Metrics.setMemoryClass((Metrics) this.instance, value);
    }

    public final void setOrientation(int value) {
        copyOnWrite();
        Metrics.setOrientation((Metrics) this.instance, value);
    }

    public final void setPixelRatio(int value) {
        copyOnWrite();
        Metrics.setPixelRatio((Metrics) this.instance, value);
    }

    public final void setStorageMb(int value) {
        copyOnWrite();
        Metrics.setStorageMb((Metrics) this.instance, value);
    }

    /**
     * Uptime, like available memory, is write-only here; it takes a plain int, with no range check
     * before Metrics.setUptime.
     */
    public final void setUptime(int value) {
        copyOnWrite();
        Metrics.setUptime((Metrics) this.instance, value);
    }

    /**
     * Width, like height, takes a plain int with no range check; for example setWidth(1080) passes
     * 1080 unchanged to Metrics.setWidth.
     */
    public final void setWidth(int value) {
        copyOnWrite();
        Metrics.setWidth((Metrics) this.instance, value);
    }
}
