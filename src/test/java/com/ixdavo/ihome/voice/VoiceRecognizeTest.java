/*
 * Drives VoiceRecognize against an EventManagerFactory that is configured through system
 * properties: a phrase property makes recognition produce that text, and a wake-word property
 * makes wake-up fire. Idling the main looper runs the queued callbacks before the recorded events
 * are checked. The properties are cleared after each test so that none carries into the next. The
 * last test parses RecogResult JSON directly.
 */
package com.ixdavo.ihome.voice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.baidu.speech.EventManagerFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VoiceRecognizeTest {

    /**
     * Records the callbacks in the order they arrive, as short strings.
     */
    private final List<String> events = new ArrayList<>();

    @After
    public void clearSettings() {
        System.clearProperty(EventManagerFactory.PHRASE_PROPERTY);
        System.clearProperty(EventManagerFactory.WAKE_WORD_PROPERTY);
    }

    private VoiceRecognize recogniser() {
        // Passing false builds a recogniser, while true, as in wakeWordWakesUp, builds a wake-up
        // listener.
        VoiceRecognize recognize = new VoiceRecognize(RuntimeEnvironment.getApplication(), false);
        recognize.setVoiceRecognizeCallback(new VoiceRecognizeCallback() {
            @Override
            public void onStart() {
                events.add("start");
            }

            @Override
            public void onResult(String text) {
                events.add("partial:" + text);
            }

            @Override
            public void onFinalResult(String text) {
                events.add("final:" + text);
            }

            @Override
            public void onEnd() {
                events.add("end");
            }
        });
        return recognize;
    }

    @Test
    public void spokenPhraseArrivesAsFinalTextWithoutEnd() {
        System.setProperty(EventManagerFactory.PHRASE_PROPERTY, "打开客厅灯");
        recogniser().start();
        ShadowLooper.idleMainLooper();
        // With a phrase set, the first event is start, the phrase arrives as final text and end is
        // never reported.
        assertEquals("start", events.get(0));
        assertTrue(events.contains("final:打开客厅灯"));
        assertFalse(events.contains("end"));
    }

    @Test
    public void silenceEndsWithoutText() {
        recogniser().start();
        ShadowLooper.idleMainLooper();
        // With no phrase, exactly two events arrive: start, then end.
        assertEquals(2, events.size());
        assertEquals("end", events.get(1));
    }

    @Test
    public void wakeWordWakesUp() {
        System.setProperty(EventManagerFactory.WAKE_WORD_PROPERTY, "小狄小狄");
        VoiceRecognize wakeUp = new VoiceRecognize(RuntimeEnvironment.getApplication(), true);
        wakeUp.setVoiceWakeUpCallback(new VoiceWakeUpCallback() {
            @Override
            public void onWakeUp() {
                events.add("wake");
            }

            @Override
            public void onEnd() {
                events.add("end");
            }
        });
        wakeUp.wakeUp();
        ShadowLooper.idleMainLooper();
        assertEquals("[wake]", events.toString());
        // Going back to sleep after a wake-up reports nothing further, not even end.
        wakeUp.sleepy();
        ShadowLooper.idleMainLooper();
        assertEquals("[wake]", events.toString());
    }

    @Test
    public void recogResultReadsKindTextsAndErrors() {
        // A final_result type with error 0 has no error; both candidate texts are kept in order.
        RecogResult result = RecogResult.parseJson("{\"results_recognition\":[\"关灯。\",\"关等。\"],\"result_type\":\"final_result\",\"error\":0}");
        assertFalse(result.hasError());
        assertTrue(result.isFinalResult());
        assertFalse(result.isPartialResult());
        assertArrayEquals(new String[]{"关灯。", "关等。"}, result.getResultsRecognition());

        // A non-zero error field, such as 7, makes hasError true and is returned by getError.
        RecogResult failed = RecogResult.parseJson("{\"error\":7,\"desc\":\"No recognition result match\"}");
        assertTrue(failed.hasError());
        assertEquals(7, failed.getError());

        // Text that is not JSON, and null, both yield an error result instead of throwing.
        assertTrue(RecogResult.parseJson("not json").hasError());
        assertTrue(RecogResult.parseJson(null).hasError());
    }
}
