package com.welvevo.engine.purchases.yookassa.settings;

public final class R {
    private R() { }

    public static final class string {
        public static int ym_app_scheme = 2131952597;

        private string() { }
    }
}
