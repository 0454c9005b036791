/*
 * Empty marker type whose instances carry no fields or data.
 */
package com.obdano.ldsports.event;

public class PayEvent {

}
