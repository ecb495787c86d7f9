/*
 * Walks the player's path: finds the launcher activity from the package's launch intent, picks
 * spinner positions, presses the button, checks the four String extras of the started intent, then
 * opens yarisma with that intent.
 */
package com.talteria.wordknow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start: run from the package's launch intent, as a phone's launcher does. */
@RunWith(RobolectricTestRunner.class)
public class StartMenuTest {

    @Test
    public void launcherMenuStartsTheChosenQuiz() throws Exception {
        Intent baslat = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.talteria.wordknow");
        // Loading the component by name makes the Start_menu cast below fail if the manifest
        // launches another activity.
        Class<? extends Activity> sinif =
                Class.forName(baslat.getComponent().getClassName()).asSubclass(Activity.class);
        Start_menu menu = (Start_menu) Robolectric.buildActivity(sinif, baslat).setup().get();

        // Positions count from zero; the extras asserted below show which spinner entries these
        // select.
        menu.sinifspinner.setSelection(2);
        menu.dilspinner.setSelection(1);
        menu.kelimespinner.setSelection(1);
        menu.surespinner.setSelection(1);
        menu.baslabuton.performClick();

        Intent acilan = shadowOf(menu).getNextStartedActivity();
        assertEquals(yarisma.class.getName(), acilan.getComponent().getClassName());
        assertEquals("11", acilan.getStringExtra("sinif"));
        assertEquals("İngilizce-Türkçe", acilan.getStringExtra("dil"));
        assertEquals("20", acilan.getStringExtra("kelimesayisi"));
        assertEquals("15", acilan.getStringExtra("sure"));

        yarisma a = Robolectric.buildActivity(yarisma.class, acilan).setup().get();
        assertEquals("BAŞLAT", a.baslabuton.getText().toString());
        a.baslabuton.performClick();
        // The word order is random, so the test only checks that the first word belongs to the
        // grade-11 list shown for İngilizce-Türkçe.
        assertTrue(Arrays.asList(a.onbiringilizce).contains(a.sorutext.getText().toString()));
    }
}
