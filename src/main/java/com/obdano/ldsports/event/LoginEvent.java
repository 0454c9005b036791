/*
 * Empty marker class; an instance carries no data beyond its type.
 */
package com.obdano.ldsports.event;

public class LoginEvent {

}
