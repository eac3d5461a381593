/*
 * Declares a public class with no fields, methods or state.
 */
package com.priderio.matchlockguns.util;

public class PacketHandler {

}
