/*
 * Carries a status code, a message and a flat list of DataDTO entries, one per city, each holding
 * id, pid, name, initial and level with no nesting.
 */
package com.zennera.bstrip.city.bean;

import java.util.List;

/**
 * Response of searchCity: the cities whose name matches.
 */
public class CitySearchBean {

    private int code;
    private String msg;
    /**
     * Null when the reply carries no data key, so callers must check it before iterating.
     */
    private List<DataDTO> data;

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

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * Has the same fields as a CityBean entry but is a separate type, so one cannot be passed
     * where the other is expected without copying.
     */
    public static class DataDTO {

        private int id;
        private int pid;
        private String name;
        private String initial;
        private int level;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getInitial() {
            return initial;
        }

        public void setInitial(String initial) {
            this.initial = initial;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }
    }
}
