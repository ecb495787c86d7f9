/*
 * Drives yarisma under Robolectric through intents shaped like the menu's. It fixes the word order
 * by overwriting sayilar, answers through yanitlaedit and the one button, and moves the main
 * looper's clock with bekle to run the countdown. The cases cover scoring for every grade and
 * direction, the time bonus, timeouts, the round-end dialog and its buttons, pausing, the
 * interstitial, and random_sayi.
 */
package com.talteria.wordknow;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class YarismaTest {

    /**
     * Identity order 0 to 86; randomSayiDrawsAPermutation expects sayilar, once sorted, to equal
     * it.
     */
    static final Integer[] SIRALI = new Integer[87];
    static {
        for (int i = 0; i < 87; i++) SIRALI[i] = i;
    }

    /** Opens the quiz screen as the menu does, with the words in list order (sayilar[i] = i). */
    static ActivityController<yarisma> ac(String sinif, String dil, String kelimesayisi, String sure) {
        ActivityController<yarisma> controller = ekran(sinif, dil, kelimesayisi, sure);
        // Done after setup but before BAŞLAT is pressed, so the round reads this order; the round
        // begins at position 1, so word 1 of each list comes first.
        System.arraycopy(SIRALI, 0, controller.get().sayilar, 0, 87);
        return controller;
    }

    static ActivityController<yarisma> ekran(String sinif, String dil, String kelimesayisi, String sure) {
        Intent intent = new Intent()
                .putExtra("sinif", sinif).putExtra("dil", dil)
                .putExtra("kelimesayisi", kelimesayisi).putExtra("sure", sure);
        return Robolectric.buildActivity(yarisma.class, intent).setup();
    }

    static void yanitla(yarisma a, String yanit) {
        a.yanitlaedit.setText(yanit);
        a.baslabuton.performClick();
    }

    static void bekle(int milisaniye) {
        // Advances the main looper's clock by the given time and runs every task due by then,
        // which is how countdown ticks and timeouts happen here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(milisaniye));
    }

    @Test
    public void roundShowsWordsAndScoresRightAnswersForEveryList() {
        Object[][] listeler = {
                {"9", "Türkçe-İngilizce", "dokuzturkce", "dokuzingilizce"},
                {"9", "İngilizce-Türkçe", "dokuzingilizce", "dokuzturkce"},
                {"10", "Türkçe-İngilizce", "onturkce", "oningilizce"},
                {"10", "İngilizce-Türkçe", "oningilizce", "onturkce"},
                {"11", "Türkçe-İngilizce", "onbirturkce", "onbiringilizce"},
                {"11", "İngilizce-Türkçe", "onbiringilizce", "onbirturkce"},
                {"12", "Türkçe-İngilizce", "onikiturkce", "onikiingilizce"},
                {"12", "İngilizce-Türkçe", "onikiingilizce", "onikiturkce"}};
        for (Object[] liste : listeler) {
            yarisma a = ac((String) liste[0], (String) liste[1], "10", "20").get();
            String[] soru = dizi(a, (String) liste[2]), cevap = dizi(a, (String) liste[3]);
            a.baslabuton.performClick();
            assertEquals("Yanıtla", a.baslabuton.getText().toString());
            assertEquals(soru[1], a.sorutext.getText().toString());

            // A right answer for word 1 raises the score to 15, moves to word 2 and clears the
            // box.
            yanitla(a, cevap[1]);
            assertEquals(liste[1] + " " + liste[0], "15", a.puantext.getText().toString());
            assertEquals(soru[2], a.sorutext.getText().toString());
            assertEquals("", a.yanitlaedit.getText().toString());

            // Word 1's answer is wrong for word 2, and an empty box is wrong too: the score stays
            // 15, but each submission still moves on, so word 4 shows.
            yanitla(a, cevap[1]);
            yanitla(a, "");
            assertEquals("15", a.puantext.getText().toString());
            assertEquals(soru[4], a.sorutext.getText().toString());
        }
    }

    static String[] dizi(yarisma a, String ad) {
        try {
            // Looks the list up by field name; a misspelt name fails the test as an
            // AssertionError.
            return (String[]) yarisma.class.getDeclaredField(ad).get(a);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void bonusIsSecondsLeftDividedBySureOverFiveOnlyForTenFifteenTwenty() {
        // sure, seconds waited, expected score
        int[][] durumlar = {{10, 3, 13}, {15, 3, 14}, {20, 3, 14}, {12, 3, 0}};
        // The expected scores fit 10 plus seconds left divided by sure/5 in integer arithmetic:
        // sure 10 after 3 s leaves 7, 7/2 = 3, so 13; sure 15 leaves 12, 12/3 = 4, so 14; sure 20
        // leaves 17, 17/4 = 4, so 14; sure 12 gives 0.
        for (int[] d : durumlar) {
            yarisma a = ac("9", "İngilizce-Türkçe", "10", Integer.toString(d[0])).get();
            a.baslabuton.performClick();
            bekle(d[1] * 1000);
            yanitla(a, a.dokuzturkce[1]);
            assertEquals("sure " + d[0], Integer.toString(d[2]), a.puantext.getText().toString());
        }
    }

    @Test
    public void countdownTicksAndSubmitsTheBoxWhenTimeRunsOut() {
        yarisma a = ac("10", "Türkçe-İngilizce", "10", "10").get();
        a.baslabuton.performClick();
        // After 2.5 s of a 10 s countdown the timer is expected to read 7.
        bekle(2500);
        assertEquals("7", a.timer.getText().toString());
        a.yanitlaedit.setText(a.oningilizce[1]);
        // The box is never submitted by hand: when time runs out its right answer is expected to
        // score 10, the next word to show and the timer to restart at 10.
        bekle(7500);
        assertEquals("10", a.puantext.getText().toString());
        assertEquals(a.onturkce[2], a.sorutext.getText().toString());
        assertEquals("10", a.timer.getText().toString());
        // A further 10 s with an empty box times out again and moves on to word 3.
        bekle(10000);
        assertEquals(a.onturkce[3], a.sorutext.getText().toString());
    }

    /** Presses BAŞLAT and answers kelimesayisi (10) words, the first three right. */
    static AlertDialog turuBitir(yarisma a) {
        a.baslabuton.performClick();
        // Word i is answered by dokuzingilizce[i]; ten submissions match kelimesayisi 10 and end
        // the round, three right at 15 each giving 45.
        for (int i = 1; i <= 10; i++) yanitla(a, i <= 3 ? a.dokuzingilizce[i] : "yanlış");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return (AlertDialog) dialog;
    }

    @Test
    public void roundEndsWithScoreAndHayirRestartsInPlace() {
        yarisma a = ac("9", "Türkçe-İngilizce", "10", "20").get();
        AlertDialog dialog = turuBitir(a);
        String mesaj = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        assertTrue(mesaj, mesaj.contains("Puanınız: 45\nDoğru Sayısı: 3  \nYanlış Sayısı: 7"));
        assertEquals("", a.sorutext.getText().toString());

        // Hayır is the negative button; bekle(0) lets anything it posted to the main looper run
        // before the checks.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        bekle(0);
        assertEquals("BAŞLAT", a.baslabuton.getText().toString());
        assertEquals("0", a.puantext.getText().toString());
        assertFalse(a.yanitlaedit.isEnabled());
        // The new round is expected to get a fresh order, not the identity one.
        assertNotEquals(Arrays.asList(SIRALI), Arrays.asList(a.sayilar));

        // the next round starts from the first word of the new order, with a fresh count
        a.baslabuton.performClick();
        assertEquals(a.dokuzturkce[a.sayilar[1]], a.sorutext.getText().toString());
        yanitla(a, a.dokuzingilizce[a.sayilar[1]]);
        assertEquals("15", a.puantext.getText().toString());
    }

    @Test
    public void evetOpensTheStartMenu() {
        yarisma a = ac("9", "Türkçe-İngilizce", "10", "20").get();
        turuBitir(a).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        bekle(0);
        Intent acilan = shadowOf(a).getNextStartedActivity();
        assertEquals(Start_menu.class.getName(), acilan.getComponent().getClassName());
    }

    @Test
    public void pausingStopsTheCountdown() {
        ActivityController<yarisma> controller = ac("9", "Türkçe-İngilizce", "10", "10");
        yarisma a = controller.get();
        a.baslabuton.performClick();
        a.yanitlaedit.setText(a.dokuzingilizce[1]);
        // Paused before the 10 s run out: after 30 s nothing is submitted, the word is unchanged
        // and the timer has not ticked.
        controller.pause();
        bekle(30000);
        assertEquals("0", a.puantext.getText().toString());
        assertEquals(a.dokuzturkce[1], a.sorutext.getText().toString());
        assertEquals("10", a.timer.getText().toString());
    }

    @Test
    public void interstitialWaitsForTheRoundEndAndClosingItDoesNotShowAnother() {
        yarisma a = ac("9", "Türkçe-İngilizce", "10", "20").get();
        assertEquals(0, a.interstitialAd.getShownCount());
        turuBitir(a);
        assertEquals(1, a.interstitialAd.getShownCount());
        // close() calls onAdClosed; once posted work runs, the shown count is expected to stay 1.
        a.interstitialAd.close();
        bekle(0);
        assertEquals(1, a.interstitialAd.getShownCount());
    }

    @Test
    public void randomSayiDrawsAPermutation() {
        yarisma a = ekran("9", "Türkçe-İngilizce", "10", "20").get();
        // Checks the order drawn at creation and again after one more random_sayi call.
        for (int cekilis = 0; cekilis < 2; cekilis++) {
            Integer[] sira = a.sayilar.clone();
            Arrays.sort(sira);
            assertArrayEquals(SIRALI, sira);
            a.random_sayi();
        }
    }
}
