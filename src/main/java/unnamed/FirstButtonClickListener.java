package unnamed;

import android.content.Intent;
import android.view.View;

import com.lordalin.mistica.feedback.screen.view.FeedbackScreenView;
import com.elrefen.aura.view.ErrorLoadingAuraActivity;
import com.elrefen.aura.view.LoadingAuraActivity;

/**
 * The retry button of the assistant's loading error screen: it opens the loading screen again with
 * the intent, entity and title the error screen was given, and closes the error screen.
 */
public final class FirstButtonClickListener implements View.OnClickListener {
    public final FeedbackScreenView view;
    public final ErrorLoadingAuraActivity activity;

    public FirstButtonClickListener(FeedbackScreenView view, ErrorLoadingAuraActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View clicked) {
        Intent source = activity.getIntent();
        Intent retry = new Intent(activity, LoadingAuraActivity.class)
                .putExtra("aura_intent_extra", source.getStringExtra("aura_intent_extra"))
                .putExtra("aura_entity_extra", source.getStringExtra("aura_entity_extra"))
                .putExtra("title_extra", source.getStringExtra("title_extra"));
        activity.startActivity(retry);
        activity.finish();
    }
}
