/*
 * Declares an empty final class with an empty body and no fields.
 */
package com.ralterix.mail;

public final class R$string {}
