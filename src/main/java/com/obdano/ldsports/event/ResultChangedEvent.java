/*
 * Empty class; only its type distinguishes an instance from others.
 */
package com.obdano.ldsports.event;

public class ResultChangedEvent {
}
