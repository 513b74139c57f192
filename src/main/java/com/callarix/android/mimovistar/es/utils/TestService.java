/*
 * Handles each start Intent on the IntentService worker thread, one at a time, by passing it to
 * the shared NewTestManager, which runs the Runnable queued under its RequestId.
 */
package com.callarix.android.mimovistar.es.utils;

import android.app.IntentService;
import android.content.Intent;

import com.backelite.bkdroid.util.BkLog;

public class TestService extends IntentService {

    private static final String TAG = "TestService";


    public TestService() {
        super("TestService");
        BkLog.d(TAG,"TestService CTT");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        BkLog.d(TAG, "onHandleIntent");
        NewTestManager m = NewTestManager.getInstance();
        BkLog.d(TAG,"onHandleIntent TestManager="+m);
        BkLog.d(TAG,"onHandleIntent Intent="+intent);
        NewTestManager.getInstance().runTask(intent);
        BkLog.d(TAG, "onHandleIntent - return");
    }
}
