// Stand-in for RxFFmpeg's RxFFmpegSubscriber (library not served): the progress and outcome callbacks of an FFmpeg command.
package io.microshow.rxffmpeg;

public abstract class RxFFmpegSubscriber {

    protected void onStart() {
    }

    public abstract void onProgress(int progress, long progressTime);

    public abstract void onFinish();

    public abstract void onCancel();

    public abstract void onError(String message);
}
