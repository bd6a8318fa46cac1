package wc;

// Transport provider entry for the "smtps" protocol.
public final class b_2 extends nd.d {
    public b_2() {
        // Names c_2, a subclass of d, so smtps inherits the smtp transport behaviour.
        super(nd.c_2.c, "smtps", c_2.class.getName(), "Oracle", null);
    }
}
