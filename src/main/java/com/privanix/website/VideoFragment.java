/*
 * Shows one found video as its own page. The video's URL and the photo path travel in the
 * fragment's arguments, and the view is a surface with the photo laid over it. One player per view
 * reads through a cache: it is prepared with the view, plays only while the fragment is resumed
 * and is released with the view.
 */
package com.privanix.website;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.*;
import android.widget.*;

import androidx.fragment.app.Fragment;
import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

// A found video, played while it is the shown page, under its uploader's photo
public class VideoFragment extends Fragment {
    ExoPlayer player;

    public static VideoFragment newInstance(int position, claseBuscvideo video, String vfoto) {
        VideoFragment fragment = new VideoFragment();
        Bundle args = new Bundle();
        args.putSerializable("video", video);
        args.putString("vfoto", vfoto);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        FrameLayout vista = new FrameLayout(context);
        SurfaceView superficie = new SurfaceView(context);
        vista.addView(superficie);
        String vfoto = requireArguments().getString("vfoto");
        // The photo is skipped when vfoto is "0", and vfoto must be set or equals throws; added
        // after the surface, the photo draws above it.
        if (!vfoto.equals("0")) {
            ImageView foto = new ImageView(context);
            foto.setImageBitmap(BitmapFactory.decodeFile(vfoto));
            vista.addView(foto);
        }
        // Reads go through CacheDataSource, so bytes fetched by the default upstream source are
        // stored in VideoCache.getInstance's cache and replayed from it.
        player = new ExoPlayer.Builder(context, new DefaultMediaSourceFactory(new CacheDataSource.Factory()
                .setCache(VideoCache.getInstance(context)).setUpstreamDataSourceFactory(new DefaultDataSource.Factory(context)))).build();
        player.setVideoSurfaceView(superficie);
        player.setMediaItem(MediaItem.fromUri(((claseBuscvideo) requireArguments().getSerializable("video")).url));
        // Loading starts here, before the page is resumed, while playback waits for onResume.
        player.prepare();
        return vista;
    }

    @Override
    public void onResume() {
        super.onResume();
        player.play();
    }

    @Override
    public void onPause() {
        super.onPause();
        player.pause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The player lives with the view and is rebuilt in the next onCreateView, so it must not
        // be used between the two.
        player.release();
    }
}
