/*
 * Plays one video with its thumbnail as the poster image. newInstance and onCreate pass a
 * MediaPreviewVO through the arguments as in the image page, and configVideo runs after the view
 * exists. onPause releases every player, so leaving the page stops playback.
 */
package com.hzy.projectmanager.function.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.hzy.modulebase.application.BaseApplication;
import com.hzy.modulebase.bean.photograph.MediaPreviewVO;
import com.hzy.projectmanager.R;

public class DisplayVideoFragment extends Fragment {

    private static final String ARG_PARAM1 = "MediaPreviewVO";

    private View rootView;
    private MediaPreviewVO previewVO;
    private JzvdStd videoView;

    public static DisplayVideoFragment newInstance(MediaPreviewVO previewVO) {
        DisplayVideoFragment fragment = new DisplayVideoFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, previewVO);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            previewVO = (MediaPreviewVO) getArguments().getSerializable(ARG_PARAM1);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_display_video, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        configVideo();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        // releaseAllVideos is static and stops every JzvdStd player, not just this fragment's.
        JzvdStd.releaseAllVideos();
        super.onPause();
    }

    private void configVideo() {
        videoView = rootView.findViewById(R.id.videoView);
        // Adjusting bounds lets the poster keep the thumbnail's aspect ratio.
        videoView.posterImageView.setAdjustViewBounds(true);
        String filePath = previewVO.getFilePath();
        videoView.fullscreenButton.setVisibility(View.GONE);
        // Only paths starting with "http" (so "https" too) are sent through
        // BaseApplication.getProxyUrl; local paths play as given.
        if (filePath.startsWith("http")) {
            filePath = BaseApplication.getProxyUrl(filePath);
        }
        // The empty string leaves the player's title blank.
        videoView.setUp(filePath, "");
        Glide.with(this).load(previewVO.getThumbnail()).fitCenter().into(videoView.posterImageView);
    }
}
