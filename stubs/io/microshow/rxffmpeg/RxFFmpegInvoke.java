// Stand-in for RxFFmpeg's RxFFmpegInvoke (native FFmpeg not served; no FFmpeg here): a command runner that reports every command as failed.
package io.microshow.rxffmpeg;

public class RxFFmpegInvoke {

    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    public void runCommand(String[] command, RxFFmpegSubscriber subscriber) {
        subscriber.onStart();
        subscriber.onError("FFmpeg not available");
    }

    /** No command is ever running, so there is nothing to stop. */
    public void exit() {
    }
}
