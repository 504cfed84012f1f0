/*
 * Holds a code, a message and one message's title and content; unlike the page entries it carries
 * no id.
 */
package com.zennera.bstrip.person.messageDetails;

public class MessageDetailsBean {

    private int code;
    private String msg;
    /**
     * Null until setData runs; the nested DataDTO holds only two strings, both null until set.
     */
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        /**
         * Stored as given, with no trimming or length check.
         */
        private String messageTitle;
        private String messageContent;

        public String getMessageTitle() {
            return messageTitle;
        }

        public void setMessageTitle(String messageTitle) {
            this.messageTitle = messageTitle;
        }

        public String getMessageContent() {
            return messageContent;
        }

        public void setMessageContent(String messageContent) {
            this.messageContent = messageContent;
        }
    }
}
