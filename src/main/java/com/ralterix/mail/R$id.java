/*
 * Declares an empty final class, with nothing inside besides Java's defaults.
 */
package com.ralterix.mail;

public final class R$id {}
