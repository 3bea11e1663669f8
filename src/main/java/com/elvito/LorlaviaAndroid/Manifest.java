/*
 * Holds the custom push-message permission name as a string constant.
 */
package com.elvito.LorlaviaAndroid;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="com.elvito.LorlaviaAndroid.permission.JPUSH_MESSAGE";
    }
}
