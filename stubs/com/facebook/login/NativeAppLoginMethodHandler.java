// Stand-in for the Facebook SDK: only the members this app calls.
package com.facebook.login;

import android.os.Bundle;

public class NativeAppLoginMethodHandler {
    public void q(LoginClient.Request request, Bundle extras) {}

    public void C(LoginClient.Request request, String error, String errorMessage, String errorCode) {}

    public void D(LoginClient.Request request, Bundle extras) {}
}
