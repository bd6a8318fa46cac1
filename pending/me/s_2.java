/*
 * Channel variant whose behaviour is picked by the integer mode i given at construction. Mode 0
 * overrides sending (l) and the handling of pending senders on close (t); any other mode hands
 * both back to the superclass f. The flags j and k are false only in mode 0, while p and q return
 * true in every mode. In mode 0, l keeps retrying super.l. When super.l reports the y7.w_2.h_2
 * token, l tries to append a g node wrapping the element to the shared queue b.
 */
package me;

import b2.n0_2;

import java.util.ArrayList;

public final class s_2 extends f {
    /**
     * Mode selector. A value of 0 switches on the overrides below; any other value falls through
     * to the behaviour of f.
     */
    public final int i;

    public s_2(int mode, kotlin.jvm.functions.Function1 onUndeliveredElement) {
        super(onUndeliveredElement);
        i = mode;
    }

    @Override
    public final boolean j() {
        // Mode 0 gives false and every other mode gives true. k below follows the same rule.
        switch (i) {
            case 0:
                return false;
            default:
                return true;
        }
    }

    @Override
    public final boolean k() {
        switch (i) {
            case 0:
                return false;
            default:
                return true;
        }
    }

    @Override
    public final Object l(Object element) {
        switch (i) {
            case 0:
                {
                    Object result;
                    kotlinx.coroutines.internal.t_2 success;
                    while (true) {
                        // Each pass asks the superclass again. A result equal to y7.w_2.g ends the
                        // loop and is returned unchanged.
                        result = super.l(element);
                        success = y7.w_2.g;
                        if (result == success) {
                            break;
                        }
                        if (result == y7.w_2.h_2) {
                            // Append the element to the queue unless a receiver is waiting
                            kotlinx.coroutines.internal.f queue = this.b;
                            g node = new g(element);
                            while (true) {
                                // The inner loop reads the node before the queue's end. If that
                                // node is a w_2, the append stops; otherwise j(node, queue) tries
                                // to link the new node, and the loop retries when linking fails.
                                kotlinx.coroutines.internal.i previous = queue.o();
                                if (previous instanceof w_2) {
                                    result = (w_2) previous;
                                    break;
                                }
                                if (previous.j(node, queue)) {
                                    result = null;
                                    break;
                                }
                            }
                            // A null result means the node was linked, so the call returns the
                            // same y7.w_2.g token as a direct success. A w_2 that is also a p_2 is
                            // returned as is, and any other w_2 restarts the outer loop.
                            if (result == null) {
                                break;
                            }
                            if (result instanceof p_2) {
                                return result;
                            }
                            continue;
                        }
                        // Any result other than the two tokens must be a p_2, which is returned.
                        // Anything else raises IllegalStateException naming the result.
                        if (!(result instanceof p_2)) {
                            throw new IllegalStateException(("Invalid offerInternal result " + result).toString());
                        }
                        return result;
                    }
                    result = success;
                    return result;
                }
            default:
                // Non-zero modes use the send path of f unchanged.
                return super.l(element);
        }
    }

    @Override
    public final boolean p() {
        return true;
    }

    @Override
    public final boolean q() {
        return true;
    }

    /**
     * In mode 0, sends is null, a single x_2, or an ArrayList of them. For each g entry, when an
     * onUndeliveredElement callback is set, its element i is handed to q8.a_2.g; every other entry
     * gets w(closed).
     */
    @Override
    public final void t(Object sends, p_2 closed) {
        switch (i) {
            case 0:
                {
                    n0_2 exception = null;
                    if (sends != null) {
                        boolean isList = sends instanceof ArrayList;
                        kotlin.jvm.functions.Function1 onUndeliveredElement = this.a_3;
                        if (!isList) {
                            x_2 send = (x_2) sends;
                            if (send instanceof g) {
                                if (onUndeliveredElement != null) {
                                    exception = q8.a_2.g(onUndeliveredElement, ((g) send).i, null);
                                }
                            } else {
                                send.w(closed);
                            }
                        } else {
                            ArrayList list = (ArrayList) sends;
                            // The list is walked from the last index down to 0, and each call's
                            // result is passed as the previous exception to the next call. For
                            // example, with [A, B, C] where A and C are g nodes, C's result goes
                            // into A's call, and A's result is what gets thrown.
                            int index = list.size() - 1;
                            exception = null;
                            for (; -1 < index; index--) {
                                x_2 send = (x_2) list.get(index);
                                if (send instanceof g) {
                                    if (onUndeliveredElement != null) {
                                        exception = q8.a_2.g(onUndeliveredElement, ((g) send).i, exception);
                                    } else {
                                        exception = null;
                                    }
                                } else {
                                    send.w(closed);
                                }
                            }
                        }
                    }
                    // The collected exception is thrown only after every entry has been visited,
                    // so a failing element does not stop the others from being handled.
                    if (exception != null) {
                        throw exception;
                    }
                    return;
                }
            default:
                // Other modes leave this cleanup to f.
                super.t(sends, closed);
                return;
        }
    }
}
