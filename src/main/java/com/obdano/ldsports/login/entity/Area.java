/*
 * Immutable value carried between screens as a Serializable intent extra and read back with
 * getSerializableExtra; the copy constructor takes both fields from an existing area.
 */
package com.obdano.ldsports.login.entity;

import java.io.Serializable;

/**
 * One dialling area: type is the dial code with its plus sign (e.g. "+86"), name the area's name.
 */
public class Area implements Serializable {

    private final String type;
    private final String name;

    public Area(String type, String name) {
        this.type = type;
        this.name = name;
    }

    public Area(Area area) {
        this(area.type, area.name);
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
