/*
 * Holds a code, a message and one page of messages: a page count plus a list of entries, each with
 * a numeric id, a title and a content string. Every level is a plain getter and setter pair with
 * nothing computed.
 */
package com.zennera.bstrip.person.message;

import java.util.List;

public class MessagePageBean {

    private int code;
    private String msg;
    /**
     * Null until setData runs, so callers reading the page must check it first.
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
         * Kept as given; nothing here relates it to the size of list.
         */
        private int pageCount;
        private List<ListDTO> list;

        public int getPageCount() {
            return pageCount;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO {

            /**
             * An int id, unlike the long ids of the rent and order record entries.
             */
            private int id;
            private String messageTitle;
            private String messageContent;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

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
}
