/*
 * Holds one page of the activity list response: code and msg, then a DataDTO with the page count
 * and that page's entries. Each entry carries its own id, texts, start and end times, and a nested
 * thumbnail. Getters and setters only store and return values. An unset list stays null, which is
 * different from an empty page.
 */
package com.zennera.bstrip.charge.activityPage;

import java.util.List;

/**
 * Response of getActivityPage: one page of activities.
 */
public class ActivityPageBean {

    private int code;
    private String msg;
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
         * May be null as well as empty, so callers need to check both before iterating.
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
             * Numeric id of the entry, held as an int that is 0 when unset.
             */
            private int id;
            private String activityName;
            private String activityTitle;
            /**
             * Start and end times are kept as unparsed text. Ordering or comparing them needs
             * parsing, because string order matches time order only for fixed-width formats.
             */
            private String activityStartTime;
            private String activityEndTime;
            /**
             * Reaching the thumbnail address takes getThumbImage().getFileUrl(). This is null when
             * the entry has no thumbnail.
             */
            private ThumbImageDTO thumbImage;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getActivityName() {
                return activityName;
            }

            public void setActivityName(String activityName) {
                this.activityName = activityName;
            }

            public String getActivityTitle() {
                return activityTitle;
            }

            public void setActivityTitle(String activityTitle) {
                this.activityTitle = activityTitle;
            }

            public String getActivityStartTime() {
                return activityStartTime;
            }

            public void setActivityStartTime(String activityStartTime) {
                this.activityStartTime = activityStartTime;
            }

            public String getActivityEndTime() {
                return activityEndTime;
            }

            public void setActivityEndTime(String activityEndTime) {
                this.activityEndTime = activityEndTime;
            }

            public ThumbImageDTO getThumbImage() {
                return thumbImage;
            }

            public void setThumbImage(ThumbImageDTO thumbImage) {
                this.thumbImage = thumbImage;
            }

            public static class ThumbImageDTO {

                private String fileUrl;

                public String getFileUrl() {
                    return fileUrl;
                }

                public void setFileUrl(String fileUrl) {
                    this.fileUrl = fileUrl;
                }
            }
        }
    }
}
