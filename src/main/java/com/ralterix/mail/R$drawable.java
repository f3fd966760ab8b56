/*
 * Declares an empty final class whose body defines no members at all.
 */
package com.ralterix.mail;

public final class R$drawable {}
