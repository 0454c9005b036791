/*
 * Holds no fields or methods; the type is the only information.
 */
package com.obdano.ldsports.event;

public class ReviewChangedEvent {

}
