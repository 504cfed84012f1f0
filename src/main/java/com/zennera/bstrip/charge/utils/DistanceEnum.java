/*
 * Six named constants, each holding a fixed numeric string from 2500 down to 0.61, which getValue
 * returns unchanged.
 */
package com.zennera.bstrip.charge.utils;

public enum DistanceEnum {
    DISTANCEONE("2500"),
    DISTANCETWO("630"),
    DISTANCETHREE("78"),
    DISTANCEFOUR("20"),
    DISTANCEFIVE("2.4"),
    DISTANCESIX("0.61");

    private String value;

    DistanceEnum(String value) {
        this.value = value;
    }
    public String getValue(){
        return this.value;
    }
}
