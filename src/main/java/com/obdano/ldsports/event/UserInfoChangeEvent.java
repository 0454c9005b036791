/*
 * Empty marker class carrying no data beyond its type.
 */
package com.obdano.ldsports.event;

public class UserInfoChangeEvent {

}
