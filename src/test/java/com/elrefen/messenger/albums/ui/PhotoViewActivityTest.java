/*
 * Signs in against a local ReplacementBackend, has it serve a small PNG, and opens
 * PhotoViewActivity with that PNG's URL in the "extra_photo_url" extra. The test then polls the
 * main looper until the photo view exists and holds a BitmapDrawable. It checks the decoded width
 * and that the loading indicator is gone. The @After stop runs even when a wait throws.
 */
package com.elrefen.messenger.albums.ui;

import static com.elrefen.messenger.TestWaits.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.elrefen.messenger.TestWaits;
import com.elrefen.messenger.ui.component.view.photos.PhotoZoomView;

import java.io.ByteArrayOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import replacement.backend.ReplacementBackend;
import unnamed.R;

/**
 * Signed in, the photo screen opened with a photo's URL shows its photo fragment, which loads the
 * photo from that URL into its zoomable view.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoViewActivityTest {
    private final ReplacementBackend backend = new ReplacementBackend();

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void showsThePhotoOfTheExtrasUrl() throws Exception {
        backend.start();
        TestWaits.signIn(backend);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Width 4 and height 3 differ, so the width assertion tells the two apart.
        Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        backend.serve("/photos/1.png", new ReplacementBackend.Answer(200, "image/png", png.toByteArray()));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoViewActivity.class)
                .putExtra("extra_photo_url", backend.baseUrl() + "/photos/1.png");
        PhotoViewActivity screen = Robolectric.buildActivity(PhotoViewActivity.class, intent).setup().get();
        // The photo view is found by polling because the fragment may add it after setup returns.
        PhotoZoomView photo = waitFor(() -> (PhotoZoomView) screen.findViewById(R.id.photo));
        // Polls until the image decoded from the served bytes is set as a BitmapDrawable; before
        // that the view may hold another drawable or none.
        waitFor(() -> photo.getDrawable() instanceof BitmapDrawable);

        assertEquals(4, ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth());
        assertEquals(View.GONE, screen.findViewById(R.id.loading_indicator).getVisibility());
    }
}
