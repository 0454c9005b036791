/*
 * Declares nothing, so an instance conveys only its own type.
 */
package com.obdano.ldsports.event;

public class RegisterInfoChangeEvent {

}
