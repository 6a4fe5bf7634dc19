/*
 * Runs the install-referrer receiver under Robolectric and checks which source string it leaves in
 * the "referrer" preferences for each kind of referrer extra.
 */
package com.belmevia.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.RuntimeEnvironment.getApplication;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InstallReferrerReceiverTest {
    private String receive(String referrer) {
        new InstallReferrerReceiver().onReceive(getApplication(), new Intent().putExtra("referrer", referrer));
        // Reads the same preferences file and key that ReferrerStore writes, returning null if
        // nothing was ever stored.
        return getApplication().getSharedPreferences("referrer", Context.MODE_PRIVATE).getString("referrer", null);
    }

    @Test
    public void savesTheSource() {
        assertEquals("gp", receive(null));
        assertEquals("mat", receive("mat_click_id"));
        assertEquals("a&b", receive("utm_source=a&b"));
        // All assertions share one preferences file, so this expects the value saved by the
        // previous call to still be there.
        assertEquals("a&b", receive("utm_source="));
        assertEquals("x", receive("x"));
    }
}
