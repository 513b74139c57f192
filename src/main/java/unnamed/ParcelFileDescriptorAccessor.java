/*
 * UriResourceFetcher that yields a ParcelFileDescriptor for a Uri. loadResource opens an
 * AssetFileDescriptor in read mode through the ContentResolver and returns its
 * ParcelFileDescriptor. closeResource closes that descriptor, and getDataClass reports
 * ParcelFileDescriptor as the type produced.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class ParcelFileDescriptorAccessor extends UriResourceFetcher
{

    /**
     * Expects the object that loadResource returned; any other type fails the cast.
     */
    @Override
    public final void closeResource(Object obj)
        throws IOException
    {
        ((ParcelFileDescriptor)obj).close();
    }

    @Override
    public final Class<ParcelFileDescriptor> getDataClass()
    {
        return ParcelFileDescriptor.class;
    }

    @Override
    public final Object loadResource(ContentResolver contentresolver, Uri uri)
        throws FileNotFoundException
    {
        AssetFileDescriptor descriptor = contentresolver.openAssetFileDescriptor(uri, "r");
        // The resolver can return null instead of throwing; that case becomes a
        // FileNotFoundException that names the uri.
        if(descriptor == null)
            throw new FileNotFoundException((new StringBuilder()).append("FileDescriptor is null for: ").append(uri).toString());
        else
            return descriptor.getParcelFileDescriptor();
    }

    public ParcelFileDescriptorAccessor(ContentResolver contentresolver, Uri uri)
    {
        super(contentresolver, uri);
    }
}
