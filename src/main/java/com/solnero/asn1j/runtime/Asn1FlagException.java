/*
 * Checked exception that only carries one boolean, stored in flag.
 */
package com.solnero.asn1j.runtime;

final class Asn1FlagException extends Exception {
    boolean flag;

    Asn1FlagException(boolean cond) {
        flag = cond;
    }
}
