/*
 * Pairs an area with its index letter; the letter starts as null and is filled in by
 * SelectCountryCodeActivity.sortAreas before sorting, after which the adapter reads it for headers
 * and the side index searches it.
 */
package com.obdano.ldsports.login.entity;

/**
 * An area in the country list with the upper-case initial of its name's pinyin ("#" when the name
 * does not start with a letter), which PinyinComparator sorts and SideBar indexes by.
 */
public class SortModel {

    private final Area area;
    private String sortLetters;

    public SortModel(Area area) {
        this.area = area;
    }

    public Area getArea() {
        return area;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
