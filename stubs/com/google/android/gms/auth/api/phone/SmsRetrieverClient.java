// Stand-in for Google Play services' SmsRetrieverClient (not served): starting succeeds at once; a
// message then arrives as an SMS_RETRIEVED_ACTION broadcast that someone (a test) sends.
package com.google.android.gms.auth.api.phone;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SmsRetrieverClient {
    SmsRetrieverClient() {
    }

    public Task<Void> startSmsRetriever() {
        return Tasks.forResult(null);
    }
}
