// Stand-in for the Facebook SDK: only the members this app calls.
package com.facebook.internal;

public class k_2 {
    public interface a_2 {
        void b(boolean enabled);
    }
}
