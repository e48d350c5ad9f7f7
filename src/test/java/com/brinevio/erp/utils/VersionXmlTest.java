/*
 * Feeds version XML from strings to SaxService.readXML and checks its result. It returns one map
 * per element of the requested tag name, keyed by that name, with the text trimmed. An empty
 * element gives an empty map in its place in the list, and XML that does not parse gives null
 * instead of a list.
 */
package com.brinevio.erp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The update check reads the version file with SaxService, one tag at a time, and keeps the last
 * non-empty value.
 */
@RunWith(RobolectricTestRunner.class)
public class VersionXmlTest {

    private static InputStream xml(String text) {
        // Encoded as UTF-8 to match the declaration and keep the Chinese text intact.
        return new ByteArrayInputStream(text.getBytes(Charset.forName("UTF-8")));
    }

    @Test
    public void eachTagGivesOneMapWithItsText() {
        String doc = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><versions><version>"
                + "<versionNum> 2.3.1 </versionNum><mustUpdate>1</mustUpdate>"
                + "<updateContentapk>修复问题</updateContentapk></version></versions>";
        List<HashMap<String, String>> list = SaxService.readXML(xml(doc), "versionNum");
        assertEquals(1, list.size());
        // The spaces around 2.3.1 are trimmed.
        assertEquals("2.3.1", list.get(0).get("versionNum"));

        List<HashMap<String, String>> content = SaxService.readXML(xml(doc), "updateContentapk");
        assertEquals("修复问题", content.get(0).get("updateContentapk"));
    }

    @Test
    public void emptyTagsGiveEmptyMapsAndBrokenXmlGivesNull() {
        List<HashMap<String, String>> list = SaxService.readXML(
                xml("<v><mustUpdate></mustUpdate><mustUpdate>0</mustUpdate></v>"), "mustUpdate");
        assertEquals(2, list.size());
        // The empty element still takes its place in the list, so positions match the document
        // order.
        assertTrue(list.get(0).isEmpty());
        assertEquals("0", list.get(1).get("mustUpdate"));
        assertNull(SaxService.readXML(xml("<v><mustUpdate>"), "mustUpdate"));
    }
}
