package com.ixdavo.ihome.voice;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The params JSON of a recogniser's result event: the hypotheses (results_recognition), whether
 * they are partial or final (result_type) and the error code (error, 0 = none). Text that is not
 * JSON gives a result with error -1.
 */
public class RecogResult {
    private static final int ERROR_NONE = 0;
    private static final int ERROR_PARSE = -1;

    private String[] resultsRecognition = new String[0];
    private String resultType = "";
    private int error = ERROR_NONE;

    public static RecogResult parseJson(String jsonStr) {
        RecogResult result = new RecogResult();
        try {
            JSONObject json = new JSONObject(jsonStr);
            result.error = json.optInt("error", ERROR_NONE);
            result.resultType = json.optString("result_type");
            JSONArray array = json.optJSONArray("results_recognition");
            if (array != null) {
                result.resultsRecognition = new String[array.length()];
                for (int i = 0; i < array.length(); i++) {
                    result.resultsRecognition[i] = array.getString(i);
                }
            }
        } catch (JSONException | NullPointerException e) {
            result.error = ERROR_PARSE;
        }
        return result;
    }

    public String[] getResultsRecognition() {
        return resultsRecognition;
    }

    public boolean hasError() {
        return error != ERROR_NONE;
    }

    public int getError() {
        return error;
    }

    public boolean isPartialResult() {
        return "partial_result".equals(resultType);
    }

    public boolean isFinalResult() {
        return "final_result".equals(resultType);
    }
}
