// Stand-in for the Facebook SDK: only the members this app calls.
package com.facebook.internal;

public class w_2 {
    public interface b_2 {}
}
