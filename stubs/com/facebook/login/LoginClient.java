// Stand-in for the Facebook SDK: only the members this app calls.
package com.facebook.login;

public class LoginClient {
    public static class Request {}

    public interface c_2 {}
}
