package wc;

// Transport provider entry for the "smtp" protocol.
public final class a_2 extends nd.d {
    public a_2() {
        // Passes d's name through getName(), so the entry follows any rename of d.
        super(nd.c_2.c, "smtp", d.class.getName(), "Oracle", null);
    }
}
