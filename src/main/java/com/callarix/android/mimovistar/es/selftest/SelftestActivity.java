/*
 * Runs the self-test suite through the shared NewTestManager singleton and shows each test's
 * progress in a list and a seek bar. onCreate initialises the manager and builds the list from all
 * its tests. The start button calls executeTests with this activity as listener. The manager then
 * reports each finished test to onTestCompleted and the end of the suite to onSelftestCompleted,
 * which opens the OK or KO result screen. Back and the action-bar icon ask for confirmation before
 * cancelling the run. onDestroy nulls the adapter, and the callbacks check it before updating the
 * list or navigating.
 */
package com.callarix.android.mimovistar.es.selftest;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieSyncManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.backelite.bkdroid.util.BkLog;
import com.callarix.android.mimovistar.es.R;
import com.callarix.android.mimovistar.es.utils.NewTestManager;
import com.callarix.android.mimovistar.es.utils.Test;
import com.callarix.android.mimovistar.widgets.MovistarDialog;
import com.callarix.android.mimovistar.widgets.MovistarDialogBuilder;

import java.util.List;

/**
 * Activity that runs the self test and shows the results.
 */
public class SelftestActivity extends Activity implements NewTestManager.Listener {

	private static final String TAG = "SelftestActivity.java";

	/**
	 * Start button; it is hidden once a run begins, so the suite cannot be started again from this
	 * screen.
	 */
	private Button btnTest;
	/**
	 * Tests progress bar
	 */
	private SeekBar mSeekBar;
	/**
	 * Tests list
	 */
	private ListView mListView;
	/**
	 * Custom adapter for the tests list
	 */
	private TestAdapter mTestAdapter;

	private TextView lblText;

