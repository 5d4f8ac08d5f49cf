package com.welvevo.engine.androidutils;

public final class R {
    private R() { }
}
