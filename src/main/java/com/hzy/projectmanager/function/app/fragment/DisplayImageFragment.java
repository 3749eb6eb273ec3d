/*
 * Shows one image at full size with a download progress ring, and closes the host activity on tap.
 * newInstance stores a MediaPreviewVO in the arguments, onCreate reads it back, and onViewCreated
 * calls configPhoto once the layout exists. The file path is the key shared with
 * ProgressInterceptor: a listener registered under it pushes progress to the ring on the UI
 * thread. The listener is removed when Glide succeeds or fails, or when the view is destroyed.
 */
package com.hzy.projectmanager.function.app.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dinuscxj.progressbar.CircleProgressBar;
import com.github.chrisbanes.photoview.PhotoView;
import com.hzy.modulebase.bean.photograph.MediaPreviewVO;
import com.hzy.modulebase.interceptor.glide.ProgressInterceptor;
import com.hzy.modulebase.utils.LUtils;
import com.hzy.projectmanager.R;

public class DisplayImageFragment extends Fragment {

    /**
     * Bundle key under which newInstance stores the preview and onCreate reads it back.
     */
    private static final String ARG_PARAM1 = "MediaPreviewVO";
    private View rootView;
    private MediaPreviewVO previewVO;

    /**
     * Passing the preview through arguments lets Android rebuild the fragment with the same data
     * after re-creation.
     */
    public static DisplayImageFragment newInstance(MediaPreviewVO previewVO) {
        DisplayImageFragment fragment = new DisplayImageFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, previewVO);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments previewVO stays null, and configPhoto reads it unchecked, so the
        // fragment must be built through newInstance.
        if (getArguments() != null) {
            previewVO = (MediaPreviewVO) getArguments().getSerializable(ARG_PARAM1);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_display_image, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        configPhoto();
    }

    @Override
    public void onDestroyView() {
        // A cancelled request calls neither Glide callback, so the progress listener is removed here.
        if (previewVO != null) {
            ProgressInterceptor.removeListener(previewVO.getFilePath());
        }
        super.onDestroyView();
    }

    private void configPhoto() {
        // rootView is the layout inflated in onCreateView, which runs before onViewCreated calls
        // this method.
        PhotoView photoView = rootView.findViewById(R.id.photoView);
        CircleProgressBar progressView = rootView.findViewById(R.id.progressView);
        photoView.setOnClickListener(v -> requireActivity().finish());

        String filePath = previewVO.getFilePath();
        // The listener is keyed by the same string Glide loads, so progress for this URL reaches
        // this ring only.
        ProgressInterceptor.addListener(filePath, progress -> {
            android.app.Activity activity = getActivity();
            // After the fragment is detached there is no activity to post to, so progress updates
            // are dropped.
            if (activity == null) {
                return;
            }
            // runOnUiThread is used so the ring is only touched on the UI thread.
            activity.runOnUiThread(() -> {
                progressView.setProgress(progress);
            });
        });

        Glide.with(this)
                .load(filePath)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .addListener(new RequestListener<Drawable>() {

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        ProgressInterceptor.removeListener(filePath);
                        LUtils.i("onProgress: 加载失败");
                        progressView.setVisibility(View.GONE);
                        // Returning false lets Glide carry on with its default handling of the
                        // failure.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model,
                                                   Target<Drawable> target, DataSource dataSource,
                                                   boolean isFirstResource) {
                        ProgressInterceptor.removeListener(filePath);
                        LUtils.i("onProgress: 加载成功");
                        progressView.setVisibility(View.GONE);
                        // Returning false lets Glide still set the drawable into photoView itself.
                        return false;
                    }
                })
                .into(photoView);
    }
}
