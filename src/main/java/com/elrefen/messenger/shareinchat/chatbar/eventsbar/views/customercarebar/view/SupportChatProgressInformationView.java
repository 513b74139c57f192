/*
 * Horizontal bar row that shows support-chat progress as a text line. The optional timer circle
 * and chat icon are created on first use and inserted before the text. The progress presenter
 * drives it through the ProgressInformationView methods, choosing text, color and whether the
 * timer or icon is visible.
 */
package com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.customercarebar.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callarix.android.mimovistar.es.R;
import com.elrefen.messenger.support.chat.ui.view.CircleTimerView;

import unnamed.SupportChatProgressPresenter;
import unnamed.ColorResolver;
import unnamed.ThemedTextView;

public class SupportChatProgressInformationView extends LinearLayout
    implements SupportChatProgressPresenter.ProgressInformationView {

  public TextView textView;
  public ImageView iconView;
  public CircleTimerView timerView;

  public SupportChatProgressInformationView(Context context) {
    super(context, null);

    setGravity(Gravity.CENTER_VERTICAL);
    Resources resources = getResources();
    int panelHeight = (int) resources.getDimension(R.dimen.events_panel_height);
    setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, panelHeight));
    setOrientation(LinearLayout.HORIZONTAL);

    textView = new ThemedTextView(getContext(), null);
    // The Context-free setTextAppearance overload exists only from API 23 (M), so older devices
    // use the deprecated Context form.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      textView.setTextAppearance(R.style.AppTheme_TextAppearance_Preset3);
    } else {
      textView.setTextAppearance(getContext(), R.style.AppTheme_TextAppearance_Preset3);
    }
    textView.setTextColor(ColorResolver.resolve(getContext(), R.attr.colorTextSecondary));

    LinearLayout.LayoutParams layoutParams = new LayoutParams(
        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    layoutParams.leftMargin = (int) resources.getDimension(R.dimen.space_16dp);
    textView.setLayoutParams(layoutParams);

    addView(textView);
  }

  @Override
  public void showQuantityText(int id, int quantity) {
    // The quantity is both the plural selector and the format argument, so a "%d" in the plural
    // string shows the number.
    textView.setText(getResources().getQuantityString(id, quantity, quantity));
  }

  @Override
  public void showText(int id) {
    textView.setText(getResources().getString(id));
  }

  @Override
  public void hideTimer() {
    if (timerView != null) {
      // Cancels a running countdown before hiding, so the circle does not keep animating while
      // gone.
      if (timerView.animator != null && timerView.animator.isRunning()) {
        timerView.animator.cancel();
      }
      timerView.setVisibility(View.GONE);
    }
  }

  @Override
  public void showTimer(int timer, long elapsed) {
    if (timerView == null) {
      timerView = new CircleTimerView(getContext());
      // Index 0 places the timer before the text. addView also supplies default LinearLayout
      // params, which is why getLayoutParams below is not null.
      addView(timerView, 0);

      Resources resources = getResources();

      LayoutParams layoutParams = (LayoutParams) timerView.getLayoutParams();
      layoutParams.leftMargin = (int) resources.getDimension(R.dimen.space_16dp);
      layoutParams.height = (int) resources.getDimension(R.dimen.chat_bar_customer_care_timer_size);
      layoutParams.width = (int) resources.getDimension(R.dimen.chat_bar_customer_care_timer_size);
      timerView.setLayoutParams(layoutParams);
    }
    timerView.setVisibility(View.VISIBLE);
    // The countdown lasts at least 30 × 3 = 90 seconds. Example: timer 20, elapsed 45 gives 90 s
    // total, a start fraction of 0.5 and 45 s of animation. An elapsed time of 100 starts at 1.0
    // with zero duration.
    int minimumTimer = Math.max(timer, 30);
    timerView.animator = new AnimatorSet();
    int durationSeconds = minimumTimer * 3;
    // animates from the already elapsed fraction up to the full circle
    ObjectAnimator animator = ObjectAnimator.ofFloat(timerView, "animationTime",
        Math.min((float) elapsed / durationSeconds, 1.0F), 1.0F);
    animator.setInterpolator(new LinearInterpolator());
    // The seconds left are clamped at zero before conversion to the milliseconds the animator
    // expects.
    animator.setDuration(Math.max(durationSeconds - elapsed, 0L) * 1000);
    timerView.animator.playSequentially(animator);
    timerView.animator.start();
  }

  @Override
  public void hideIcon() {
    if (iconView != null) {
      iconView.setVisibility(View.GONE);
    }
  }

  @Override
  public void showIcon() {
    if (iconView == null) {
      iconView = new ImageView(getContext());
      iconView.setImageResource(R.drawable.icn_chat_selected);
      // Also inserted at index 0, so if the timer already exists the icon ends up before it,
      // followed by the text.
      addView(iconView, 0);

      Resources resources = getResources();
      LayoutParams layoutParams = (LayoutParams) iconView.getLayoutParams();
      layoutParams.leftMargin = (int) resources.getDimension(R.dimen.space_16dp);
      layoutParams.height = (int) resources.getDimension(R.dimen.chat_bar_customer_care_timer_size);
      layoutParams.width = (int) resources.getDimension(R.dimen.chat_bar_customer_care_timer_size);
      iconView.setLayoutParams(layoutParams);
    }
    iconView.setVisibility(View.VISIBLE);
  }

  @Override
  public void setTextColor(int colorResId) {
    // The id is resolved through the same ColorResolver the constructor uses for its secondary
    // text color.
    textView.setTextColor(ColorResolver.resolve(getContext(), colorResId));
  }
}
