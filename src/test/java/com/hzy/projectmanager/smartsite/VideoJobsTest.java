/*
 * Checks the video home screen for a chosen project: it asks the server for that project's video
 * platform, gives the platform's login to the Hikvision SDK, and shows the prompt for a project
 * with no video. It also checks that a later visit shows the project chosen before. setUp clears
 * the server's log and records before each test.
 */
package com.hzy.projectmanager.smartsite;

import static com.hzy.projectmanager.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.hikvision.sdk.VMSNetSDK;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.Screens;
import com.hzy.projectmanager.smartsite.video.activity.VideoRootControlActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.AppServer;

/** Video: the chosen project's video platform is asked of the server and handed to the video SDK. */
@RunWith(RobolectricTestRunner.class)
public class VideoJobsTest {

    @Before
    public void setUp() {
        AppServer.reset();
    }

    @Test
    public void camerasAskTheProjectsPlatformAndShowWhatTheSdkAnswers() {
        // chooseProject gives back the opened video screen.
        VideoRootControlActivity video = Screens.chooseProject(VideoRootControlActivity.class, "5001");
        // the platform's address goes to the video SDK stand-in, which reaches no platform: no cameras to list
        await(() -> AppServer.log().stream().anyMatch(l -> l.contains("/api/video/getAllVideo") && l.contains("5001"))
                && ShadowDialog.getLatestDialog() instanceof SweetAlertDialog
                && video.getString(R.string.prompt_no_project_vide).equals(((SweetAlertDialog) ShadowDialog.getLatestDialog()).getTitleText()));
        // The reduce keeps the last matching request, so the check applies to the most recent
        // call.
        String asked = AppServer.log().stream().filter(l -> l.contains("/api/video/getAllVideo")).reduce((first, last) -> last).orElse("");
        assertTrue(asked, asked.contains("5001"));
        // The SDK singleton must hold the login address and user name that came back from the
        // server.
        assertEquals("https://video.site.example:443", VMSNetSDK.getInstance().getLoginAddress());
        assertEquals("admin", VMSNetSDK.getInstance().getLoginUserName());
        assertEquals(video.getString(R.string.prompt_no_project_vide),
                ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getTitleText());
        // Runs DevicesJobsTest's shared check on this screen with the video menu's title.
        DevicesJobsTest.cartOpensTheMarketFor(video, R.string.menu_video);
    }

    @Test
    public void aLaterVisitShowsTheProjectChosenBefore() {
        Screens.chooseProject(VideoRootControlActivity.class, "5001");
        // Opening again without choosing must show the name of project 5001, chosen in the
        // previous step.
        VideoRootControlActivity again = Screens.open(VideoRootControlActivity.class);
        assertEquals("滨江花园二期", ((TextView) again.findViewById(R.id.projectName_tv)).getText().toString());
    }
}
