package com.welvevo.engine.anticheat;

public final class R {
    private R() { }
}
