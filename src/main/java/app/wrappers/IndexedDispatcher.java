/*
 * Provides one reusable callback object per integer kind for extractor creation, bundle decoding
 * and listener calls. The static instances each fix a kind, and each interface method either
 * switches on that kind to pick a static factory or target, or ignores it and always does the same
 * thing. createExtractors, fromBundle, accept and evaluate branch on kind; a, invoke, onComplete
 * and release do not. Because kind is the only state, one static instance can be shared by every
 * caller that needs that behaviour.
 */
package app.wrappers;

import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.d.d0_2;
import com.applovin.exoplayer2.e.b0_2;
import com.applovin.exoplayer2.e.e.d_2;
import com.applovin.exoplayer2.e.g.e_2;
import com.applovin.exoplayer2.e.h.c_2;
import com.applovin.exoplayer2.e.i.ac;
import com.applovin.exoplayer2.e.i.w_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.j.i_2;
import com.applovin.exoplayer2.l.h_2;
import com.applovin.exoplayer2.l.m_2;
import com.applovin.exoplayer2.l.p_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Map;

/**
 * Implements seven interfaces; only the methods that switch on kind behave differently between
 * instances.
 */
public final class IndexedDispatcher implements OnCompleteListener, p_2.b_2, g_2.a_2, h_2,
        com.applovin.exoplayer2.d.h_2.a_2, l_2, com.applovin.exoplayer2.g.e.g_2.a_2 {
    /**
     * VARIANT_n holds kind n, and declaration order does not matter because each instance is built
     * from its own constant. CallbackWrapper passes VARIANT_0 as a completion listener that does
     * nothing.
     */
    public static final IndexedDispatcher VARIANT_0 = new IndexedDispatcher(0);
    public static final IndexedDispatcher VARIANT_1 = new IndexedDispatcher(1);
    public static final IndexedDispatcher VARIANT_17 = new IndexedDispatcher(17);
    public static final IndexedDispatcher VARIANT_22 = new IndexedDispatcher(22);
    public static final IndexedDispatcher VARIANT_2 = new IndexedDispatcher(2);
    public static final IndexedDispatcher VARIANT_20 = new IndexedDispatcher(20);
    public static final IndexedDispatcher VARIANT_4 = new IndexedDispatcher(4);
    public static final IndexedDispatcher VARIANT_3 = new IndexedDispatcher(3);
    public static final IndexedDispatcher VARIANT_15 = new IndexedDispatcher(15);
    public static final IndexedDispatcher VARIANT_16 = new IndexedDispatcher(16);
    public static final IndexedDispatcher VARIANT_11 = new IndexedDispatcher(11);
    public static final IndexedDispatcher VARIANT_19 = new IndexedDispatcher(19);
    public static final IndexedDispatcher VARIANT_18 = new IndexedDispatcher(18);
    public static final IndexedDispatcher VARIANT_10 = new IndexedDispatcher(10);
    public static final IndexedDispatcher VARIANT_28 = new IndexedDispatcher(28);
    public static final IndexedDispatcher VARIANT_21 = new IndexedDispatcher(21);
    public static final IndexedDispatcher VARIANT_12 = new IndexedDispatcher(12);
    public static final IndexedDispatcher VARIANT_9 = new IndexedDispatcher(9);
    public static final IndexedDispatcher VARIANT_7 = new IndexedDispatcher(7);
    public static final IndexedDispatcher VARIANT_13 = new IndexedDispatcher(13);
    public static final IndexedDispatcher VARIANT_6 = new IndexedDispatcher(6);
    public static final IndexedDispatcher VARIANT_29 = new IndexedDispatcher(29);
    public static final IndexedDispatcher VARIANT_23 = new IndexedDispatcher(23);
    public static final IndexedDispatcher VARIANT_5 = new IndexedDispatcher(5);
    public static final IndexedDispatcher VARIANT_25 = new IndexedDispatcher(25);
    public static final IndexedDispatcher VARIANT_24 = new IndexedDispatcher(24);
    public static final IndexedDispatcher VARIANT_27 = new IndexedDispatcher(27);
    public static final IndexedDispatcher VARIANT_26 = new IndexedDispatcher(26);
    public static final IndexedDispatcher VARIANT_8 = new IndexedDispatcher(8);
    public static final IndexedDispatcher VARIANT_14 = new IndexedDispatcher(14);
    /**
     * The only state; it selects the branch in the switching methods and cannot change after
     * construction.
     */
    public final int kind;

    public IndexedDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Fallback used by createExtractors for kinds 0 to 6 and for any kind without its own case.
     */
    private final com.applovin.exoplayer2.e.h_2[] defaultExtractors() {
        return b0_2.b();
    }

    /**
     * Passes this instance along with uri and map to b0_2.a; kind is not read here.
     */
    @Override // l_2
    public com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        return b0_2.a(this, uri, map);
    }

    /**
     * Calls one method on the received object according to kind: 3 calls c(), 4 calls a(), and any
     * other kind calls b(). For example, VARIANT_11 calls b().
     */
    @Override // com.applovin.exoplayer2.l.h_2
    public void accept(Object obj) {
        if (kind == 3) {
            ((com.applovin.exoplayer2.d.g_2.a_2) obj).c();
        } else if (kind != 4) {
            ((com.applovin.exoplayer2.d.g_2.a_2) obj).b();
        } else {
            ((com.applovin.exoplayer2.d.g_2.a_2) obj).a();
        }
    }

    /**
     * Returns the extractor array from a per-kind static factory; kinds 7 to 11 and 13 to 21 each
     * have their own, so, for example, kind 17 returns ac.e().
     */
    @Override // l_2
    public com.applovin.exoplayer2.e.h_2[] createExtractors() {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            // Any kind without a case here, including 12 and those above 21, gets the default
            // array.
            default:
                return defaultExtractors();
            case 7:
                return com.applovin.exoplayer2.e.a.a_2.e();
            case 8:
                return com.applovin.exoplayer2.e.b.b_2.d();
            case 9:
                return com.applovin.exoplayer2.e.c.b_2.e();
            case 10:
                return d_2.i();
            case 11:
                return com.applovin.exoplayer2.e.f.d_2.e();
            case 13:
                return e_2.e();
            case 14:
                return com.applovin.exoplayer2.e.g.g_2.g();
            case 15:
                return c_2.b();
            case 16:
                return com.applovin.exoplayer2.e.i.a_2.b();
            case 17:
                return ac.e();
            case 18:
                return com.applovin.exoplayer2.e.i.c_2.b();
            case 19:
                return com.applovin.exoplayer2.e.i.e_2.b();
            case 20:
                return w_2.b();
            case 21:
                return com.applovin.exoplayer2.e.j.a_2.d();
        }
    }

    /**
     * Kind 12 uses the e.f.d_2 test and every other kind, such as 14, uses e.g.g_2.c; both receive
     * the five ints unchanged, and their boolean is returned as is.
     */
    @Override // com.applovin.exoplayer2.g.e.g_2.a_2
    public boolean evaluate(int i4, int i5, int i6, int i7, int i8) {
        if (this.kind != 12) {
            return com.applovin.exoplayer2.e.g.g_2.c(i4, i5, i6, i7, i8);
        }
        return com.applovin.exoplayer2.e.f.d_2.f(i4, i5, i6, i7, i8);
    }

    /**
     * Rebuilds an object from a Bundle through the factory for this kind; kinds 2 and 24 to 28
     * have their own, and the rest use i_2.b.
     */
    @Override // com.applovin.exoplayer2.g_2.a_2
    public g_2 fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 2:
                return com.applovin.exoplayer2.b.d_2.b(bundle);
            case 23:
            // Kind 23 shares the default label, so it and any unlisted kind decode through i_2.b.
            default:
                return i_2.b(bundle);
            case 24:
                return com.applovin.exoplayer2.h.a.a_2.b(bundle);
            case 25:
                return com.applovin.exoplayer2.h.a.a_2.a_3.b(bundle);
            case 26:
                return com.applovin.exoplayer2.i.a_2.b(bundle);
            case 27:
                return com.applovin.exoplayer2.j.c_2.c_3.d(bundle);
            case 28:
                return com.applovin.exoplayer2.j.c_2.e_2.b(bundle);
        }
    }

    /**
     * Ignores kind: every instance forwards obj and the flags to a_2.i0.
     */
    @Override // com.applovin.exoplayer2.l.p_2.b_2
    public void invoke(Object obj, m_2 con) {
        com.applovin.exoplayer2.a.a_2.i0((com.applovin.exoplayer2.a.b_2) obj, con);
    }

    /**
     * Fills the Task listener role without reading the task, for callers that need a listener but
     * no follow-up.
     */
    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        // Nothing to do once the task has finished.
    }

    /**
     * Ignores kind and calls d0_2.a.
     */
    @Override // com.applovin.exoplayer2.d.h_2.a_2
    public void release() {
        d0_2.a();
    }
}
