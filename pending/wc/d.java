package wc;

import nd.e;

// Transport class registered by the "smtp" provider.
public abstract class d extends e {}
