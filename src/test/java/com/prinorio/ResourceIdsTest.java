/*
 * Checks resource ids that the app's code depends on beyond the generated R names. The first test
 * resolves each bare number against the named string it must match, and it also loads a drawable
 * by number. The second test reads the game detail navigation graph as compiled XML and checks its
 * start destination and its fragment entry.
 */
package com.prinorio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceIdsTest {

    /** DeletedLeaguePagerAdapter and HeaderListView write these ids as numbers (res/values/public.xml pins them). */
    @Test
    public void idsTheCodeWritesAsNumbersResolve() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // Each pair is {number written in code, R field}, and the number must give the same text
        // as its R field.
        int[][] pinned = {
                {2132019359, R.string.soccer}, {2132017405, R.string.baseball}, {2132017420, R.string.basketball},
                {2132019736, R.string.volleyball}, {2132018643, R.string.nfl}, {2132018644, R.string.nhl},
                {2132019475, R.string.tennis}, {2132017751, R.string.e_sports}};
        for (int[] p : pinned) {
            // The entry name is the assertion message, so a mismatch names the string whose id
            // moved.
            assertEquals(res.getResourceEntryName(p[1]), res.getString(p[1]), res.getString(p[0]));
        }
        Drawable scrollbar = res.getDrawable(2131233364, null);
        // getDrawable throws Resources.NotFoundException when the number resolves to nothing. The
        // width check then shows that a sized drawable was loaded.
        assertTrue(scrollbar.getIntrinsicWidth() > 0);
    }

    /** aapt v1 has no navigation folder: R.navigation.game_detail_nav_graph is an alias of the xml graph. */
    @Test
    public void gameDetailGraphStartsAtGameMainFragment() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        XmlResourceParser parser = res.getXml(R.navigation.game_detail_nav_graph);
        String start = null;
        String fragment = null;
        // Steps through pull events until END_DOCUMENT, inspecting start tags only.
        for (int e = parser.next(); e != XmlPullParser.END_DOCUMENT; e = parser.next()) {
            if (e != XmlPullParser.START_TAG) continue;
            if ("navigation".equals(parser.getName())) {
                // startDestination sits in the res-auto namespace. In compiled XML a reference
                // comes back as "@" followed by the decimal id.
                start = parser.getAttributeValue("http://schemas.android.com/apk/res-auto", "startDestination");
            } else if ("fragment".equals(parser.getName())) {
                fragment = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "name");
                // Each fragment's android:id must be the gameMainFragment id, in the same "@" plus
                // number form.
                assertEquals("@" + res.getIdentifier("gameMainFragment", "id", "com.prinorio"),
                        parser.getAttributeValue("http://schemas.android.com/apk/res/android", "id"));
            }
        }
        assertEquals("@" + res.getIdentifier("gameMainFragment", "id", "com.prinorio"), start);
        // fragment holds the class name of the last fragment tag read.
        assertEquals("com.prinorio.ui.detail.GameMainFragment", fragment);
    }
}
