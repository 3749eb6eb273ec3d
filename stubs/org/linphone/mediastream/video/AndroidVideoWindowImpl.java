// Stand-in for linphone mediastreamer's AndroidVideoWindowImpl (native SDK not served; no video engine here): holds the two surfaces and the listener; no video is rendered, so it never reports a surface.
package org.linphone.mediastream.video;

import android.view.SurfaceView;

public class AndroidVideoWindowImpl {

    public interface VideoWindowListener {
        void onVideoRenderingSurfaceReady(AndroidVideoWindowImpl vw, SurfaceView surface);

        void onVideoRenderingSurfaceDestroyed(AndroidVideoWindowImpl vw);

        void onVideoPreviewSurfaceReady(AndroidVideoWindowImpl vw, SurfaceView surface);

        void onVideoPreviewSurfaceDestroyed(AndroidVideoWindowImpl vw);
    }

    private SurfaceView videoView;
    private SurfaceView previewView;
    private VideoWindowListener listener;

    public AndroidVideoWindowImpl(SurfaceView videoView, SurfaceView previewView, VideoWindowListener listener) {
        this.videoView = videoView;
        this.previewView = previewView;
        this.listener = listener;
    }

    public void release() {
        videoView = null;
        previewView = null;
        listener = null;
    }
}
