/*
 * Robolectric tests checking that the application's manifest label, icon and banner, and every
 * generated R id, match what the Android resource system resolves at runtime, and that several
 * layouts inflate with their expected views. Both tests share one Application taken from
 * RuntimeEnvironment, and neither depends on the other running first.
 */
package com.quarania.amnesia3d;

import static org.junit.Assert.*;

import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();

    @Test
    public void startsFromTheManifest() {
        var info = app.getApplicationInfo();
        assertEquals("Program", info.loadLabel(app.getPackageManager()));
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.drawable.app_banner, info.banner);
    }

    @Test
    public void everyIdAnswers() throws Exception {
        var res = app.getResources();
        // Each nested R class names a resource type, so its simple name is passed as the type when
        // looking up each field by name. getIdentifier returns 0 for an unknown name, so any field
        // without a matching resource fails here.
        for (var type : R.class.getClasses())
            for (var field : type.getFields())
                assertEquals(res.getIdentifier(field.getName(), type.getSimpleName(), app.getPackageName()), field.getInt(null));
        assertEquals("Video ends in ", res.getString(R.string.video_end_prefix));
        // The result is discarded, so this only proves that the layout inflates without throwing.
        View.inflate(app, R.layout.unityads_view_video_paused, null);
        // R numbers ids in layout order, so these bound each layout's.
        assertNotNull(View.inflate(app, R.layout.unityads_button_audio_toggle, null).findViewById(R.id.unityAdsMuteButtonSpeakerX));
        assertNotNull(View.inflate(app, R.layout.unityads_button_pause, null).findViewById(R.id.unityAdsPauseButton));
        // instanceof is false for null, so this checks both that the view exists and that it is a
        // VideoView.
        assertTrue(View.inflate(app, R.layout.unityads_view_video_play, null).findViewById(R.id.unityAdsVideoView) instanceof android.widget.VideoView);
    }
}
