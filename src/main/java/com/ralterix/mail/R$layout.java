/*
 * Declares an empty final class that has no declared members or initializers.
 */
package com.ralterix.mail;

public final class R$layout {}
