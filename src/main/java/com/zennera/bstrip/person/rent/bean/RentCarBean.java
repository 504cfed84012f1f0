/*
 * Holds a code, a message and one page of rent records: a page count and a list of entries with a
 * long id, a title, a pay status text, a payable date and a creation time. All values pass through
 * plain getters and setters.
 */
package com.zennera.bstrip.person.rent.bean;

import java.util.List;

public class RentCarBean {

    private int code;
    private String msg;
    /**
     * Null until setData runs; pageCount and list sit one level down inside it.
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

        private int pageCount;
        /**
         * Stored and returned as given, so a caller changing the returned list changes this
         * object's list too.
         */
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
             * A long, so ids beyond the int range fit.
             */
            private long id;
            private String title;
            /**
             * Text only; no status code is held beside it.
             */
            private String payStatusDescr;
            /**
             * payableDate and createTime are strings, so no date parsing or format check happens
             * here.
             */
            private String payableDate;
            private String createTime;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPayStatusDescr() {
                return payStatusDescr;
            }

            public void setPayStatusDescr(String payStatusDescr) {
                this.payStatusDescr = payStatusDescr;
            }

            public String getPayableDate() {
                return payableDate;
            }

            public void setPayableDate(String payableDate) {
                this.payableDate = payableDate;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
