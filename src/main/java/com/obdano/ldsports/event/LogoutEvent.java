/*
 * Declares no fields or methods, so only its type conveys anything.
 */
package com.obdano.ldsports.event;

public class LogoutEvent {

}
