/*
 * Empty class; its instances differ from others only by type.
 */
package com.obdano.ldsports.event;

public class MatchCloseEvent {
}
