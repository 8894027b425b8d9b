// Stand-in for the Facebook SDK: only the members this app calls.
package com.facebook.login;

public class k_2 {
}
