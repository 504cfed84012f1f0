/*
 * Models the city reply as a code, a message and a DataDTO whose two lists come from JSON keys
 * that are bare digits. DataDTO maps those keys onto the fields _$0 and _$1 with Gson's
 * @SerializedName, because a Java field cannot be named with a digit alone. Both list types carry
 * id, pid, name, initial and level. _$1DTO inherits all of them from _$0DTO, so code written
 * against _$0DTO reads entries of either list.
 */
package com.zennera.bstrip.city.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Response of getCity. The data object holds two lists under the keys "0" (hot cities) and
 * "1" (all cities).
 */
public class CityBean {

    private int code;
    private String msg;
    /**
     * Gson leaves this null when the reply has no data object, so callers must check it before
     * reading either list.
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
         * Without this annotation Gson would look for a key spelled like the field, and the list
         * would stay null.
         */
        @SerializedName("0")
        private List<_$0DTO> _$0;
        @SerializedName("1")
        private List<_$1DTO> _$1;

        public List<_$0DTO> get_$0() {
            return _$0;
        }

        public void set_$0(List<_$0DTO> _$0) {
            this._$0 = _$0;
        }

        public List<_$1DTO> get_$1() {
            return _$1;
        }

        public void set_$1(List<_$1DTO> _$1) {
            this._$1 = _$1;
        }

        public static class _$0DTO {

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

        /**
         * An entry of the full list has the same fields as a hot city.
         */
        public static class _$1DTO extends _$0DTO {
        }
    }
}
