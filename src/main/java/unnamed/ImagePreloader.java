/*
 * Preloads in-app message images so that later displays can find them already fetched. Images
 * arrive either as a bundle of message items or as single network image objects. Both paths turn
 * each image into an ImageSpec and pass it to preloadImage. preloadImage picks the Lottie or
 * static loader by type, and the useCache flag chooses between a blocking fetch and a queued one.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;

import com.airbnb.lottie.LottieCompositionFactory;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestFutureTarget;
import com.elrefen.common.imageloader.interfaces.CacheStrategy;
import com.elrefen.commons.log.Logger;
import com.elrefen.inappmessages.domain.model.ImageType;
import com.elrefen.inappmessages.network.model.ImageDTO;
import com.elrefen.inappmessages.network.model.LottieImageDTO;
import com.elrefen.inappmessages.network.model.StaticImageDTO;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class ImagePreloader
{
	public final ResourceLoader imageLoader;

	public final Context context;

	public ImagePreloader(ResourceLoader imageLoader, Context context)
	{
		Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
		Intrinsics.checkNotNullParameter(context, "context");
		this.imageLoader = imageLoader;
		this.context = context;
	}

	public final void preloadImages(MessageBundle messageBundle, boolean useCache)
	{
		// A null bundle preloads nothing and returns quietly.
		if (!(messageBundle instanceof MessageBundle))
		{
			if (messageBundle != null)
			{
				throw new UnexpectedStateException();
			}
		}
		else
		{
			// Items are visited in list order, and each item's image is preloaded before the next
			// one starts, because the cached paths block.
			Iterator it = ((ArrayList) messageBundle.items).iterator();
			while (it.hasNext())
			{
				MessageItem messageData = (MessageItem) it.next();
				ImageSpec imageSpec = messageData.image;
				preloadImage(imageSpec, useCache);
			}
		}

	}

	/**
	 * Preloads one message image on the path of its type; other image types are skipped.
	 */
	public final void preloadImage(ImageSpec imageSpec, boolean useCache)
	{
		String imageUrl = imageSpec.url;
		ImageType imageType = imageSpec.type;
		switch (imageType)
		{
			case LOTTIE:
				if (useCache)
				{
					// Already cached compositions are skipped; a fetched composition is cached
					// under its URL.
					LottieCompositionFactory.fromUrlSync(context, imageUrl);
				}
				else
				{
					LottieCompositionFactory.fromUrl(context, imageUrl);
				}
				break;
			case STATIC:
				ResourceLoader loader = imageLoader;
				if (useCache)
				{
					// getBitmapSync blocks the calling thread until the bitmap is fetched, so a
					// bundle with this flag is loaded one image at a time.
					try
					{
						ImageRequestBuilder requestBuilder = loader.loadFromName(imageUrl);
						requestBuilder.withCacheStrategy(CacheStrategy.ALL);
						requestBuilder.getBitmapSync();
					}
					catch (Exception e)
					{
						// A failed blocking load is logged at verbose level and swallowed, so
						// preloadImages still goes on to the remaining items.
						Logger.verbose("InAppMessagesImagePreloader", "Image preload failed");
						Unit unit = Unit.INSTANCE;
					}
				}
				else
				{
					ImageRequestBuilder requestBuilder2 = loader.loadFromPath(imageUrl);
					requestBuilder2.withCacheStrategy(CacheStrategy.ALL);
					ImageCallback callback = new ImageCallback();
					requestBuilder2.applyToRequest();
					CallbackAdapter adapter = new CallbackAdapter(callback);
					// The CallbackAdapter wraps a fresh ImageCallback and is registered as a
					// listener on the builder's request.
					RequestBuilder request = requestBuilder2.requestManager.addListener(adapter);
					RequestFutureTarget future = new RequestFutureTarget<>();
					// Without caching, the load is queued on the image loader's threads, and
					// this method returns without waiting for it.
					request.into(future, future, request, ExecutorHolder.directExecutor);
				}

				break;
			default:
				break;
		}
	}

	/**
	 * Preloads the image of a message received from the network; a message without a lottie or static
	 * image preloads nothing.
	 */
	public final void preload(ImageDTO image, boolean useCache)
	{
		if (image instanceof StaticImageDTO)
		{
			// The DTO's url and alt text are wrapped in an ImageSpec whose type matches the DTO
			// class, so network images go through the same preloadImage path as bundle items.
			preloadImage(new ImageSpec(ImageType.STATIC, ((StaticImageDTO) image).getUrl(), ((StaticImageDTO) image).getAlt()), useCache);
		}
		else if (image instanceof LottieImageDTO)
		{
			preloadImage(new ImageSpec(ImageType.LOTTIE, ((LottieImageDTO) image).getUrl(), ((LottieImageDTO) image).getAlt()), useCache);
		}
	}

}
