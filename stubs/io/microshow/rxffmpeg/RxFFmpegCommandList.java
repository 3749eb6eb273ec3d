// Stand-in for RxFFmpeg's RxFFmpegCommandList (library not served): collects command arguments in order and hands them back as an array.
package io.microshow.rxffmpeg;

import java.util.ArrayList;
import java.util.List;

public class RxFFmpegCommandList {

    private final List<String> arguments = new ArrayList<>();

    public RxFFmpegCommandList append(String argument) {
        arguments.add(argument);
        return this;
    }

    public String[] build() {
        return arguments.toArray(new String[0]);
    }
}
