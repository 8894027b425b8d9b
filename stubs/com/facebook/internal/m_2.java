// Stand-in for the Facebook SDK: only the members this app calls.
package com.facebook.internal;

/** h: the fetched app setting that turns app-init tracking on. */
public class m_2 {
    public boolean h;
}
