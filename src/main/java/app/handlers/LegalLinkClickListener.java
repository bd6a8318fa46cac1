/*
 * One click listener serves two links, chosen by classId. Id 0 reads the terms_condition string
 * resource and any other id reads privacy_policy_link. The string is then passed with the context
 * and false to q8.a_2.f.
 */
package app.handlers;

import android.content.Context;
import android.view.View;

import app.constants6.StringConstants;
import bls.filesmanager.easy.R;

public final class LegalLinkClickListener implements View.OnClickListener {
    public final int classId;
    public final Context $context;

    public LegalLinkClickListener(Context context, int i) {
        this.classId = i;
        this.$context = context;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is matched, so every other id, negatives included, falls into the privacy-policy
        // branch.
        switch (this.classId) {
            case 0:
                Context context = this.$context;
                q8.a_2.r(context, "$context");
                String string = context.getString(R.string.terms_condition);
                q8.a_2.q(string, "string");
                q8.a_2.f(context, string, false);
                break;
            default:
                Context context2 = this.$context;
                q8.a_2.r(context2, "$context");
                String string2 = context2.getString(R.string.privacy_policy_link);
                q8.a_2.q(string2, "string2");
                q8.a_2.f(context2, string2, false);
                break;
        }
    }
}
