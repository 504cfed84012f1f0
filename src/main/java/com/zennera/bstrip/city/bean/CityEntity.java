package com.zennera.bstrip.city.bean;

import java.io.Serializable;
import me.yokeyword.indexablerv.IndexableEntity;

/**
 * A city of the indexed list. It travels back to the caller as the "city" extra, so it is
 * Serializable. The list files each city under its initial letter.
 */
public class CityEntity implements IndexableEntity, Serializable {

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

    @Override
    public String getFieldIndexBy() {
        return initial;
    }
}
