/*
 * RecyclerView adapter that shows legal links on the login start activity, capped at four rows.
 * onCreateViewHolder inflates a row layout whose single TextLink is held by LegalLinkViewHolder.
 * onBindViewHolder gives that link the item's text and a DispatchAction built from this adapter
 * and the bound LegalLink.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lordalin.mistica.link.SingleLink;
import com.lordalin.mistica.link.TextLink;
import com.elrefen.messenger.global.novum.ui.view.LoginStartActivity;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LegalLinksAdapter extends RecyclerView.Adapter {
    public final LoginStartActivity activity;
    public final List<LegalLink> list;
    public final MultiActionHandler linkClickListener;

    public LegalLinksAdapter(LoginStartActivity activity, List list, MultiActionHandler linkClickListener) {
        super();
        Intrinsics.checkNotNullParameter(list, "list");
        this.activity = activity;
        this.list = list;
        this.linkClickListener = linkClickListener;
    }

    @Override
    public final int getItemCount() {
        // At most four legal links are shown
        if (list.size() > 4) {
            return 4;
        }
        // For example, six links give 4 rows, three give 3, and an empty list gives 0. Items after
        // the fourth are therefore never bound.
        return list.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        LegalLinksAdapter legalLinksAdapter;
        LegalLinkViewHolder legalLinkViewHolder = (LegalLinkViewHolder)viewHolder;
        legalLinksAdapter = this;
        // Because of the row cap, i is always below 4 here, so list.get never reaches entries
        // after the fourth.
        LegalLink legalLink = legalLinksAdapter.list.get(i);
        TextLink textLink = legalLinkViewHolder.linkView;
        String string = legalLink.text;
        String text;
        // A null link text is shown as an empty link instead of failing.
        if (string != null) {
            text = string;
        } else {
            text = "";
        }
        SingleLink.b params = new SingleLink.b(new DispatchAction(legalLinksAdapter, legalLink));
        textLink.q(text, params);
        return;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(this.activity);
        // attachToRoot is false because RecyclerView attaches row views itself.
        View view = inflater.inflate(R.layout.item_legal_links_login_start_activity, viewGroup, false);
        Intrinsics.checkNotNull(view);
        LegalLinkViewHolder legalLinksAdapterLegalLinkViewHolder = new LegalLinkViewHolder(view);
        return legalLinksAdapterLegalLinkViewHolder;
    }

    public static final class LegalLinkViewHolder extends RecyclerView.ViewHolder {
        public final TextLink linkView;

        public LegalLinkViewHolder(View view) {
            super(view);
            // The row layout must contain legal_link_text_view as a TextLink; a missing id fails
            // the null check and a view of another type fails the cast.
            View findViewById = view.findViewById(R.id.legal_link_text_view);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.linkView = (TextLink)findViewById;
        }
    }
}
