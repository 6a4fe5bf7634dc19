/*
 * Turns the "referrer" extra of an install referrer broadcast into one saved source label: a
 * mat_click_id prefix saves "mat", a utm_source prefix saves the text after it, an empty or
 * missing value saves "gp", and any other value is saved unchanged.
 */
package com.belmevia.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import data.ReferrerStore;

public class InstallReferrerReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String referrer = intent.getStringExtra("referrer");
        // A missing extra is treated like an empty referrer
        if (referrer == null) {
            referrer = "";
        }
        if (referrer.startsWith("mat_click_id")) {
            ReferrerStore.getInstance(context).saveReferrer("mat");
        } else if (referrer.startsWith("utm_source")) {
            final String token = "utm_source";
            // Skip the key and the separator that follows it
            final int first = token.length() + 1;
            // Saves nothing when only the key and separator remain; for "utm_source=abc&x=1",
            // first is 11 and "abc&x=1" is saved.
            if (referrer.length() > first) {
                ReferrerStore.getInstance(context).saveReferrer(referrer.substring(first));
            }
        } else if (TextUtils.isEmpty(referrer)) {
            ReferrerStore.getInstance(context).saveReferrer("gp");
        } else {
            ReferrerStore.getInstance(context).saveReferrer(referrer);
        }
    }
}
