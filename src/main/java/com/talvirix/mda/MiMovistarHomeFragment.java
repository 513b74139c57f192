/*
 * Builds a home screen from local database rows: one query fills banner images and their URLs,
 * another fills square grid buttons and their URLs, and the header, grid, footer banner and a
 * two-position seek bar are sized from the screen's pixel dimensions. onCreateView fixes the
 * order: info and test buttons, then the banner (which returns the height left after the footer),
 * then the button size computed from that height, then the buttons, the seek bar and finally the
 * grid. The "corporate" argument selects which tables, logo and preference keys are used. Tapping
 * a grid cell or the footer hands the URL stored at the same index to the host activity, and
 * releasing the seek bar toggles the activity's page between 0 and 1.
 */
package com.talvirix.mda;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;

import com.callarix.android.mimovistar.es.R;
import com.callarix.android.mimovistar.es.selftest.SelftestActivity;
import com.callarix.android.mimovistar.es.storage.SQLiteHelper;
import com.callarix.android.mimovistar.es.utils.ConverterDpToPx;
import com.callarix.android.mimovistar.es.utils.DownloadJsonTask;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Listens to its own seek bar so that dragging and releasing it switches the host activity's page.
 */
public class MiMovistarHomeFragment extends Fragment implements SeekBar.OnSeekBarChangeListener{

	/**
	 * Share of the height left after the footer that the grid rows take; onCreateView divides it
	 * by the row count, so with 1500 px left and 3 rows each button is 0.56/3*1500 = 280 px.
	 */
	public static final float percentajeGridHeight = 0.56f;
	/**
	 * Seek bar height as a share of the height in heightPixels; the width is then 7.22 times that
	 * height unless it is capped in paintSeekbar.
	 */
	public static final float percentajeSeekBarHeight = 0.11f;
	
	private SeekBar cambioHome;
	AdapterView.OnItemClickListener mItemClickListener;
	private ImageAdapter adapter;
	
	
	private ImageButton infoButton;
	private ImageButton testButton;
	private StateListDrawable bannerContainer;
	private int heightPixels;
	private int widthPixels;
	/**
	 * Side in pixels of every square grid button; it stays 0 until onCreateView computes it, so
	 * printMainButtons must run after that computation.
	 */
	private int heightButtons = 0;
	private int logoDrawableId;
	private String buttonsTableName;
	private String bannersTableName;
	private String infoURLKey;
	private int infoURLId;
	private String infoIMGKey;
	private int infoIMGId;
	/**
	 * Number of button rows read by printMainButtons; paintGrid uses it for the grid height, so
	 * the buttons must be loaded before the grid is sized.
	 */
	private int numBot = 0;
	private String infoButtonUrl;
	/**
	 * buttons and buttonsUrls are filled together, so index i of one matches index i of the other;
	 * the adapter relies on this to map a clicked position to its URL.
	 */
	private List<ImageButton> buttons = new ArrayList<ImageButton>();
	private List<String> buttonsUrls = new ArrayList<String>();
	/**
	 * banners and bannersUrls are parallel in the same way; only index 0 is shown and opened.
	 */
	private List<Drawable> banners = new ArrayList<Drawable>();
	private List<String> bannersUrls = new ArrayList<String>();
	private ImageView footer = null;
	
	boolean corporate=false;
    
	GridView gridView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The fragment must be given arguments before creation; calling getBoolean on missing
		// arguments would throw.
		corporate = this.getArguments().getBoolean("corporate");
		
		if (corporate) {
			buttonsTableName = "mimovistar_buttons_co";
			bannersTableName = "mimovistar_banners_co";
			logoDrawableId = R.drawable.logo_co;
			infoIMGKey = DownloadJsonTask.PREFERENCES_INFO_IMG_CO_KEY;
			infoIMGId = R.string.infoIMG_co;
			infoURLKey = DownloadJsonTask.PREFERENCES_INFO_URL_CO_KEY;
			infoURLId = R.string.infoURL_co;
		}
		else {
			buttonsTableName = "mimovistar_buttons";
			bannersTableName = "mimovistar_banners";
			logoDrawableId = R.drawable.logo;
			infoIMGKey = DownloadJsonTask.PREFERENCES_INFO_IMG_KEY;
			infoIMGId = R.string.infoIMG;
			infoURLKey = DownloadJsonTask.PREFERENCES_INFO_URL_KEY;
			infoURLId = R.string.infoURL;
		}
		
