package androidx.activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Shared callbacks of lambdas that capture nothing, one instance per call site (the app's own
 * source passes `{ }` at the same kind of call, e.g. HomeActivity.requestStoragePermission). They
 * are taken as a no-argument or a one-argument function, whichever the receiving helper declares,
 * and give Unit: the screen's own handling runs in its other callbacks (a native ad's failure
 * callback hides the ad views; an operation's context reports its progress and result).
 * Permission sheets: V, W (task list), M (landing), c0 (home). Native ad loaded: Y (apps
 * manager), b0 (downloads and audios), d0 (images and videos), R (all documents). File
 * operations: O, P (all documents menu), Q (file list sheet), X (cleaner items), Z (file menu).
 * File scan steps: K (a file), L (the emptied folder).
 */
public final class h0_2 extends kotlin.jvm.internal.Lambda implements Function0, Function1 {
    public static final h0_2 V = new h0_2(0, 0);
    public static final h0_2 W = new h0_2(0, 1);
    public static final h0_2 M = new h0_2(0, 2);
    public static final h0_2 c0 = new h0_2(0, 3);
    public static final h0_2 Y = new h0_2(0, 4);
    public static final h0_2 b0 = new h0_2(0, 5);
    public static final h0_2 d0 = new h0_2(0, 6);
    public static final h0_2 R = new h0_2(0, 7);
    public static final h0_2 O = new h0_2(1, 8);
    public static final h0_2 P = new h0_2(1, 9);
    public static final h0_2 Q = new h0_2(1, 10);
    public static final h0_2 X = new h0_2(1, 11);
    public static final h0_2 Z = new h0_2(1, 12);
    public static final h0_2 K = new h0_2(1, 13);
    public static final h0_2 L = new h0_2(1, 14);

    public final int a_3;

    public h0_2(int arity, int i) {
        super(arity);
        this.a_3 = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return kotlin.Unit.INSTANCE;
    }
}
