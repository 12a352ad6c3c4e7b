// Stand-in for Baidu speech (com.baidu.speech.EventManagerFactory), a recognition service no registry
// here serves. No one speaks to this machine, so what the person says comes from settings (Java
// system properties): "stub.speech.phrase" is the sentence heard after "asr.start", and
// "stub.speech.wakeword" the wake word heard after "wp.start" (unset: nothing is heard). The engine
// reports on the main thread the events a recogniser gives: asr.ready, asr.begin, a partial and a
// final result (the text ends with the sentence mark, as recognised text does), asr.end, asr.finish,
// asr.exit; without a phrase asr.finish carries error 7 (no match). The wake-up engine gives wp.ready,
// wp.data (errorCode 0 and the word) and, on wp.stop, wp.exit. asr.cancel drops what is pending.
// asr.kws.load keeps the grammar's slot names (the words the offline engine knows), asr.kws.unload
// drops them; grammar() tells a run which names the engine holds.
package com.baidu.speech;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventManagerFactory {
    public static final String PHRASE_PROPERTY = "stub.speech.phrase";
    public static final String WAKE_WORD_PROPERTY = "stub.speech.wakeword";
    private static final List<String> grammar = new CopyOnWriteArrayList<>();

    /** The slot names of the grammar the engine holds now. */
    public static List<String> grammar() {
        return new ArrayList<>(grammar);
    }

    public static EventManager create(Context context, String name) {
        return new Engine(name);
    }

    private static class Engine implements EventManager {
        private final String kind;
        private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
        private final Handler handler = new Handler(Looper.getMainLooper());

        Engine(String kind) {
            this.kind = kind;
        }

        @Override
        public void registerListener(EventListener listener) {
            listeners.add(listener);
        }

        @Override
        public void unregisterListener(EventListener listener) {
            listeners.remove(listener);
        }

        @Override
        public void send(String name, String params, byte[] data, int offset, int length) {
            try {
                if ("asr".equals(kind) && "asr.kws.load".equals(name)) {
                    grammar.clear();
                    JSONObject slots = new JSONObject(params).optJSONObject("slot-data");
                    JSONArray names = slots == null ? new JSONArray() : slots.getJSONArray("name");
                    for (int i = 0; i < names.length(); i++) grammar.add(names.getString(i));
                } else if ("asr".equals(kind) && "asr.kws.unload".equals(name)) {
                    grammar.clear();
                } else if ("asr".equals(kind) && "asr.start".equals(name)) {
                    recognise(System.getProperty(PHRASE_PROPERTY, ""));
                } else if ("asr".equals(kind) && "asr.cancel".equals(name)) {
                    handler.removeCallbacksAndMessages(null);
                    post("asr.exit", new JSONObject().put("error", 0));
                } else if ("wp".equals(kind) && "wp.start".equals(name)) {
                    post("wp.ready", new JSONObject().put("errorCode", 0));
                    String word = System.getProperty(WAKE_WORD_PROPERTY, "");
                    if (!word.isEmpty()) {
                        post("wp.data", new JSONObject().put("errorCode", 0).put("errorDesc", "wakeup success").put("word", word));
                    }
                } else if ("wp".equals(kind) && "wp.stop".equals(name)) {
                    handler.removeCallbacksAndMessages(null);
                    post("wp.exit", new JSONObject().put("errorCode", 0));
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }

        private void recognise(String phrase) throws JSONException {
            post("asr.ready", new JSONObject());
            post("asr.begin", new JSONObject());
            if (phrase.isEmpty()) {
                post("asr.end", new JSONObject());
                post("asr.finish", new JSONObject().put("error", 7).put("sub_error", 7001).put("desc", "No recognition result match"));
            } else {
                String heard = phrase + "。";
                String part = phrase.substring(0, (phrase.length() + 1) / 2) + "，";
                post("asr.partial", result(part, "partial_result"));
                post("asr.end", new JSONObject());
                post("asr.partial", result(heard, "final_result"));
                post("asr.finish", new JSONObject().put("error", 0).put("desc", "Speech Recognize success."));
            }
            post("asr.exit", new JSONObject().put("error", 0));
        }

        private static JSONObject result(String text, String type) throws JSONException {
            return new JSONObject().put("results_recognition", new JSONArray().put(text))
                    .put("result_type", type).put("best_result", text).put("error", 0);
        }

        private void post(String event, JSONObject params) {
            String json = params.toString();
            handler.post(() -> {
                for (EventListener listener : listeners) listener.onEvent(event, json, null, 0, 0);
            });
        }
    }
}