		// Retaining the instance keeps every field across configuration changes, which is what
		// lets onCreateView hand back the existing view.
		setRetainInstance(true);
	}

	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		final View v;
		// The fragment keeps its instance, so when state is being restored and a view still exists
		// it is returned instead of inflating a new one.
		if (savedInstanceState != null && this.getView() != null) {
			v = this.getView();
		} else {
			// Preferences hold the downloaded info URL and image name; the string resources chosen
			// in onCreate are the fallbacks.
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.getActivity());
			Resources resources = getResources();
			
			v = inflater.inflate(R.layout.fragment_mi_movistar_home, container,
					false);

			cambioHome = (SeekBar) v.findViewById(R.id.cambioHome);
			FrameLayout cont=(FrameLayout)v.findViewById(R.id.cont);

			gridView = (GridView) v.findViewById(R.id.gridHomeView);
			
			cambioHome.setOnSeekBarChangeListener(this);
			
			MiMovistarHomeActivity activity = ((MiMovistarHomeActivity) getActivity());
			// heightPixels starts as the full screen height and is replaced below by the height
			// left after the footer, so later sizes are fractions of that smaller value.
			heightPixels = activity.getResources().getDisplayMetrics().heightPixels;
			widthPixels = activity.getResources().getDisplayMetrics().widthPixels;
			
			// Pintamos los botones de info y de test
			printButtonInfo(cont, getActivity(), prefs, resources, heightPixels, widthPixels);
		    // Adaptamos el tamaño del banner
		    heightPixels=paintBanner(v,getActivity(),heightPixels, widthPixels);
		    // Adaptamos el tamaño de los botones
		    
            int numRows = 3;
            int numColumns = 2;

            // A width-to-height ratio of at least 0.75 counts as a wide screen: 1200x1600 gives
            // 0.75 and switches to 2 rows, while 720x1280 gives 0.5625 and keeps 3 rows of 2.
            if ((float) activity.getResources().getDisplayMetrics().widthPixels / activity.getResources().getDisplayMetrics().heightPixels >= 0.75){
                //tablet
            	if (!corporate) {
                    numColumns = 3;
                    numRows = 2;
            	}
            	else {
                    numColumns = 2;
                    numRows = 2;
            	}
            }
          
            // Uses the reduced heightPixels from paintBanner; with 1000 px left and 3 rows this
            // gives (0.56/3)*1000 = 186 px per button.
            heightButtons = (int)((percentajeGridHeight/numRows) * heightPixels);
   			        
			// Pintamos los iconos y ajustamos el tamaño de la grid en funcion de los tamaños que correspondan
			printMainButtons(getActivity());
			
			// Colocamos correctamente los Knobs del seekbar y su background
			paintSeekbar();
			
			// Runs last because it needs numBot and the buttons list, both set by
			// printMainButtons.
			paintGrid(v, numColumns);	
		}
		return v;
	}

	protected void paintGrid(View v, int numColumns) {
		gridView.setNumColumns(numColumns);
		// The adapter reads the fragment's buttons and buttonsUrls lists directly instead of
		// holding its own copy.
		adapter = new ImageAdapter(getActivity());
		gridView.setAdapter(adapter);
		mItemClickListener = new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position,
					long id) {
				((MiMovistarHomeActivity)getActivity()).openURL(adapter.getUrl(position));
			}
		};
		gridView.setOnItemClickListener(mItemClickListener);
		gridView.setFocusable(true);
		gridView.setFocusableInTouchMode(true);
			
		gridView.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
			@Override
			public void onChildViewRemoved(View parent, View child) {
				Log.i("Test","Removed");
			}
			@Override
			public void onChildViewAdded(View parent, View child) {}
		});
		
		ImageView sombraIMG=(ImageView) v.findViewById(R.id.sombraIMG);
		LinearLayout headerView=(LinearLayout)v.findViewById(R.id.headerView);
		// Header and logo heights are fixed fractions of the height left after the footer, not of
		// the full screen.
		headerView.getLayoutParams().height=(int)((0.157640845)*heightPixels);
		ImageView imgView=(ImageView)v.findViewById(R.id.logoIMG);
		imgView.getLayoutParams().height=(int)((0.100422535)*heightPixels);
		imgView.setImageResource(logoDrawableId);
		// A row is one button plus one gap, and the same gap is used for vertical and horizontal
		// spacing below.
		int rowHeight= (int) (((0.015915119)*heightPixels) + heightButtons);
	
		GridView gridView = (GridView) v.findViewById(R.id.gridHomeView);
		boolean corporate = this.getArguments().getBoolean("corporate");
		if (corporate) {
			// Grid height is the number of rows needed times the row height: 7 buttons in 3
			// columns need ceil(7/3) = 3 rows, so with 200 px rows the grid is 600 px, plus top
			// padding in this branch.
			gridView.getLayoutParams().height = (int) Math.ceil(((float)numBot / (float)numColumns)) * rowHeight + gridView.getPaddingTop();
			// Width is one gap plus one button per column; for 2 columns, a 16 px gap and 186 px
			// buttons this is 2*16 + 2*186 = 404 px.
			gridView.getLayoutParams().width = (int) ((0.015915119) * heightPixels) * numColumns + heightButtons * numColumns;
			gridView.setVerticalSpacing((int) ((0.015915119) * heightPixels));
			gridView.setHorizontalSpacing((int) ((0.015915119) * heightPixels));
		} else {
			gridView.getLayoutParams().height = (int) Math.ceil(((float)numBot / (float)numColumns)) * rowHeight;
			gridView.getLayoutParams().width = (int) ((0.015915119) * heightPixels) * numColumns + heightButtons * numColumns;
			gridView.setVerticalSpacing((int) ((0.015915119) * heightPixels));
			gridView.setHorizontalSpacing((int) ((0.015915119) * heightPixels));
		}
		
		sombraIMG.getLayoutParams().width=(int)((0.5)*widthPixels);
		sombraIMG.getLayoutParams().height=(int)((0.1)*heightPixels);
	}
	
	protected void paintSeekbar(){
		int maxSeekBarWidth = (int) getResources().getDimension(R.dimen.max_seek_bar);
		// When 7.22 times the seek bar height fits under the maximum width, both sides come from
		// the screen height; otherwise the width is capped and the height derived from it. With
		// 1000 px the bar is 110 x 794; with a 600 px cap it becomes 600 x 83.
		if (heightPixels*percentajeSeekBarHeight*7.22<maxSeekBarWidth) {
			cambioHome.getLayoutParams().height=(int)(heightPixels*percentajeSeekBarHeight);
			cambioHome.getLayoutParams().width=(int)((heightPixels*percentajeSeekBarHeight)*7.22);
		} else {
			cambioHome.getLayoutParams().width = maxSeekBarWidth;
			cambioHome.getLayoutParams().height = (int) ((double)cambioHome.getLayoutParams().width / 7.22);
		}
	
		// The thumb and track images are scaled to the bar's measured size, which only exists
		// after layout, so the work waits for the first pre-draw and the listener removes itself
		// so it runs once.
		ViewTreeObserver vto = cambioHome.getViewTreeObserver(); 
		vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
			@Override
			public boolean onPreDraw() {
				Resources res=getResources();
				paintThumbSeekBar(res);
				paintProgressSeekBar(res);
				cambioHome.getViewTreeObserver().removeOnPreDrawListener(this);
				return true;
			}
		});
	}
	
	protected int paintBanner(View v,Context ctx,int heightPixels, int widthPixels){
		// Clearing first keeps the lists from growing with duplicate entries when the view is
		// built again.
		banners.clear();
		bannersUrls.clear();
		String[] campos = new String[] { "url", "img" };
	    String[] args = new String[] {};
	    String orderBy = null;
		SQLiteDatabase db = null;
		Cursor cursor = null;
		// Database access is serialized on SQLiteHelper.LOCK, and the cursor and database are
		// closed in finally even if a row fails.
		synchronized (SQLiteHelper.LOCK) {
			try {
				SQLiteHelper dbh = new SQLiteHelper(ctx);
			    db = dbh.getWritableDatabase();
			    // No filter and no ordering, so rows come in the table's own order and the first
			    // row becomes the visible banner.
			    cursor = db.query(bannersTableName, campos, null, args, null, null, orderBy);
			    if (cursor.moveToFirst()) {
			    	do {
				        Drawable banner = createBannerDrawable(ctx, cursor.getString(1));
				        banners.add(banner);
				        bannersUrls.add(cursor.getString(0));    	
			        } while(cursor.moveToNext());
			    }	
		    } finally {
				if (cursor != null)
					cursor.close();
			    
				if (db != null && db.isOpen()) {
					db.close();
				}
			}
		}
	    LinearLayout footerView=(LinearLayout)v.findViewById(R.id.footerView);
	    // createFooter builds both footer and bannerContainer, so it must run before the banner
	    // state is added and before footer is measured below.
	    createFooter(ctx);

	    // Only the first banner is placed in the container; with no banner rows the container gets
	    // no state.
	    if (banners.size() > 0)
	    	bannerContainer.addState(new int[1], banners.get(0));
	    
		// An intrinsic size of -1 means the drawable has none, and it is treated as 0 so the
		// height formula below can fall back to 0.
		int imgHeight=footer.getDrawable().getIntrinsicHeight();
		if (imgHeight==-1)
			imgHeight=0;

		int imgWidth=footer.getDrawable().getIntrinsicWidth();
		if (imgWidth==-1)
			imgWidth=0;

	    footer.getDrawable().setBounds(0, 0, imgWidth, imgHeight);
	    android.view.ViewGroup.LayoutParams params = footer.getLayoutParams();
	    // Keeps the image's aspect ratio across the full screen width: a 720x200 image on a 1080
	    // px wide screen gets 1080*200/720 = 300 px.
	    params.height = imgWidth == 0 ? 0 : (widthPixels * imgHeight) / imgWidth;
	    int remainingHeight = heightPixels - params.height;
	    
	    footerView.addView(footer);
		ScrollView scrollView=(ScrollView)v.findViewById(R.id.scrollHomeView);
	    scrollView.smoothScrollTo(0, 0);
	    
	    // The caller stores this as the new heightPixels, so every later size is based on the
	    // space above the footer.
	    return remainingHeight;
	}
	
	protected void printMainButtons(Context ctx){
		buttons.clear();
		buttonsUrls.clear();
		String[] campos = new String[] { "url", "img" };
	    String[] args = new String[] {};
	    String orderBy = null;
		SQLiteDatabase db = null;
		Cursor cursor = null;
		synchronized (SQLiteHelper.LOCK) {
			try {
			    SQLiteHelper dbh = new SQLiteHelper(ctx);
			    db = dbh.getWritableDatabase();
			    cursor = db.query(buttonsTableName, campos, null, args, null, null, orderBy);
			    if (cursor.moveToFirst()) {
			    	do {
			    		String url = cursor.getString(0);
			    		String path = cursor.getString(1);
			    		
				        // Every button is created at the computed heightButtons size, which is why
				        // that value must be known before this method runs.
				        ImageButton button = createButtonView(ctx, path, heightButtons);
				        
				        buttons.add(button);
				        buttonsUrls.add(url);
			    	
			    	} while(cursor.moveToNext());
			    }
			    
				// numBot is the row count even when an image could not be loaded, because
				// createButtonView catches its own failures and still returns a button.
				numBot=cursor.getCount();
		    } finally {
				if (cursor != null)
					cursor.close();
			    
				if (db != null && db.isOpen()) {
					db.close();
				}
			}
		}

		// Each button fades from 0.1 to full opacity while rotating on the X axis from -40 to 0
		// degrees over 1500 ms, all starting at once.
		for (ImageButton b : buttons) {
			AnimatorSet animationItems = new AnimatorSet();
			animationItems.playTogether(
					ObjectAnimator.ofFloat(b, "alpha", 0.1f, 1f),
					ObjectAnimator.ofFloat(b, "rotationX", -40, 0));
			animationItems.setDuration(1500);
			animationItems.start();
		}
	}
	
	protected void printButtonInfo(FrameLayout container, Context ctx, SharedPreferences prefs, Resources resources, int heightPixels, int widthPixels){
		String infoURL=prefs.getString(infoURLKey, resources.getString(infoURLId));
		String infoIMG=prefs.getString(infoIMGKey, resources.getString(infoIMGId));
		
		// Both buttons are left out when either value is null.
		if (infoURL==null || infoIMG==null){
			// No se pinta si no hay infoURL o infoIMG
		} else {
			float size;
			// The icon side is 9.5% of the width in portrait and of the height otherwise; 1080 px
			// in portrait gives 102 px.
			if(resources.getConfiguration().orientation==Configuration.ORIENTATION_PORTRAIT)
				size=(float) ((float)widthPixels*0.095);
			else
				size=(float) ((float)heightPixels*0.095);
			
			// The test icon uses a fixed file name and is resolved like the other images: first
			// from the private folder, otherwise as a drawable resource of the same name.
			testButton = createButtonView(ctx, "diagnostic_icon.png",(int)size);
			infoButton = createButtonView(ctx, infoIMG,(int)size);
			infoButtonUrl = infoURL;
			// The info button is pinned top-right and the test button top-left, with the same top
			// margin and mirrored side margins.
			ViewGroup.LayoutParams params = new FrameLayout.LayoutParams((int)size, (int)size, Gravity.RIGHT);
			int pxTop=(int)((float)(0.020528169*(float)heightPixels));
			int pxRight=(int)((float)(0.019528169*(float)heightPixels));
			((ViewGroup.MarginLayoutParams) params).setMargins(0, pxTop , pxRight, 0);
			
			infoButton.setLayoutParams(params);
			infoButton.setOnClickListener(new View.OnClickListener() {		
				@Override
				public void onClick(View v) {
					((MiMovistarHomeActivity)getActivity()).openURL(infoButtonUrl);
				}
			});
			
			params = new FrameLayout.LayoutParams((int)size, (int)size, Gravity.LEFT);
			((ViewGroup.MarginLayoutParams) params).setMargins(pxRight, pxTop , 0, 0);
			testButton.setLayoutParams(params);
			testButton.setOnClickListener(new View.OnClickListener() {		
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(getActivity(), SelftestActivity.class);
					startActivity(intent);
				}
			});
			
			container.addView(infoButton);
			container.addView(testButton);
		}	
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Turns the grid's visible cells and the footer back on each time the fragment resumes.
		enableAllButtons();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	private void enableAllButtons() {
		if (gridView != null) {
			for (int i = 0; i < gridView.getChildCount(); i++) {
				View v = gridView.getChildAt(i);

				if (v instanceof View) {
					v.setEnabled(true);
				}
			}
		}

		if (footer != null) {
			footer.setEnabled(true);
		}
	}

	private void disableAllButtons() {
		if (gridView != null) {
			for (int i = 0; i < gridView.getChildCount(); i++) {
				View v = gridView.getChildAt(i);

				if (v instanceof View) {
					v.setEnabled(false);
				}
			}
		}

		if (footer != null) {
			footer.setEnabled(false);
		}
	}

	public void onDetach() {
		super.onDetach();
		Log.d("onDetach", "se ha llamado a onDetach");
	}

	public void onAttach(Activity activity) {
		super.onAttach(activity);
		Log.d("onAttach", "se ha llamado a onAtach");
	}
	
	/**
	 * Serves the prebuilt buttons as grid cells; items and ids carry no data, and clicks are
	 * resolved through getUrl instead.
	 */
	public class ImageAdapter extends BaseAdapter {
		private Context mContext;

		public ImageAdapter(Context c) {
			mContext = c;
		}

		public int getCount() {
			return buttons.size();
		}

		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return 0;
		}

		public String getUrl(int position){
			return buttonsUrls.get(position);
		}
		
		public View getView(int position, View convertView, ViewGroup parent) {
			ImageButton imageWrapping;
			// Cells come from the buttons built in printMainButtons rather than being inflated. A
			// recycled view is replaced by the prebuilt button for this position.
			if (convertView == null) { // if it's not recycled, use the prebuilt button
				imageWrapping = buttons.get(position);
			} else {
				imageWrapping = buttons.get(position);
			}

			return imageWrapping;
		}
	}

	@SuppressWarnings("deprecation")
	private static ImageButton createButtonView(Context ctx, String path, int height) {
		ImageButton imgButton = new ImageButton(ctx);

		imgButton.setScaleType(ImageView.ScaleType.FIT_XY);
		imgButton.setPadding(0, 0, 0, 0);
		imgButton.setBackgroundColor(Color.WHITE);
		imgButton.setFocusable(false);
		imgButton.setFocusableInTouchMode(false);
		// The button does not take clicks or focus itself, so taps reach the grid's item click
		// listener.
		imgButton.setClickable(false);
		// The selector is the foreground image; the loaded picture is set as the background behind
		// it.
		imgButton.setImageResource(R.drawable.btn_menu_selector);
		imgButton.setLayoutParams(new AbsListView.LayoutParams(
				height,
				height));
		
		Resources resources = ctx.getResources();
		try {
			String[] attributes=path.split("/");
			File filePath=ctx.getDir("homeButtons", Context.MODE_PRIVATE);
			File fileWithDir = new File(filePath, attributes[attributes.length-1]);
			if(fileWithDir.exists()){
				Bitmap image=BitmapFactory.decodeFile(fileWithDir.getAbsolutePath());
		        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN) {
		        	imgButton.setBackgroundDrawable(new BitmapDrawable(resources, image));
		        } else {
			        imgButton.setBackgroundDrawable(new BitmapDrawable(resources, image));
		        }
			} else {
				int imgresource = resources.getIdentifier(path.substring(0, path.lastIndexOf('.')), "drawable", ctx.getPackageName());
				imgButton.setBackgroundResource(imgresource);	
			}			
		} catch (Exception e) {
			e.printStackTrace();
		}

		return imgButton;

	}
	/**
	 * The footer shows a state list: pressed puts a shine gradient over the banner, disabled puts
	 * a translucent white layer over it, and focused and default show the banner alone. Every
	 * state shares bannerContainer, so the banner added later in paintBanner appears in all of
	 * them.
	 */
	private void createFooter(Context ctx) {
		footer = new ImageView(ctx);
		footer.setAdjustViewBounds(true);
		footer.setLayoutParams(new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT));
		footer.setScaleType(ImageView.ScaleType.FIT_XY);
		footer.setPadding(0, 0, 0, 0);
		footer.setBackgroundColor(Color.WHITE);
		Resources resources = ctx.getResources();

		bannerContainer = new StateListDrawable();
		
		try {
			Drawable[] layerDrawable=new Drawable[2];
			
			layerDrawable[0]=bannerContainer;
			layerDrawable[1]=resources.getDrawable(R.color.BlancoTransparente);
			
			LayerDrawable disabledLayer=new LayerDrawable(layerDrawable);
			layerDrawable[1]=resources.getDrawable(R.drawable.shine_gradient);
			
			LayerDrawable pressedLayer=new LayerDrawable(layerDrawable);
			StateListDrawable states = new StateListDrawable();
			states.addState(new int[] {android.R.attr.state_pressed}, pressedLayer);
			states.addState(new int[] {- android.R.attr.state_enabled}, disabledLayer);
			states.addState(new int[] {android.R.attr.state_focused}, bannerContainer);
			states.addState(new int[] {}, bannerContainer);
			
			footer.setImageDrawable(states);
		} catch (Exception e) {
			e.printStackTrace();
		}

		footer.setVisibility(View.VISIBLE);
		footer.setOnClickListener(new View.OnClickListener() {
			
			// Always opens the first banner URL, matching the only banner placed in the container.
			@Override
			public void onClick(View v) {
				((MiMovistarHomeActivity) getActivity()).openBannerUrl(bannersUrls.get(0));
			}
		});

	}

	@SuppressWarnings("deprecation")
	private static Drawable createBannerDrawable(Context ctx, String path) {
		Drawable drawable = null;
		Resources resources = ctx.getResources();		
		
		try {
			String[] attributes = path.split("/");
			File filePath = ctx.getDir("homeCarrousel", Context.MODE_PRIVATE);
			File fileWithDir = new File(filePath, attributes[attributes.length - 1]);
			if (fileWithDir.exists()) {
				Bitmap image = BitmapFactory.decodeFile(fileWithDir.getAbsolutePath());
				drawable = new BitmapDrawable(resources, image);
			} else {
				int imgresource = resources.getIdentifier(path.substring(0, path.lastIndexOf('.')), "drawable", ctx.getPackageName());
				drawable = resources.getDrawable(imgresource);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return drawable;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

		// Keeps the progress between 5 and 95, so the thumb never reaches either end of the track.
		if(seekBar.getProgress()<5)
			cambioHome.setProgress(5);
		if(seekBar.getProgress()>95)
			cambioHome.setProgress(95);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		
		if(seekBar.getProgress()<5)
			cambioHome.setProgress(5);
		if(seekBar.getProgress()>95)
			cambioHome.setProgress(95);
		
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// Releasing the bar switches the page whatever position it was released at.
		MiMovistarHomeActivity activity = ((MiMovistarHomeActivity) getActivity());
		if(activity.getPage()==1)
			activity.setPage(0);
		else
			activity.setPage(1);
	}

	/**
	 * Moves the bar to 95 for page 0 and to 5 for page 1; any other value leaves it unchanged.
	 */
	public void changeSeekState(int pageSelected) {

		switch(pageSelected){
		
		case 0:
			cambioHome.setProgress(95);
			break;
		case 1:
			cambioHome.setProgress(5);
			break;
		}
	}
	
	protected void paintThumbSeekBar(Resources res){
		Drawable kube = res.getDrawable(R.drawable.knob);
		// The knob is square, with its side equal to the bar's measured height.
		int hknob=cambioHome.getMeasuredHeight();
		int wknob=cambioHome.getMeasuredHeight();
			
		Bitmap bmpScaled=Bitmap.createScaledBitmap(((BitmapDrawable)kube).getBitmap(), wknob,hknob,  true);
		Drawable newknob=new BitmapDrawable(res, bmpScaled);
		newknob.setBounds(0, 0, newknob.getIntrinsicWidth(), newknob.getIntrinsicHeight());
		cambioHome.setThumb(newknob);
		
		// Before Honeycomb the thumb gets a 10 dp offset, and the progress is set to 0 and back so
		// the thumb is drawn again at its position.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
		    int xPos = ConverterDpToPx.convertDpToPx(getActivity(), 10);
		    cambioHome.setThumbOffset(xPos);
		    int current = cambioHome.getProgress();
		    cambioHome.setProgress(0);
		    cambioHome.setProgress(current);
		}
	}
	
	protected void paintProgressSeekBar(Resources res){
		Drawable back = res.getDrawable(R.drawable.changenine);
		int hback=cambioHome.getMeasuredHeight();
		int wback=cambioHome.getMeasuredWidth();

	    Bitmap bmp = ((BitmapDrawable)back).getBitmap();

		LayerDrawable layers=(LayerDrawable)cambioHome.getProgressDrawable();
			
		// The track image is stretched to the bar's full measured width and height and then
		// replaces the progress drawable.
		Bitmap bmpScaledback=Bitmap.createScaledBitmap(bmp, wback,hback,true);
		Drawable newback=new BitmapDrawable(res, bmpScaledback);
		newback.setBounds(0, 0, newback.getIntrinsicWidth(), newback.getIntrinsicHeight());

		layers.setBounds(0, 0, newback.getIntrinsicWidth(), newback.getIntrinsicHeight());
		layers.setDrawableByLayerId(android.R.id.progress, newback);
		cambioHome.setProgressDrawable(newback);
	}
}
