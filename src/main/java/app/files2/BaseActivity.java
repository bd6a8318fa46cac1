package app.files2;

import app.dispatch2.HostActivity;

/**
 * Base of the storage, settings and viewer screens. It is a HostActivity, so these screens also
 * take part in file operations and are recognised by the tasks that check the host's type.
 */
public class BaseActivity extends HostActivity {
}
