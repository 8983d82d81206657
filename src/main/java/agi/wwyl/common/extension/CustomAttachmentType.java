/*
 * Type strings that CustomAttachParser compares exactly against an attachment's type field.
 */
package agi.wwyl.common.extension;

public interface CustomAttachmentType {

    /**
     * 富文本消息
     */
    String RICH_TEXT = "RICH_TEXT";


    /**
     * 多图消息
     */
    String MULTI_IMAGE_IN_ON_MESSAGE = "MULTI_IMAGE_IN_ON_MESSAGE";

}
