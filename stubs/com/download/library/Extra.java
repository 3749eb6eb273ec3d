// Stand-in for Downloader's com.download.library.Extra (library not served): the download details handed to a result callback.
package com.download.library;

public class Extra {
}
