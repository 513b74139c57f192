/*
 * Shows one login-screen slide with a title and an optional subtitle, both taken from string
 * resource ids given at creation. newInstance stores the ids, onCreate reads them back, and
 * onViewCreated formats and binds the text.
 */
package com.elrefen.messenger.global.login.view.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import unnamed.Ids;
import unnamed.LayoutResources;
import unnamed.StringResources;
import unnamed.StringUtils;

public class LoginScreenSlideItemFragment extends Fragment {

  private static final String TITLE_ID = "title_id";
  private static final String SUBTITLE_ID = "subtitle_id";

  private int titleId;
  private int subtitleId;

  /**
   * The ids are kept in the arguments so they return when the system recreates the fragment.
   * onCreate calls getArguments() without a check, so this factory must be used.
   */
  public static LoginScreenSlideItemFragment newInstance(int titleId, int subtitleId) {
    LoginScreenSlideItemFragment fragment = new LoginScreenSlideItemFragment();

    Bundle bundle = new Bundle();
    bundle.putInt(TITLE_ID, titleId);
    bundle.putInt(SUBTITLE_ID, subtitleId);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    titleId = getArguments().getInt(TITLE_ID);
    subtitleId = getArguments().getInt(SUBTITLE_ID);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(LayoutResources.start_screen_slide_fragment, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    TextView title = (TextView) view.findViewById(Ids.tv_start_screen_slide_title);
    TextView subtitle = (TextView) view.findViewById(Ids.tv_start_screen_slide_subtitle);

    // The title resource is a format string that takes the app name as its argument. The subtitle
    // below takes the brand name the same way.
    title.setText(getString(titleId, getString(StringResources.messenger_app_name)));
    String subtitleString = getString(subtitleId, getString(StringResources.novum_brand_name));
    // An empty formatted subtitle is hidden with GONE so it takes no space. Otherwise VISIBLE is
    // set again.
    if (!StringUtils.isNotEmpty(subtitleString)) {
      subtitle.setVisibility(View.GONE);
    } else {
      subtitle.setVisibility(View.VISIBLE);
      subtitle.setText(subtitleString);
    }
  }
}
