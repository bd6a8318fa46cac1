/*
 * Records how many ancestors a context has and carries an ObjectPool. ROOT is built once at class
 * load, with no parent and a new ObjectPool(20).
 */
package app.context;

import java.util.logging.Level;
import java.util.logging.Logger;

import ads.client.bridge.ObjectPool;

public class Context2 {

    public static final Logger LOG = Logger.getLogger(Context2.class.getName());
    public static final Context2 ROOT;
    public final int depth;
    public final ObjectPool pool;

    static {
        ObjectPool storage = new ObjectPool(20);
        ROOT = new Context2(null, storage);
    }

    public Context2(Context2 parent, ObjectPool pool) {
        this.pool = pool;
        // ROOT has depth 0, and each child has one more than its parent. Only the parent's depth
        // is kept; the parent itself is not stored.
        this.depth = parent == null ? 0 : parent.depth + 1;
        // Warns once when the parent chain reaches a suspicious length.
        if (this.depth == 1000) {
            LOG.log(Level.SEVERE, "Context ancestry chain length is abnormally long. This suggests an error in application code. Length exceeded: 1000", new Exception());
        }
    }

}
