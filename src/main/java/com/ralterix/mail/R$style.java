/*
 * Declares an empty final class containing no fields, methods or nested types.
 */
package com.ralterix.mail;

public final class R$style {}
