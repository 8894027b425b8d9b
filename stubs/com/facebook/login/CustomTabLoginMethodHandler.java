// Stand-in for the Facebook SDK: only the members this app calls.
package com.facebook.login;

import android.os.Bundle;

import errors.AdException;

public class CustomTabLoginMethodHandler {
    public void q(LoginClient.Request request, Bundle values) {}

    public void A(LoginClient.Request request, Bundle values, AdException error) {}
}
