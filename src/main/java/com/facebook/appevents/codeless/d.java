package com.facebook.appevents.codeless;

import java.util.ServiceLoader;

import ru.ok.tracer.manifest.BuildInfo;

public class d {

    /**
     * The build manifest registered for the library whose namespace is the given package name;
     * throws when the library registered none.
     */
    public static BuildInfo C(String libraryPackageName) {
        for (BuildInfo info : ServiceLoader.load(BuildInfo.class, BuildInfo.class.getClassLoader())) {
            if (libraryPackageName.equals(info.namespace())) {
                return info;
            }
        }
        throw new IllegalStateException("No manifest for " + libraryPackageName);
    }
}
