// Stand-in for Honor's advertising-identifier SDK (com.hihonor.ads.identifier, served by no
// registry here): the connection to the OAID service, under the SDK's own obfuscated names. a()
// is the step run when the service is bound: it keeps the service's binder.
package com.hihonor.ads.identifier;

import android.os.IBinder;

public class b {
    public IBinder service;

    public static void a(b connection, IBinder binder) {
        connection.service = binder;
    }
}
