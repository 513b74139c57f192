package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrefen.common.imageloader.interfaces.CacheStrategy;
import com.elrefen.inappmessages.domain.model.ImageType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * BindingTask's id 0: nothing builds it (LoginFlowCoordinator builds id 1, OpenIdConnectActivity id
 * 2). Left out of the build: it binds an older version's in-app carousel, whose
 * CarouselViewController, CarouselCard, CarouselCardAdapter, ItemCardBinding, CardLayouts,
 * ShowShadowReference, TransformationLabeler, LottieLoader/LottieLoadListener and ImageRequest are
 * not in the tree.
 */
public final class BindingTaskRoles implements SimpleAction {

    public final int id;
    public final Object target;

    public BindingTaskRoles(Object obj, int id) {
        this.id = id;
        this.target = obj;
    }

    @Override
    public void perform() {
        int id = this.id;
        Object target = this.target;
        switch (id) {
            case 0:
                {
                    CarouselViewController controller = (CarouselViewController) target;
                    // A null card list skips rebuilding, but onCardsBound is still called.
                    Iterable iterable = (List<CarouselCard>) controller.viewModel.cards.get();
                    if (iterable != null) {
                        CarouselCardAdapter adapter = controller.cardsAdapter;
                        Context context = adapter.context;
                        ArrayList list = new ArrayList<>(CollectionHelpers.sizeOrDefault(iterable, 10));
                        for (CarouselCard card : (Iterable<CarouselCard>) iterable) {
                            LayoutInflater inflater = LayoutInflater.from(context);
                            int version = ItemCardBinding.version;
                            DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                            // Inflated without a parent, because the adapter takes ownership of
                            // the root views.
                            ItemCardBinding binding = (ItemCardBinding) ViewDataBinding.inflateInternal(inflater, CardLayouts.item_card, null, false,
                                    defaultComponent);
                            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                            ImageView imageView = binding.image;
                            binding.setCard(card);
                            ImageSpec imageSpec = card.content.image;
                            ImageType imageType = imageSpec.type;
                            String source = imageSpec.source;
                            switch (imageType) {
                                case DRAWABLE:
                                    // Drawable names are resolved at run time. An unknown name
                                    // gives id 0 and no image.
                                    imageView.setImageResource(context.getResources()
                                            .getIdentifier(source, "drawable", context.getPackageName()));
                                    break;
                                case STATIC:
                                    {
                                        ImageRequest request = adapter.imageLoader.load(source);
                                        request.withCacheStrategy(CacheStrategy.ALL);
                                        request.intoImageView(imageView);
                                        break;
                                    }
                                case LOTTIE:
                                    LottieLoader.fromUrl(context, source).addListener(new LottieLoadListener(binding));
                                    break;
                                default:
                                    throw new UnexpectedStateException();
                            }
                            ShowShadowReference showShadow = new ShowShadowReference(0, card, CarouselCard.class, "showShadow", "showShadow()V", 0);
                            ClearFlagFunction hideShadow = new ClearFlagFunction(0, card, CarouselCard.class, "hideShadow", "hideShadow()V", 0);
                            ScrollView scrollView = binding.scrollView;
                            // Toggles the card shadow once layout shows whether the scroll content
                            // overflows.
                            scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ScrollOverflowListener(scrollView, binding, showShadow, hideShadow));
                            List<String> labels = card.labels;
                            if (labels != null) {
                                // An empty label list is treated like null, so the container is
                                // left untouched.
                                if (labels.isEmpty()) {
                                    labels = null;
                                }
                                if (labels != null) {
                                    kotlin.sequences.Sequence mapped = kotlin.sequences.SequencesKt.map(CollectionsKt.asSequence(labels), new TransformationLabeler(adapter, 0));
                                    Iterator iterator = mapped.iterator();
                                    while (iterator.hasNext()) {
                                        View view = (View) iterator.next();
                                        binding.labelsContainer.addView(view);
                                    }
                                }
                            }
                            list.add(binding.getRoot());
                        }
                        adapter.items = list;
                        adapter.notifyDataChanged();
                    }
                    controller.onCardsBound();
                    return;
                }
            default:
                throw new UnexpectedStateException();
        }
    }
}
