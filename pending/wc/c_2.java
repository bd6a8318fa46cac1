package wc;

// Transport class registered by the "smtps" provider.
public abstract class c_2 extends d {}
