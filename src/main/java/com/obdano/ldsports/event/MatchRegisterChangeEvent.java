/*
 * No state or behaviour; the class type is its whole content.
 */
package com.obdano.ldsports.event;

public class MatchRegisterChangeEvent {

}
