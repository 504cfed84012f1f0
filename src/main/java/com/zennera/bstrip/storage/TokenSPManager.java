/*
 * Keeps the login token as a static in-memory string mirrored to a private shared-preferences file
 * under the key "token". readLocalToken loads the stored value into memory, updateToken and
 * cleanToken change both copies, and getToken returns only the memory copy. readLocalToken must
 * therefore run first for getToken to see a token saved in an earlier session. The preferences
 * handle and editor are created on first use and then reused.
 */
package com.zennera.bstrip.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.zennera.bstrip.MainApplication;

public class TokenSPManager {
    private static String token = "";
    private static SharedPreferences sharedPreferences;
    private static SharedPreferences.Editor editor;

    public static String getToken() {
        return token;
    }

    public static void cleanToken() {
        token = "";
        if (sharedPreferences == null) {
            sharedPreferences = MainApplication.getContext().getSharedPreferences("my_token", Context.MODE_PRIVATE);
        }
        if (editor == null) {
            editor = sharedPreferences.edit();
        }
        // apply() writes to disk asynchronously, but the memory copy is already cleared above, so
        // getToken returns the empty string at once.
        editor.remove("token");
        editor.apply();
    }

    public static void updateToken(String tk) {
        token = tk;
        if (sharedPreferences == null) {
            sharedPreferences = MainApplication.getContext().getSharedPreferences("my_token", Context.MODE_PRIVATE);
        }
        if (editor == null) {
            editor = sharedPreferences.edit();
        }
        editor.putString("token", tk);
        editor.apply();
    }

    public static void readLocalToken() {
        if(sharedPreferences == null) {
            sharedPreferences = MainApplication.getContext().getSharedPreferences("my_token", Context.MODE_PRIVATE);
        }
        // A missing key yields the empty string, which AppUtil.hasTokenFlag treats as not logged
        // in.
        token = sharedPreferences.getString("token", "");
    }
}
