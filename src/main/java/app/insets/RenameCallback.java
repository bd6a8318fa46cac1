package app.insets;

/**
 * A merged callback; the id picks the use.
 * 14: the PDF viewer's rename confirm: holds the viewer (activity) and its options sheet (sheet),
 * which the confirm closes before renaming.
 * 23: the home page's Google sign-in result: activity is the GoogleSignInHelper, sheet the
 * HomeFragment. A signed-in account is published and saved, and the Drive screen opens.
 */
public final class RenameCallback implements androidx.activity.result.ActivityResultCallback {
    public final int id;
    public final Object activity;
    public final Object sheet;

    public RenameCallback(int id, Object activity, Object sheet) {
        this.id = id;
        this.activity = activity;
        this.sheet = sheet;
    }

    @Override
    public void onActivityResult(Object result) {
        switch (this.id) {
            case 23: {
                android.content.Intent data = (android.content.Intent) result;
                if (data == null) {
                    return;
                }
                com.google.android.gms.tasks.Task<com.google.android.gms.auth.api.signin.GoogleSignInAccount> task =
                        com.google.android.gms.auth.api.signin.GoogleSignIn.getSignedInAccountFromIntent(data);
                if (!task.isSuccessful() || task.getResult() == null) {
                    return;
                }
                com.google.android.gms.auth.api.signin.GoogleSignInAccount account = task.getResult();
                app.drive.GoogleSignInHelper helper = (app.drive.GoogleSignInHelper) this.activity;
                helper.accountState.setValue(account);
                ra.b_2.t(helper.scope, helper.ioDispatcher, 0,
                        new app.drive.SaveSignedAccountCoroutine(helper, account.getEmail(), null), 2);
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) this.sheet;
                android.content.Context context = fragment.getActivity();
                if (context != null) {
                    android.content.Intent intent = new android.content.Intent(context,
                            myfiles.filemanager.fileexplorer.cleaner.view.googleDrive.DriveLandingActivity.class);
                    intent.addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP | android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    context.startActivity(intent);
                }
                return;
            }
            default:
                throw new IllegalStateException("RenameCallback: no result for id " + this.id);
        }
    }
}
