package app.auth;

import com.google.android.gms.common.api.Scope;

import args.ActivityArgs;

public abstract class AuthScopes {

  public static final ActivityArgs DEFAULT_SCOPES = new ActivityArgs(5);

  // These instances are created but not kept.
  static {
    new ActivityArgs(6);
    // Runs after DEFAULT_SCOPES is assigned, following the textual order of class initialisation.
    new Scope(1, "profile");
    new Scope(1, "email");
  }
}
