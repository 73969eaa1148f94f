package com.quabero;

import android.os.Process;

/**
 * Ends the app: the second Back within two seconds on MainActivity comes here.
 */
public final class AppExitHelper {
    public static void exit() {
        Process.killProcess(Process.myPid());
    }
}
