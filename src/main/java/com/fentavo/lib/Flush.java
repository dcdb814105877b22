/*
 * Five positional constants with ordinals Left 0 through Bottom 4.
 */
package com.fentavo.lib;

public enum Flush {Left,Right,Center,Top,Bottom};
