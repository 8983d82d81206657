package agi.wwyl.common.extension;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Custom message payloads: what the app packs reads back as the same attachment; an unknown kind is no attachment. */
@RunWith(RobolectricTestRunner.class)
public class CustomAttachParserTest {

    @Test
    public void packedRichTextParsesBackAndUnknownTypeIsNull() {
        CustomAttachParser parser = new CustomAttachParser();
        MsgRichTextAttachment sent = (MsgRichTextAttachment) parser.parse("{\"type\":\"RICH_TEXT\",\"msg\":\"要点：\\n1. 买牛奶\"}");
        MsgRichTextAttachment back = (MsgRichTextAttachment) parser.parse(sent.toJson(true));
        assertEquals(CustomAttachmentType.RICH_TEXT, back.getType());
        assertEquals("要点：\n1. 买牛奶", back.getMsg());
        assertNull(parser.parse("{\"type\":\"VIDEO_CARD\",\"msg\":\"x\"}"));
    }
}
