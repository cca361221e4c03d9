/*
 * Starts the app's launch activity, which must be a t_buscvideos_container, with two local clips
 * and a photo for the first uploader only. It checks that the shown page plays, that the first
 * clip fills the cache, that only that page gets the photo, and that moving to the second page
 * pauses the first.
 */
package com.privanix.website;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.media3.common.Player;
import androidx.viewpager2.widget.ViewPager2;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class t_buscvideos_containerTest {
    t_buscvideos_container a;

    VideoFragment pagina(int i) throws Exception {
        VideoFragment f = null;
        // Polls up to 200 times, running the main looper and sleeping 20 ms each round, until the
        // fragment tagged f plus the index exists and its player is ready; it returns null if that
        // fragment never appears.
        for (int n = 0; n < 200 && (f == null || f.player.getPlaybackState() != Player.STATE_READY); n++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
            f = (VideoFragment) a.getSupportFragmentManager().findFragmentByTag("f" + i);
        }
        return f;
    }

    // Only the first video's uploader is in usus_a
    @Test
    public void pagesThroughFoundVideos() throws Exception {
        String recursos = "src/test/resources/";
        File clip = new File(recursos + "clip1.mp4");
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.privanix.website");
        intent.putExtra("m_orders", new ArrayList<>(List.of(new claseBuscvideo("7", clip.toURI().toString()),
                new claseBuscvideo("8", new File(recursos + "clip2.mp4").toURI().toString()))));
        intent.putExtra("usus_a", new ArrayList<>(List.of(new t_buscvideos_container.claseUsu("7", recursos + "foto.png"))));
        a = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(t_buscvideos_container.class), intent).setup().get();

        VideoFragment p0 = pagina(0);
        assertTrue(p0.player.isPlaying());
        // Holds only if the cache has exactly the first clip's bytes, read through in full.
        assertEquals(clip.length(), VideoCache.getInstance(a).getCacheSpace());
        // Child 1 is the photo over the surface, and its width must be 32.
        assertEquals(32, ((ImageView) ((ViewGroup) p0.getView()).getChildAt(1)).getDrawable().getIntrinsicWidth());

        ((ViewPager2) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0)).setCurrentItem(1);
        VideoFragment p1 = pagina(1);
        assertTrue(p1.player.isPlaying());
        // Uploader 8 has no photo entry, so this page has the surface alone.
        assertEquals(1, ((ViewGroup) p1.getView()).getChildCount());
        // Leaving the first page ran its onPause, which clears playWhenReady.
        assertFalse(p0.player.getPlayWhenReady());
    }
}
