/*
 * Declares ModAdvancements as a class with no fields or methods.
 */
package com.priderio.matchlockguns.init;

public class ModAdvancements {
}
