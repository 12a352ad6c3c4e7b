/*
 * Wraps a Baidu speech SDK EventManager in one of two modes fixed at construction: wake-word
 * detection (wp) or speech recognition (asr). Only the listener for the chosen mode is registered.
 * It turns SDK events into calls on the callback set through the matching setter and drops events
 * while that callback is null. For recognition, loadOfflineEngine and start send JSON parameter
 * strings, and stop cancels, unloads the offline grammar if it was loaded, and releases the
 * manager. For wake-up, wakeUp starts detection and sleepy ends it. After stop or sleepy the
 * manager is null, so the instance cannot be started again.
 */
package com.ixdavo.ihome.voice;

import android.content.Context;
import android.util.Log;

import com.baidu.speech.EventListener;
import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;
import com.ixdavo.ihome.R;
import com.ixdavo.logger.ILogger;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VoiceRecognize {

    private static final String TAG = "VoiceRecognize";
    private EventManager eventManager;
    private EventListener eventListener;
    private EventListener wakeUpEventListener;

    /**
     * Set only after asr.kws.load was sent without an exception. stop reads it to decide whether
     * to send asr.kws.unload.
     */
    private boolean isOfflineEngineLoaded = false;

    /**
     * True between a final result and the next asr.exit event.
     */
    private boolean isParsed;

    private VoiceRecognizeCallback mVoiceRecognizeCallback;

    private VoiceWakeUpCallback mVoiceWakeUpCallback;

    public VoiceRecognize(Context context, boolean isWakeUp) {
        eventListener = new EventListener() {
            @Override
            public void onEvent(String name, String params, byte[] data, int offset, int length) {
                // Events that arrive before setVoiceRecognizeCallback is called are dropped,
                // asr.begin included.
                if (mVoiceRecognizeCallback == null) {
                    return;
                }
                if (name.equals("asr.begin")) {
                    // 引擎启动
                    mVoiceRecognizeCallback.onStart();
                } else if (name.equals("asr.partial")) {
                    // 识别结果json, 包含临时结果（同时也有最终结果）
                    RecogResult result = RecogResult.parseJson(params);
                    // RecogResult parses this from the params JSON, and the first entry is used as
                    // the best hypothesis.
                    String[] resultsRecognition = result.getResultsRecognition();
                    if (result.hasError()) {
                        int errorCode = result.getError();
                        // Errors are only logged; the callback gets no call for them.
                        ILogger.e("errorCode = " + errorCode);
                    } else {
                        String best = resultsRecognition[0];
                        best = best.substring(0, best.length() - 1);  //去掉最后一个字符
                        if (result.isPartialResult()) {
                            // Partial results can arrive many times per utterance, each holding
                            // the text recognized so far.
                            mVoiceRecognizeCallback.onResult(best);
                        } else if (result.isFinalResult()) {
                            // Final results also arrive as asr.partial events. This flag stops the
                            // later asr.exit from calling onEnd. It is cleared at asr.exit, so a
                            // later session on this instance can report its end again.
                            isParsed = true;
                            mVoiceRecognizeCallback.onFinalResult(best);
                        }
                    }
                } else if (name.equals("asr.exit")) {
                    // 引擎停止
                    if (!isParsed) {
                        // onEnd therefore means the session ended without a final result.
                        mVoiceRecognizeCallback.onEnd();
                    }
                    isParsed = false;
                }
            }
        };
        wakeUpEventListener = new EventListener() {
            @Override
            public void onEvent(String name, String params, byte[] data, int offset, int length) {
                if (mVoiceWakeUpCallback == null) {
                    return;
                }
                // A wp.data event with errorCode 0 counts as a wake-up. Other codes are ignored,
                // and params that fail to parse are only printed.
                if (name.equals("wp.data")) {
                    try {
                        JSONObject json = new JSONObject(params);
                        int errorCode = json.getInt("errorCode");
                        if (errorCode == 0) {
                            mVoiceWakeUpCallback.onWakeUp();
                        }
                    } catch (JSONException exception) {
                        exception.printStackTrace();
                    }
                } else if ("wp.exit".equals(name)) {
                    mVoiceWakeUpCallback.onEnd();
                }
            }
        };
        // The flag fixes the engine type for the whole lifetime of the instance.
        if (isWakeUp)
            eventManager = EventManagerFactory.create(context, "wp");
        else
            eventManager = EventManagerFactory.create(context, "asr");
        // Only the matching listener is registered, so the callback of the other mode is never
        // called.
        if (isWakeUp)
            eventManager.registerListener(wakeUpEventListener);
        else
            eventManager.registerListener(eventListener);
    }

    public void setVoiceRecognizeCallback(VoiceRecognizeCallback callback) {
        this.mVoiceRecognizeCallback = callback;
    }

    public void setVoiceWakeUpCallback(VoiceWakeUpCallback callback){
        mVoiceWakeUpCallback = callback;
    }


    /**
     * 加载离线本地语法文件
     */
    public void loadOfflineEngine(List<String> onlineList) {
        try {
            // Sends decoder 2 and the grammar file from the app's assets. Given names are added as
            // slot-data, so a list with 客厅灯 and 卧室灯 becomes {"name":["客厅灯","卧室灯"]}.
            Map<String, Object> params = new LinkedHashMap<>();
            params.put("decoder", 2);
            params.put("grammar", "assets://baidu_speech_grammar.bsg");
            if (onlineList != null && onlineList.size() > 0) {
                JSONArray jsonArray = new JSONArray();
                for (String onlineName : onlineList) {
                    jsonArray.put(onlineName);
                }
                JSONObject nameJsonObject = new JSONObject();
                try {
                    nameJsonObject.put("name", jsonArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Map<String, JSONObject> dataNameMap = new HashMap<>();
                dataNameMap.put("slot-data", nameJsonObject);
                // A null or empty list leaves slot-data out, and only the bundled grammar is
                // loaded.
                params.putAll(dataNameMap);
            }
            String json = new JSONObject(params).toString();
            ILogger.i(TAG, "loadOfflineEngine: json=" + json);
            eventManager.send("asr.kws.load", json, null, 0, 0);
            isOfflineEngineLoaded = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开始语音识别
     */
    public void start() {
        try {
            Map<String, Object> params = new LinkedHashMap<>();
            params.put("accept-audio-volume", false);
            params.put("enable.long.speech", false);
            // The sound options take raw resource ids (ints), not file paths.
            params.put("sound_start", R.raw.bdspeech_recognition_start);
            params.put("sound_end", R.raw.bdspeech_speech_end);
            params.put("sound_success", R.raw.bdspeech_recognition_success);
            params.put("sound_error", R.raw.bdspeech_recognition_error);
            params.put("sound_cancel", R.raw.bdspeech_recognition_cancel);
            String json = new JSONObject(params).toString();
            ILogger.i(TAG, "start: json=" + json);
            // Needs a live eventManager. After stop it is null, so this send throws and the
            // exception is only printed.
            eventManager.send("asr.start", json, null, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 停止语音识别
     */
    public void stop() {
        try {
            if (eventManager != null) {
                // 需要停止，则发送此指令
                eventManager.send("asr.cancel", "{}", null, 0, 0);
                // Unloads the grammar only if loadOfflineEngine sent it, then clears the flag.
                if (isOfflineEngineLoaded) {
                    eventManager.send("asr.kws.unload", null, null, 0, 0);
                    isOfflineEngineLoaded = false;
                }
                eventManager.unregisterListener(eventListener);
                eventListener = null;
                // With the manager dropped this instance is finished; a new VoiceRecognize is
                // needed to recognize again.
                eventManager = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开始语音唤醒
     */
    public void wakeUp(){
        try {
            Map<String, Object> params = new HashMap<>();
            // The wake-word model is read from the app's assets.
            params.put("kws-file", "assets://WakeUp.bin");
            String json = new JSONObject(params).toString();
            eventManager.send("wp.start", json, null, 0, 0);
        } catch (Exception e) {
            Log.i(TAG, "wakeUp: " + e.getMessage());
        }
    }

    /**
     * 停止语音唤醒
     */
    public void sleepy() {
        try {
            eventManager.send("wp.stop", null, null, 0, 0);
            // The wake-up listener and the manager are released after stopping, so wakeUp cannot
            // be used again on this instance.
            eventManager.unregisterListener(wakeUpEventListener);
            wakeUpEventListener = null;
            eventManager = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
