/*
 * Runs a list of device self-tests and automatic fixes off the caller's thread through a
 * request-id handoff. init builds the test objects from the apnsconf.xml asset, parses Tests.json
 * into Test entries, pairs each entry with the test object whose simple class name equals its id,
 * and removes entries that don't apply to the running API level. executeTests and fixTest only
 * store a Runnable under a fresh request id and start TestService with that id in the intent.
 * runTask later removes that Runnable by id and runs it. The runnables update Test statuses, post
 * results to a listener through a Handler, and write stats. A static flag set by cancelTests stops
 * a run at its next check.
 */
package com.callarix.android.mimovistar.es.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;

import com.backelite.bkdroid.util.BkLog;

import es.welvalin.testdevicelibrary.Prueba;
import es.welvalin.testdevicelibrary.PruebasHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.codehaus.jackson.JsonFactory;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.type.TypeReference;

public class NewTestManager {

    private static final String TAG = "TestManager";

    /**
     * Eagerly created single instance; the constructor is private, so getInstance is the only way
     * in.
     */
    private static final NewTestManager instance = new NewTestManager();

    /**
     * Null until init succeeds. Every query and runnable iterates it, so init must run first.
     */
    private ArrayList<Test> mTests;
    /**
     * Maps request id to the job waiting for the service; each entry is removed when runTask
     * takes it, or by fini.
     */
    private Map<Integer, Runnable> mRequestMap = new ConcurrentHashMap<Integer, Runnable>(2);

    /**
     * Static, so ids keep rising across init/fini cycles. It starts at 0, so the first id handed
     * out is 1.
     */
    private static int sRequestCounter = 0;

    private Context mContext = null;

    /**
     * Read and written only through the synchronized static methods cancelTests and
     * isTestCanceled, plus the reset at the start of a full run.
     */
    private static boolean mIsTestCanceled = false;

    /**
     * Both callbacks are posted through the runnable's Handler, so they run on the thread that
     * called executeTests.
     */
    public static interface Listener {
        void onSelftestCompleted(boolean allOK);

        void onTestCompleted(int progress);
    }

	public static interface FixListener {
		void onFixCompleted();
	}

    private NewTestManager() {
    }

    public static NewTestManager getInstance() {
        return instance;
    }
    
	CsvStats csvStats = null;

    /**
     * Keeps the text after the last dot, e.g. "a.b.PruebaAPN" gives "PruebaAPN". A name with no
     * dot gives lastIndexOf -1, so the whole name is returned.
     */
    private String getClassName(Prueba t) {
        String completClassName = t.getClass().getName();
        return completClassName.substring(completClassName.lastIndexOf(".") + 1);
    }

