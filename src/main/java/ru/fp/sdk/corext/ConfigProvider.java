/*
 * A Listener2 that can also supply a Component as its configuration.
 */
package ru.fp.sdk.corext;

import ru.fp.sdk.corext.global.Component;

public interface ConfigProvider extends Listener2 {
    Component getConfig();
}
