// Stand-in for a helper of the Alipay payment SDK, which no registry serves, under the name the app's shrunk code calls
// (Glide has no such class): the result a pay gives when it was cancelled, in the SDK's result
// format: "resultStatus={6001};memo={...};result={}".
package com.bumptech.glide;

import com.google.android.exoplayer2.a_2;

public final class d {
    public static String e() {
        a_2.Status status = a_2.a(6001);
        return "resultStatus={" + a_2.d(status) + "};memo={" + a_2.f(status) + "};result={}";
    }
}
