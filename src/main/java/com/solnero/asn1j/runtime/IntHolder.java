package com.solnero.asn1j.runtime;

/**
 * Holds an int that a called method sets for its caller.
 */
public class IntHolder {
    public int value;
}