	boolean first = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_selftest);
		mSeekBar = (SeekBar) findViewById(R.id.seekBar);
		mListView = (ListView) findViewById(R.id.listView);

		final View actionBarIcon = findViewById(R.id.btn_ab_icon);
		actionBarIcon.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				goBack();
			}
		});

		BkLog.d("", "------- SelfTestActivity CREATED -------");

		// create and setup the TestManager
		NewTestManager.getInstance().init(this);

		mTestAdapter = new TestAdapter(this, NewTestManager.getInstance()
				.getAllTests());

		mListView.setAdapter(mTestAdapter);

		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Acciones al seleccionar una opción de la lista!
				Test t = (Test) parent.getItemAtPosition(position);
				// Only tests not yet started open the info dialog; taps on running or finished
				// rows do nothing.
				if (t.getStatus() == Test.Status.NOT_STARTED) {
					showDialog(SelftestActivity.this, t.getName(), t.getInfo());
				}

			}

		});

		// Set the total number tasks (for progress dialog).
		mSeekBar.setEnabled(false);
		// The maximum equals the number of tests, so the index reported by the manager maps
		// straight onto the bar; with 6 tests, index 3 fills half of it.
		mSeekBar.setMax(mTestAdapter.getCount());
		mSeekBar.setVisibility(View.GONE);

		lblText = (TextView) findViewById(R.id.textView1);
		btnTest = (Button) findViewById(R.id.btnTest);

		// The bar starts green; drawing any failed row in the adapter turns it red.
		setSeekbarGreen(true);
		btnTest.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Resets the colour before a new run, so a red bar from an earlier failure does
				// not carry over.
				setSeekbarGreen(true);
				initTests();
			}
		});

	}

	/**
	 * Swaps the bar's progress drawable between the green and red variants; at API levels up to
	 * HONEYCOMB_MR2 the drawable is never set, so the colour does not change there.
	 */
	public void setSeekbarGreen(boolean value) {
		int drawableId;
		if (value) {
			drawableId = R.drawable.seek_bar_test;
		} else {
			drawableId = R.drawable.seek_bar_test_red;
		}
		first = false;
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB_MR2) {
			mSeekBar.setProgressDrawable(getResources().getDrawable(
					drawableId));
		}
	}

	private void initTests() {

		// From here on, results arrive asynchronously through onTestCompleted for each test and
		// onSelftestCompleted at the end.
		NewTestManager.getInstance().executeTests(800,
				this);

		// Switches the screen to its running state: status text, visible bar, hidden start button.
		lblText.setText("Autochequeo en curso...");
		mSeekBar.setVisibility(View.VISIBLE);
		btnTest.setVisibility(View.GONE);
	}

	@Override
	protected void onResume() {
		super.onResume();
		BkLog.d("", "------- SelfTestActivity RESUMED -------");
	}

	@Override
	protected void onPause() {
		super.onPause();
		BkLog.d("", "------- SelfTestActivity PAUSED -------");
	}

	@Override
	protected void onStop() {
		super.onStop();
		BkLog.d("", "------- SelfTestActivity STOPPED -------");
	}

	@Override
	protected synchronized void onDestroy() {
		super.onDestroy();

		// A null adapter marks the activity as gone; both manager callbacks check for it and skip
		// list updates and navigation. Because all three methods are synchronized on the activity,
		// a callback never runs at the same time as this clearing.
		mTestAdapter = null;

		BkLog.d("", "------- SelfTestActivity DESTROYED -------");
	}

	/**
	 * Called by the manager after each test; it moves the bar to the test's index and redraws the
	 * list so that row shows its new status.
	 */
	@Override
	public synchronized void onTestCompleted(int testIndex) {
		// update progress bar
		mSeekBar.setProgress(testIndex);
		// update list
		if (mTestAdapter != null) {
			mTestAdapter.notifyDataSetChanged();
			// scroll to the last completed test
			if (mListView.getLastVisiblePosition() <= testIndex) {
				// Scrolls only when the completed row is at or below the last visible position. If
				// the last visible row is 4 and testIndex is 5, row 5 is selected; rows already
				// above that point stay where they are.
				mListView.setSelection(testIndex);
			}
		}
		BkLog.d(TAG, "onTestCompleted( " + testIndex + " )");
	}

	/**
	 * Saves the result in the preferences
	 * 
	 * @param success
	 *            the test suite result
	 */
	private void saveAutotestExecuted(boolean success) {
		// Stores the localised yes or no string under the autotest preference key; commit writes
		// it synchronously before the cookie sync manager is created.
		BkLog.d(TAG, "saveAutotestExecuted executed=" + success);
		String autotestResult = success ? getString(R.string.yes)
				: getString(R.string.no);
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		prefs.edit()
				.putString(getString(R.string.pref_autotest_executed),
						autotestResult).commit();
		// sync webview cookies
		CookieSyncManager.createInstance(this);
	}

	/**
	 * Returns the host from the specified url
	 * 
	 * @param urlId
	 *            the resource identifier with the url
	 * @return the host or NULL if there was an error parsing the url
	 */
	public String getHost(int urlId) {
		String host = null;
		try {
			// Reads the URL from the string resource and returns its host; a NullPointerException
			// during parsing leaves the result null.
			host = Uri.parse(getString(urlId)).getHost();
		} catch (NullPointerException e) {
		}
		return host;
	}

	@Override
	public synchronized void onSelftestCompleted(boolean allTestsCompletedOK) {
		// update list
		if (mTestAdapter != null) {
			mTestAdapter.notifyDataSetChanged();

			// The argument is always true here, whatever the outcome, so the preference records
			// that a run finished rather than whether it passed.
			saveAutotestExecuted(true);

			// The manager's overall result decides between the OK and the KO screen.
			Intent intent = new Intent(this,
					allTestsCompletedOK ? SelftestOKActivity.class
							: SelftestKOActivity.class);

			startActivity(intent);
			// Finishing removes this screen, so Back from the result screen does not return to a
			// finished run.
			finish();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The back key is consumed here, so the activity only finishes when the user confirms
			// in the dialog.
			goBack();
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Shows a dialog asking the user whether to cancel the self test and
	 * leave
	 */
	private void goBack() {

		// build the dialog
		MovistarDialogBuilder builder = new MovistarDialogBuilder(this);

		// set properties
		builder.setMessage(R.string.selftest_cancel)

		.setPositiveButton(getString(R.string.general_dialog_yes),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// Yes cancels the running tests, shuts down the manager instance with a
						// label, then closes the screen.
						NewTestManager.cancelTests();
						NewTestManager.getInstance().fini("onKeyDown");
						finish();
					}
				})
				.setNegativeButton(getString(R.string.general_dialog_no),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								// No only dismisses the dialog; the tests keep running.
								dialog.cancel();
							}
						});

		// The title is set only when the customizeDialogs resource flag is on.
		if (getResources().getBoolean(R.bool.customizeDialogs)) {
			builder.setTitle(getString(R.string.app_name));
		}

		AlertDialog cancelTestDialog = builder.create();

		// show the dialog
		cancelTestDialog.show();
	}

	/**
	 * Adapter over the manager's test list; each row shows the test name plus an icon or spinner
	 * chosen by the test's current status.
	 */
	public class TestAdapter extends ArrayAdapter<Test> {

		private final String TAG = "SelfTestActivity.TestAdapter";

		private Context mContext;

		public TestAdapter(Context context, List<Test> tests) {
			super(context, R.layout.item_list_selftest, tests);
			this.mContext = context;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			View rowView = convertView;

			// reuse views
			if (rowView == null) {
				LayoutInflater inflater = LayoutInflater.from(mContext);

				rowView = inflater.inflate(R.layout.item_list_selftest, parent,
						false);

				ViewHolder viewHolder = new ViewHolder();

				viewHolder.testName = (TextView) rowView
						.findViewById(R.id.testNameTextView);
				viewHolder.testIco = (ImageView) rowView
						.findViewById(R.id.testResultImageView);
				viewHolder.progressBar = (ProgressBar) rowView
						.findViewById(R.id.testProgressBar);

				// The holder is kept in the tag, so reused rows skip the findViewById lookups.
				rowView.setTag(viewHolder);
			}

			// set the values
			ViewHolder holder = (ViewHolder) rowView.getTag();
			final Test test = getItem(position);
			holder.testName.setText(test.getName());

			switch (test.getStatus()) {
			case NOT_STARTED:
				holder.testName.setTextColor(mContext.getResources().getColor(
						R.color.blueLight));
				// The net effect is an info icon and no spinner, which matches the info dialog
				// that opens on tap for not-started tests.
				holder.testIco.setVisibility(View.INVISIBLE);
				holder.progressBar.setVisibility(View.INVISIBLE);
				holder.testIco.setImageResource(R.drawable.test_info);
				holder.testIco.setVisibility(View.VISIBLE);
				break;
			case STARTED:
				holder.testName.setTextColor(mContext.getResources().getColor(
						R.color.blueLight));
				// A running test shows only the spinner; the icon's image is left as it was but
				// hidden.
				holder.testIco.setVisibility(View.INVISIBLE);
				holder.progressBar.setVisibility(View.VISIBLE);
				break;
			case COMPLETED_OK:
			case COMPLETED_FIXED:
				holder.testName.setTextColor(mContext.getResources().getColor(
						R.color.blueLight));
				holder.testIco.setImageResource(R.drawable.test_success);
				holder.testIco.setVisibility(View.VISIBLE);
				holder.progressBar.setVisibility(View.INVISIBLE);
				break;
			case COMPLETED_KO:
				// Drawing a failed row turns the whole progress bar red as a side effect of
				// getView; it stays red until the start button resets it.
				setSeekbarGreen(false);
				holder.testName.setTextColor(mContext.getResources().getColor(
						R.color.blueLight));

				// The network type test gets a question mark instead of the failure icon.
				if (test.getId().equals("TestNetworkType")) {
					holder.testIco.setImageResource(R.drawable.question_mark);
				} else {
					holder.testIco.setImageResource(R.drawable.test_fail);
				}

				holder.testIco.setVisibility(View.VISIBLE);
				holder.progressBar.setVisibility(View.INVISIBLE);
				break;
			case COMPLETED_KO_SMS_SENT:
				// This case is logged and shown as a failed test.
				BkLog.e(TAG, "COMPLETED_KO_SMS_SENT");
				holder.testName.setTextColor(mContext.getResources().getColor(
						R.color.blueLight));
				holder.testIco.setImageResource(R.drawable.test_fail);
				holder.testIco.setVisibility(View.VISIBLE);
				holder.progressBar.setVisibility(View.INVISIBLE);
				break;
			}

			return rowView;
		}

		/**
		 * Caches the row's child views, looked up once per inflated row.
		 */
		class ViewHolder {
			TextView testName;
			ImageView testIco;
			ProgressBar progressBar;
		}

	}

	/**
	 * Show a messageDialog with given title and message
	 * 
	 * @param context
	 *            The context to show the dialog
	 * @param title
	 *            The message title
	 * @param message
	 *            The message text
	 */
	private static void showDialog(Context context, String title, String message) {

		// Builds the dialog with the given context, so it can run outside an activity instance;
		// its single close button only dismisses the dialog.
		MovistarDialogBuilder mDialogBuilder = new MovistarDialogBuilder(context);
		mDialogBuilder.setMessage(message).setTitle(title);
		mDialogBuilder.setPositiveButton(context.getString(R.string.cerrar),
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int arg1) {
						dialog.dismiss();
					}
				});

		MovistarDialog alertDialog = mDialogBuilder.create();
		alertDialog.show();
	}

	/**
	 * Drawable that fills its bounds with a rounded rectangle painted through a bitmap shader,
	 * repeating the bitmap horizontally and stretching its edge pixels vertically.
	 */
	class CurvedAndTiled extends Drawable {
		private final RectF mRect = new RectF();
		private final BitmapShader mBitmapShader;
		private final Paint mTilePaint;
		private final float mCornerRadius;

		CurvedAndTiled(Bitmap bitmap, float radius) {
			mCornerRadius = radius;

			mBitmapShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT,
					Shader.TileMode.CLAMP);
			mTilePaint = new Paint();
			mTilePaint.setAntiAlias(true);
			mTilePaint.setShader(mBitmapShader);
		}

		@Override
		protected void onBoundsChange(Rect bounds) {
			super.onBoundsChange(bounds);
			// Only the size of the bounds is kept, so the shape is always drawn from 0,0.
			mRect.set(0, 0, bounds.width(), bounds.height());
		}

		@Override
		public void draw(Canvas canvas) {
			canvas.drawRoundRect(mRect, mCornerRadius, mCornerRadius,
					mTilePaint);
		}

		@Override
		public int getOpacity() {
			// Reported as translucent because the rounded corners leave transparent pixels.
			return PixelFormat.TRANSLUCENT;
		}

		@Override
		public void setAlpha(int alpha) {
			// Alpha and colour filter are forwarded to the shader paint, so they affect the whole
			// drawn shape.
			mTilePaint.setAlpha(alpha);
		}

		@Override
		public void setColorFilter(ColorFilter cf) {
			mTilePaint.setColorFilter(cf);
		}
	}
}
