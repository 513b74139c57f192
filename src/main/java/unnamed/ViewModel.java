/*
 * Derives display fields and flags from a MessageItem once, at construction, for use in data
 * binding. After that, only the observable expanded flag can change.
 */
package unnamed;

import androidx.databinding.ObservableBoolean;

import com.elrefen.inappmessages.domain.model.ImageType;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ViewModel {
  public ViewModel(MessageItem card) {
    Intrinsics.checkNotNullParameter(card, "card");
    ImageSpec spec = card.image;
    this.card = card;
    this.title = card.title;
    this.body = card.description;
    this.actions = card.listItems;

    // A null or whitespace-only description such as "  " gives hasBody false.
    boolean hasBody = this.body != null && !StringsKt.isBlank(this.body);
    this.hasBody = hasBody;
    boolean hasActions = this.actions != null && !this.actions.isEmpty();
    this.hasActions = hasActions;

    // card.image must not be null, or reading its type throws NullPointerException.
    ImageType type = spec.type;
    // STATIC and DRAWABLE both count as a static image, and LOTTIE sets only hasLottie; any other
    // type leaves both flags false.
    this.hasStaticImage = type == ImageType.STATIC || type == ImageType.DRAWABLE;
    this.hasLottie = type == ImageType.LOTTIE;
    // Starts collapsed; being observable, a toggle updates the bound view.
    this.expanded = new ObservableBoolean(false);
    this.imageSource = spec.url;
  }

  public final MessageItem card;

  public final String title;
  public final String body;
  public final List<String> actions;

  public final boolean hasBody;
  public final boolean hasActions;
  public final boolean hasStaticImage;
  public final boolean hasLottie;

  public final ObservableBoolean expanded;
  public final String imageSource;
}