	/**
	 * Keeps the application context rather than the caller, so the singleton does not hold on to
	 * an activity.
	 */
	public void init(Context context) {
        // keep the application context
        mContext = context.getApplicationContext();
		csvStats = new CsvStats(mContext);
        BkLog.d(TAG, "++++ Initializing TestManager " + mContext + " ++++");
        // parse the xml
        InputStream is = null;
        try {
            // If the open fails, the exception is only printed and is stays null when passed to
            // getPruebas.
            is=mContext.getAssets().open("apnsconf.xml");
        } catch (IOException e) {
            e.printStackTrace();
        }
        Collection<Prueba> allTests = PruebasHelper.getPruebas(mContext,is);
        // PruebaAPN keeps this stream and reads it when its test runs, so it is not closed here.
        is = null;

        // parse json file and create list of tests
        try {
            // read the file
            is=mContext.getAssets().open("Tests.json");
            ObjectMapper objectMapper = new ObjectMapper();
            JsonFactory jsonFactory = new JsonFactory();
            JsonParser jp = jsonFactory.createJsonParser(is);
            // On a read or parse failure the exception is only printed, and mTests keeps its
            // previous value.
            mTests = objectMapper.readValue(jp, new TypeReference<ArrayList<Test>>() {
            });
        } catch (JsonParseException e1) {
            e1.printStackTrace();
        } catch (IOException e1) {
            e1.printStackTrace();
        } finally {
            closeQuietly(is);
        }

        // storing test Info into corresponding ITest objects
        for (Prueba i : allTests) {
            // get the the test name
            String className = getClassName(i);
            BkLog.d(TAG,"ITest='" + className + "'");
            // retrieve corresponding Test object
            for (Test t : mTests) {
                // Only the first Test whose id matches gets the object. A test object with no
                // matching id is dropped.
                if (t.getId().equals(className)) {
                    // found, affect the ITest object
                    t.setTest(i);
                    break;
                }
            }
        }

        // remove PruebaAPN on Api-17 or upper
        Iterator<Test> it = mTests.iterator();
        // JELLY_BEAN_MR1 is API 17. Every entry with id PruebaAPN is removed there, not just the
        // first.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            while (it.hasNext()) {
                Test t = it.next();
                if (t.getId().equals("PruebaAPN")) {
                    it.remove();
                }
            }
        }
        // remove Prueba4G if under Api-11
        it = mTests.iterator();
        // HONEYCOMB is API 11, so Prueba4G is kept only from API 11 up.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB) {
            while (it.hasNext()) {
                Test t = it.next();
                if (t.getId().equals("Prueba4G")) {
                    it.remove();
                }
            }
        }


        // sanity check
        for (Test t : mTests) {
            // Unmatched entries stay in the list with a null test object; this loop only logs
            // them.
            if (t.getItest() == null) {
                BkLog.e(TAG, "Test='" + t.getId() + "' with ITest == null !");
            }
        }
    }

    private static void closeQuietly(InputStream is) {
        if (is == null) {
            return;
        }
        try {
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Drops the tests, any jobs not yet taken by runTask, and the context. init must be called
     * again before the manager is reused.
     */
    public void fini(String caller) {
        BkLog.e(TAG,"TestManager::fini caller=" + caller);
        mTests.clear();
        mRequestMap.clear();
        mContext = null;
    }

    public ArrayList<Test> getAllTests() {
        return mTests;
    }

    public ArrayList<Test> getTestsKO() {
        // The first test's outcome picks the list. If it passed or was fixed, every non-OK test is
        // returned; otherwise only non-OK tests that are not dependent.
        return (airPlaneModeActive()) ? getAllTestsKO() : getIndependentTestsKO();
    }

	/**
	 * Lists ids of tests that are neither OK nor FIXED, comma-separated. For example, statuses
	 * A=KO, B=OK, C=STARTED give "A,C". When every test passed or was fixed, the result is "".
	 */
	public String getTestsKOStats()
	{
        StringBuffer sb = new StringBuffer();
		boolean isFirst = true;
		for (Test t : mTests) {
            Test.Status st = t.getStatus();
            if ( st != Test.Status.COMPLETED_OK && st != Test.Status.COMPLETED_FIXED) {
                if (isFirst) {
                    isFirst = false;
                } else {
                    sb.append(",");
                }
                sb.append(t.getId());
            }
        }		
		return sb.toString();
	}

    /**
     * Only COMPLETED_OK is excluded here, so fixed tests count as KO, unlike getTestsKOStats.
     */
    public ArrayList<Test> getAllTestsKO() {
        ArrayList<Test> kos = new ArrayList<Test>();

        for (Test t : mTests) {
            if (t.getStatus() != Test.Status.COMPLETED_OK) {
                kos.add(t);
            }
        }
        return kos;
    }

    public ArrayList<Test> getIndependentTestsKO() {
        ArrayList<Test> kos = new ArrayList<Test>();

        for (Test t : mTests) {
            if (t.getStatus() != Test.Status.COMPLETED_OK) {
                if (!t.dependent()) {
                    kos.add(t);
                }
            }
        }
        return kos;
    }

    private boolean airPlaneModeActive() {
        // Requires a non-empty list, since get(0) throws on an empty one.
        Test.Status st = mTests.get(0).getStatus();
        return (st == Test.Status.COMPLETED_OK || st == Test.Status.COMPLETED_FIXED) ? true : false;
    }

    /**
     * Linear search that returns the first id match, or null when none matches.
     */
    public Test getTest(String id) {
        for (Test t : mTests) {
            if (t.getId().equals(id)) {
                return t;
            }
        }
        return null;
    }

    /**
     * Runs every test in list order, pads each to a minimum duration, and auto-fixes failures
     * whose fix type is AUTO.
     */
    private class ExecuteTestsRunable implements Runnable {

        static final String TAG = "ExecuteTestsRunable";

        private final int mMinDuration;
        private final Listener mListener;
        private final Handler mHandler;

        public ExecuteTestsRunable(int minDuration, Listener l) {
            mMinDuration = minDuration;
            mListener = l;
            // A Handler built with no arguments binds to the current thread's Looper. That thread
            // must have one, and the listener calls run there.
            mHandler = new Handler();
        }

        private void publishProgress(final int p) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mListener.onTestCompleted(p);
                }
            });
        }

        private void taskCompleted(final boolean allOK) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mListener.onSelftestCompleted(allOK);
					// Stats are written on the Handler's thread right after the listener, so they
					// reflect the statuses set by this run.
					csvStats.writeStats(getTestsKOStats(),"tests-run");
                }
            });
        }

        @Override
        public void run() {
            BkLog.d(TAG, "Thread=" + Thread.currentThread());

            int progress = 0;

            Boolean allOK = true;

            // Any cancel requested before this run starts is discarded.
            mIsTestCanceled = false;

            for (Test t : mTests) {
                try {

					// Each check consumes the flag. Returning here skips taskCompleted, so the
					// listener never gets onSelftestCompleted after a cancel.
					if(isTestCanceled()) {
						return;
					}

                    t.setStatus(Test.Status.STARTED);
                    // Progress values are 0, 1, 2 and so on, one per test started before its run.
                    publishProgress(progress++);
                    long ms_left;

                    // Start Timer
                    Date initialDate = new Date();
                    long time1 = initialDate.getTime();

                    Prueba i = t.getItest();
                    i.comenzarTest();

					if(isTestCanceled()) {
						return;
					}

                    long time2 = (new Date()).getTime();

                    // For example, with a minDuration of 1500 ms and a test that took 400 ms, the
                    // thread sleeps 1100 ms. The auto-fix rerun below is not padded.
                    ms_left = time2 - time1;
                    if (ms_left < mMinDuration) {
                        Thread.sleep(mMinDuration - ms_left);
                    }
					
					if(isTestCanceled()) {
						return;
					}

                    // A result of 0 means pass; any other value counts as failure.
                    if (i.getResultadoPrueba() == 0) {
                        t.setStatus(Test.Status.COMPLETED_OK);
                    } else {
                        allOK = false;
                        t.setStatus(Test.Status.COMPLETED_KO);

                        // automatic fix
                        if (t.getFixType() == Test.FixType.AUTO) {

							BkLog.d(TAG,"runing fix");

                            // running fix
                            i.solucionar(mContext);

							if(isTestCanceled()) {
								return;
							}

                            // re-running test
							BkLog.d(TAG,"RE-runing test");
                            i.comenzarTest();
                            if (i.getResultadoPrueba() == 0) {
                                t.setStatus(Test.Status.COMPLETED_FIXED);
                            }

							if(isTestCanceled()) {
								return;
							}
                        }
                    }

                } catch (InterruptedException e) {
                    taskCompleted(false);
                    return;
                } catch (NoClassDefFoundError e) {
                    e.printStackTrace();
                    allOK = false;
                    t.setStatus(Test.Status.COMPLETED_KO);
                }
            }

            // This final value equals the number of tests, marking the end of the run.
            publishProgress(progress++);

            BkLog.d("doInBackground", "publishProgress(" + progress + ")");

            taskCompleted(allOK);
        }
    }


    /**
     * Runnable that fixes a test and re-runs the others, executed by the TestService
     */
    private class FixTestRunable implements Runnable {

        static final String TAG = "FixTestRunable";

        private final Test mTestToFix;
        private final FixListener mListener;
        private final Handler mHandler;

        public FixTestRunable(Test t, FixListener l) {
            mTestToFix = t;
            mListener = l;
            mHandler = new Handler();
        }

        private void taskCompleted() {
            mHandler.post(new Runnable() {

                @Override
                public void run() {
		
					mListener.onFixCompleted();
                    csvStats.writeStats(getTestsKOStats(),"tests-fix");
                }
            });
        }

        @Override
        public void run() {

            BkLog.d(TAG, "Thread=" + Thread.currentThread());
            BkLog.d(TAG,"fixing test");

            // running fix
            mTestToFix.getItest().solucionar(mContext);
			
			if(isTestCanceled()) {
				return;
			}

            mTestToFix.getItest().comenzarTest();

            // wait
            try {
                Thread.sleep(2000);
            } catch (InterruptedException e) {

                // An interrupt ends the job silently, without calling onFixCompleted.
                return;
            }
            // force fix run
            mTestToFix.setFixRun(true);

            // re-run all tests except OK one
            for (Test t : mTests) {
                try {

					if(isTestCanceled()) {
						return;
					}
					
                    // not the already tested and OK test
                    if (t.getStatus() != Test.Status.COMPLETED_OK) {
                        Prueba i = t.getItest();
                        BkLog.d(TAG,"re-reruning test="+t.getId());
                        i.comenzarTest();
                        if (i.getResultadoPrueba() == 0) {
                            t.setStatus(Test.Status.COMPLETED_FIXED);
                        } else {
                            t.setStatus(Test.Status.COMPLETED_KO);
                        }
                    }
                } catch (NoClassDefFoundError e) {
                    e.printStackTrace();
                    t.setStatus(Test.Status.COMPLETED_KO);
                }
            }

            taskCompleted();
        }
    }

    /**
     * Must be called after init, on a thread with a Looper, since the runnable's Handler is
     * created here.
     */
    public void executeTests(int minDuration, Listener l) {
        BkLog.d(TAG, "executeTests minDur=" + minDuration + " mContext=" + mContext);
        Intent intent = new Intent(mContext, TestService.class);

        // build unique id
        int requestId = newRequestId();

        intent.putExtra("RequestId", requestId);

        // Identifiable Intent
        BkLog.d(TAG, "executeTests intent=" + intent);
        BkLog.d(TAG, "executeTests : intent.hashCode=" + intent.hashCode());
        // put runnable in map
        mRequestMap.put(requestId, new ExecuteTestsRunable(minDuration, l));

        for (Map.Entry<Integer, Runnable> entry : mRequestMap.entrySet()) {
            BkLog.d(TAG, String.valueOf(entry.getKey()) + " --> " + String.valueOf(entry.getValue()));
        }

        BkLog.d(TAG, "mRequestMap.put(intent,runnable)");
        // start service_
        ComponentName m = mContext.startService(intent);
        BkLog.d(TAG, "mContext.startService()=" + m);
    }

    /**
     * Same handoff as executeTests, with a FixTestRunable as the stored job.
     */
    public void fixTest(Test testToFix, FixListener l) {
        Intent intent = new Intent(mContext, TestService.class);

        // build unique id
        int requestId = newRequestId();
        intent.putExtra("RequestId", requestId);

        // Identifiable Intent
        BkLog.d("TestManager.fixTest", "intent=" + intent);
        BkLog.d("TestManager.fixTest", "intent.hashCode=" + intent.hashCode());
        // put runnable in map
        mRequestMap.put(requestId, new FixTestRunable(testToFix, l));

        for (Map.Entry<Integer, Runnable> entry : mRequestMap.entrySet()) {
            BkLog.d("TestManager.fixTest", String.valueOf(entry.getKey()) + " --> " + String.valueOf(entry.getValue()));
        }

        // start service_
        BkLog.d("TestManager.fixTest", "mRequestMap.put(intent,runnable)");
        ComponentName m = mContext.startService(intent);
        BkLog.d("TestManager.fixTest", "mContext.startService()=" + m);
    }

	public static synchronized void cancelTests() {		
		mIsTestCanceled = true;
	}

    /**
     * remove takes the job out, so each request id runs at most once. The job runs on whichever
     * thread calls this method.
     */
    public void runTask(Intent intent) {
        BkLog.d(TAG, "runTask: intent=" + intent);
        // get request id
        int requestId = intent.getIntExtra("RequestId", 0);
        // retrieve the task
        Runnable r = mRequestMap.remove(requestId);
        BkLog.d(TAG, "runTask: Runnable=" + r);
        BkLog.d(TAG, "runTask: intent.hashCode=" + intent.hashCode());
        for (Map.Entry<Integer, Runnable> entry : mRequestMap.entrySet()) {
            BkLog.d(TAG, String.valueOf(entry.getKey()) + " --> " + String.valueOf(entry.getValue()));
            BkLog.d(TAG, "runTask: entry.getKey.hashCode=" + entry.getKey().hashCode());
        }
        if (mRequestMap.containsKey(intent))
            BkLog.d(TAG, "mRequestMap contains Key=" + intent);
        else
            BkLog.d(TAG, "mRequestMap NOT contains Key=" + intent);
        // run the task
        r.run();
    }

    /**
     * Gives ids 1, 2, 3 and so on in call order.
     */
    private int newRequestId() {
        return ++sRequestCounter;
    }

	// returns the cancel flag and clears it
	private static synchronized boolean isTestCanceled() {

		if(mIsTestCanceled) {
			mIsTestCanceled = false;
			return true;
		}

		return false;
	}

}
