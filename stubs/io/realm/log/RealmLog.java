package io.realm.log;

import android.util.Log;

/**
 * Stand-in for Realm's RealmLog (part of the Realm stand-in, see io/realm/Realm.java: Realm has no
 * JVM build): writes to the Android log.
 */
public final class RealmLog {

    public static void debug(String message, Object... args) {
        Log.d("REALM", String.format(message, args));
    }
}
