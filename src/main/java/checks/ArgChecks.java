package checks;

/**
 * Another name of the merged check holder (see app.checks.Checks, which holds every member).
 */
public final class ArgChecks extends app.checks.Checks {
    private ArgChecks() {
    }
}
