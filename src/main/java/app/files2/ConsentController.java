package app.files2;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Asks the User Messaging Platform whether consent is needed; stateFlow holds whether ads may be
 * requested (the data may be collected), updated when the answer comes.
 */
public final class ConsentController {
    public final ConsentInformation consentInfo;
    public final MutableStateFlow<Boolean> stateFlow;

    public ConsentController(Activity activity) {
        this.consentInfo = UserMessagingPlatform.getConsentInformation(activity);
        this.stateFlow = StateFlowKt.MutableStateFlow(consentInfo.canRequestAds());
        consentInfo.requestConsentInfoUpdate(activity, new ConsentRequestParameters.Builder().build(),
                () -> stateFlow.setValue(consentInfo.canRequestAds()),
                formError -> stateFlow.setValue(consentInfo.canRequestAds()));
    }
}
