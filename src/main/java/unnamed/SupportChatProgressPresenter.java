/*
 * Keeps the newest customer care text from an observed chat bar model and renders it into the
 * attached progress view. Rendering waits until both a view and a text exist, so attaching first
 * or updating first both end in one render once the other arrives.
 */
package unnamed;

import java.util.Observable;
import java.util.Observer;

/**
 * Shows the chat bar's customer care text (the queue state) in the events bar's progress view, again
 * whenever the chat bar data changes.
 */
public class SupportChatProgressPresenter implements Observer {
    public TextResource customerCareData;
    public ProgressInformationView view;

    public void attachView(ProgressInformationView view) {
        this.view = view;
        render();
    }

    @Override
    public void update(Observable object, Object data) {
        // Updates from any other observable type are ignored, and the last text stays.
        if (object instanceof com.elrefen.messenger.shareinchat.chatbar.model.ChatBarData) {
            customerCareData = ((com.elrefen.messenger.shareinchat.chatbar.model.ChatBarData) object).getSubtitle();
            render();
        }
    }

    private void render() {
        if (view == null || customerCareData == null) {
            return;
        }
        // A present quantity picks the quantity form: a quantity of 3 goes out as
        // showQuantityText(id, 3); without one only the id is shown.
        if (customerCareData.quantity.isPresent()) {
            view.showQuantityText(customerCareData.id, customerCareData.quantity.get().intValue());
        } else {
            view.showText(customerCareData.id);
        }
    }

    public interface ProgressInformationView {
        void showQuantityText(int id, int quantity);

        void showText(int id);

        void hideTimer();

        void showTimer(int timer, long elapsed);

        void hideIcon();

        void showIcon();

        void setTextColor(int colorResId);
    }
}
