package checks;

/**
 * The name under which most Java callers reach the merged check holder; every member is
 * app.checks.Checks's (Java has no import alias, so the name stays as a bare subclass).
 */
public final class NullChecks extends app.checks.Checks {
    private NullChecks() {
    }
}
