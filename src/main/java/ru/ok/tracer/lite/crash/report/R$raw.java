/*
 * Holds two integer identifiers for raw resources as mutable static fields.
 */
package ru.ok.tracer.lite.crash.report;

public final class R$raw {
    public static int ru_ok_tracer_keep = 2131886094;
    public static int rootca_ssl_rsa2022 = 2131886093;
}
